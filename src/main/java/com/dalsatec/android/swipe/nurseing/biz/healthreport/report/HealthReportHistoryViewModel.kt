/*
 * Turns history screen intents into network calls through HealthReportApi and publishes the
 * results as UI state. A LoadReports intent fetches one page of reports and maps each
 * HealthReportHistory into a HealthReportHistotyShow. It then sets the state to SUCCESS, carrying
 * that page and its last-page flag. The loading flag is raised in onStart and cleared in onFinish
 * around each request. A MarkRead intent sends a read mark for a report URL and does not change
 * the screen state.
 */
package com.dalsatec.android.swipe.nurseing.biz.healthreport.report

import android.annotation.SuppressLint
import app.api.HealthReportApi
import app.http.ApiCallback
import util.ToastUtils
import com.lorlerex.ktbase.BaseViewModel
import com.lorlerex.ktbase.IUiIntent
import com.lorlerex.ktbase.LoadUiState
import com.lorlerex.network.BaseRsp
import com.dalsatec.android.swipe.nurseing.data.HealthReportHistotyShow
import com.dalsatec.android.swipe.nurseing.data.manage.healthreport.HrHistoryRsp
import com.dalsatec.android.swipe.nurseing.entity.healthreport.HealthReportHistory
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import java.util.ArrayList
import java.util.Optional

class HealthReportHistoryViewModel : BaseViewModel<HealthReportHistoryUiState, HealthReportHistoryIntent>() {
    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is HealthReportHistoryIntent.LoadReports -> {
                // The call runs inside requestDataWithFlow from BaseViewModel, and the callback
                // reports back through sendUiState, sendLoadUiState and setLoading.
                requestDataWithFlow {
                    HealthReportApi.listUserReports(intent.url, object : ApiCallback<HrHistoryRsp>(
                        HrHistoryRsp::class.java
                    ) {
                        override fun onError(response: Response<HrHistoryRsp>?) {
                            super.onError(response)
                            // A transport failure gives the screen an Error load state with a
                            // fixed message instead of a toast.
                            sendLoadUiState(LoadUiState.Error("网络异常"))
                        }

                        override fun onFinish() {
                            super.onFinish()
                            // Clearing the flag here rather than in onSuccess or onError means it
                            // drops after either outcome.
                            setLoading(false)
                        }

                        override fun onStart(request: Request<HrHistoryRsp, out Request<Any, Request<*, *>>>?) {
                            super.onStart(request)
                            setLoading(true)
                        }

                        @SuppressLint("NewApi")
                        override fun onSuccess(response: Response<HrHistoryRsp>) {
                            // isResponseValid chooses between mapping the body and passing the
                            // response to handleError, which supplies the message shown as a
                            // toast.
                            if (isResponseValid(response)) {
                                val data = response.body().data
                                val list = data.list
                                // A null list becomes an empty one, so a page without a list still
                                // yields SUCCESS with zero rows.
                                val histories: List<HealthReportHistory> =
                                    Optional.ofNullable<List<HealthReportHistory>>(list)
                                        .orElse(ArrayList<HealthReportHistory>())
                                val shows = ArrayList<HealthReportHistotyShow>()
                                for (history in histories) {

                                    val hrHistory =  HealthReportHistotyShow(
                                        history.name,
                                        history.createDate,
                                        history.options?.breathTag ?: "",
                                        history.options?.spiritTag ?: "",
                                        history.options?.heartTag ?: "",
                                        history
                                    )
                                    shows.add(hrHistory)
                                }
                                // copy replaces the history state with this page's rows only, so
                                // earlier pages are not merged into it.
                                sendUiState {
                                    copy(
                                        HealthReportHistoryState.SUCCESS(
                                            data.isLastPage,
                                            shows
                                        )
                                    )
                                }
                            } else {
                                handleError(response) { message -> showToast(message) }
                            }
                        }

                        private fun showToast(toast: String) {
                            ToastUtils.showToast(toast)
                        }
                    })
                }
            }
            is HealthReportHistoryIntent.MarkRead -> {
                requestDataWithFlow {
                    // The read mark goes out with a BaseRspCallback, so its response adds no state
                    // change here.
                    HealthReportApi.markReportRead(
                        intent.url,
                        BaseRspCallback(BaseRsp::class.java as Class<BaseRsp<*>>)
                    )
                }
            }
        }
    }

    override fun createInitialState(): HealthReportHistoryUiState {
        // HistoryIdle stays in place until the first successful load replaces it.
        return HealthReportHistoryUiState(HealthReportHistoryState.HistoryIdle)
    }
}
