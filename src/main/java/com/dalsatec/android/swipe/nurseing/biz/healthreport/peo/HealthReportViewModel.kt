/*
 * Turns HealthReportIntent values into network calls and UI state, starting from PeoIdle. Load
 * fetches a page of people through listPeopleAnalysis, maps each person to a display row and
 * publishes PeoSuccess with the server's last-page flag. Submit asks applyVipReport for a report
 * and publishes PeoCreateReport carrying the server message. Both run inside requestDataWithFlow
 * and report their progress and network failures through loading state.
 */
package com.dalsatec.android.swipe.nurseing.biz.healthreport.peo

import android.annotation.SuppressLint
import app.api.HealthReportApi
import app.http.ApiCallback
import util.ToastUtils
import com.lorlerex.ktbase.BaseViewModel
import com.lorlerex.ktbase.IUiIntent
import com.lorlerex.ktbase.LoadUiState
import com.lorlerex.network.BaseRsp
import com.dalsatec.android.swipe.nurseing.data.HealthReportPeoShow
import com.dalsatec.android.swipe.nurseing.data.manage.healthreport.HrPeoRsp
import com.dalsatec.android.swipe.nurseing.entity.healthreport.HrPeoData
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import java.util.Optional
import callback.ResponseCallback

class HealthReportViewModel : BaseViewModel<HealthReportState, HealthReportIntent>() {
    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is HealthReportIntent.Load -> {
                requestDataWithFlow {
                    HealthReportApi.listPeopleAnalysis(intent.query, object : ApiCallback<HrPeoRsp>(HrPeoRsp::class.java) {
                        override fun onStart(request: Request<HrPeoRsp?, out Request<Any, Request<*, *>>>?) {
                            super.onStart(request)
                            // Paired with setLoading(false) in onFinish so the loading indicator
                            // covers the span of the request.
                            setLoading(true)
                        }

                        override fun onFinish() {
                            super.onFinish()
                            setLoading(false)
                        }

                        // Optional is an API 24 class, so the lint check for newer APIs is
                        // suppressed on this method.
                        @SuppressLint("NewApi")
                        override fun onSuccess(response: Response<HrPeoRsp?>) {
                            // Only a valid response is mapped; otherwise handleError passes the
                            // failure text to logMessage, which shows it as a toast.
                            if (isResponseValid(response)) {
                                val data: HrPeoData = response.body()!!.data
                                var list = data.list
                                // A null list becomes empty, so a reply with no people still
                                // publishes PeoSuccess with zero rows.
                                list = Optional.ofNullable(list).orElse(ArrayList())
                                val peoShowList = ArrayList<HealthReportPeoShow>()
                                for (peo in list) {
                                    // Each row takes the name, the apartment, then the breath,
                                    // spirit and heart tags in that order, and carries the source
                                    // record itself.
                                    peoShowList.add(
                                        HealthReportPeoShow(
                                            peo.userName,
                                            peo.apartmentName,
                                            peo.breathTag,
                                            peo.spiritTag,
                                            peo.heartTag,
                                            peo
                                        )
                                    )
                                }
                                // isLastPage comes from the server's page data and tells the
                                // screen whether more pages exist.
                                sendUiState { copy(healthReportUiState = HealthReportPeoState.PeoSuccess(data.isLastPage, peoShowList)) }
                            } else {
                                handleError(response, ::logMessage)
                            }
                        }

                        private fun logMessage(errMessage: String) {
                            ToastUtils.showToast(errMessage)
                        }

                        override fun onError(response: Response<HrPeoRsp?>?) {
                            super.onError(response)
                            // Transport failures show a fixed network-error text rather than any
                            // server message.
                            sendLoadUiState(LoadUiState.Error("网络异常"))
                        }
                    })

                }
            }

            is HealthReportIntent.Submit -> {
                requestDataWithFlow {
                    HealthReportApi.applyVipReport(intent.reportId, object : ResponseCallback<BaseRsp<*>>(BaseRsp::class.java) {
                        override fun onStart(request: Request<BaseRsp<*>, out Request<Any, Request<*, *>>>?) {
                            super.onStart(request)
                            // Submit reports progress through LoadUiState rather than setLoading;
                            // it is switched on here and cleared in onFinish.
                            sendLoadUiState(LoadUiState.Loading(true))
                        }

                        override fun onError(ex: String?) {
                            super.onError(ex)
                            sendLoadUiState(LoadUiState.Error("网络异常"))
                        }

                        override fun onFinish(msg: String?) {
                            super.onFinish(msg)
                            sendLoadUiState(LoadUiState.Loading(false))
                        }

                        override fun onSubmitFail(error: String?, message: String?) {
                            super.onSubmitFail(error, message)
                            // Both outcomes publish PeoCreateReport with the server message and a
                            // button label, "确定" on failure and "知道了" on success. The current time
                            // gives each result a different value even when the message and label
                            // repeat. "" + message turns a null message into the text "null".
                            sendUiState { copy(healthReportUiState = HealthReportPeoState.PeoCreateReport("" + message, "确定", System.currentTimeMillis())) }
                        }

                        override fun onSubmitSuccess(req: String?, message: String?) {
                            super.onSubmitSuccess(req, message)
                            // 申请成功
                            sendUiState { copy(healthReportUiState = HealthReportPeoState.PeoCreateReport("" + message, "知道了", System.currentTimeMillis())) }
                        }
                    })
                }
            }

            else -> {}
        }
    }

    override fun createInitialState(): HealthReportState {
        return HealthReportState(HealthReportPeoState.PeoIdle)
    }
}
