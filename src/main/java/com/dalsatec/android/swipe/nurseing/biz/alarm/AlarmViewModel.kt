/*
 * Turns an AlarmIntent.GetPeo into a call to NurseApi2.getAlertList, passing the intent's request
 * string and running the call inside requestDataWithFlow. The anonymous ApiCallback turns loading
 * on when the request starts and off when it finishes. It reports transport failures as a load
 * error. On a valid reply it publishes AlarmUiState.Success with the page's last-page flag and its
 * alarm list. Replies that fail the validity check are shown as a toast through handleError, and
 * the state is left as it was. The state starts as Idle, from createInitialState.
 */
package com.dalsatec.android.swipe.nurseing.biz.alarm

import android.annotation.SuppressLint
import app.api.NurseApi2
import app.http.ApiCallback
import util.ToastUtils
import com.lorlerex.ktbase.BaseViewModel
import com.lorlerex.ktbase.IUiIntent
import com.lorlerex.ktbase.LoadUiState
import com.dalsatec.android.swipe.nurseing.data.manage.alarm.AlarmNewRsp
import com.dalsatec.android.swipe.nurseing.entity.alarm.Alarm
import com.dalsatec.android.swipe.nurseing.entity.alarm.AlarmMessage
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import java.util.Optional

class AlarmViewModel : BaseViewModel<AlarmState, AlarmIntent>() {
    /**
     * GetPeo is the only intent this view model handles, so any other intent does nothing.
     */
    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is AlarmIntent.GetPeo -> {
                requestDataWithFlow {
                    NurseApi2.getAlertList(
                        intent.req,
                        object : ApiCallback<AlarmNewRsp>(AlarmNewRsp::class.java) {
                            override fun onStart(request: Request<AlarmNewRsp, out Request<Any, Request<*, *>>>) {
                                super.onStart(request)
                                setLoading(true)
                            }

                            override fun onFinish() {
                                super.onFinish()
                                setLoading(false)
                            }

                            // Sends a load error with a fixed network-error message rather than a
                            // new UI state, so an earlier Success stays on screen.
                            override fun onError(response: Response<AlarmNewRsp>) {
                                super.onError(response)
                                sendLoadUiState(LoadUiState.Error("网络异常"))
                            }

                            // Optional is an API 24 class, so this annotation silences lint's
                            // API-level check for it.
                            @SuppressLint("NewApi")
                            override fun onSuccess(response: Response<AlarmNewRsp>) {
                                // Only a response that passes isResponseValid is read; all other
                                // responses go to handleError.
                                if (isResponseValid(response)) {
                                    val body = response.body()
                                    var data: AlarmMessage = body.data
                                    // The server may send no list; fall back to an empty one
                                    var dataList: MutableList<Alarm>? = data.list
                                    dataList = Optional.ofNullable(dataList).orElse(mutableListOf())
                                    // copy replaces uiState, which is the only field of
                                    // AlarmState. The non-null assertion holds because the line
                                    // above always assigns a list.
                                    sendUiState {
                                        copy(
                                            uiState = AlarmUiState.Success(
                                                data.isLastPage,
                                                dataList!!
                                            )
                                        )
                                    }
                                } else {
                                    // The callback receives the error text and shows it as a
                                    // toast; no state is sent.
                                    handleError(response) {
                                        ToastUtils.showToast(it)
                                    }
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Idle until the first GetPeo reply succeeds.
     */
    override fun createInitialState(): AlarmState {
        return AlarmState(
            uiState = AlarmUiState.Idle
        )
    }

}
