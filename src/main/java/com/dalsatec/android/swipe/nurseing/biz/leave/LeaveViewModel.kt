/*
 * Turns a GetPeo intent into a call to LeaveRecordApi with the intent's string, then publishes the
 * result. Callback hooks switch loading on at start and off at finish, and send a load Error on
 * failure. A valid response replaces leaveUiState with SUCCESS, while an invalid response only
 * shows a toast.
 */
package com.dalsatec.android.swipe.nurseing.biz.leave

import android.annotation.SuppressLint
import app.api.LeaveRecordApi
import app.http.ApiCallback
import util.ToastUtils
import com.lorlerex.ktbase.BaseViewModel
import com.lorlerex.ktbase.IUiIntent
import com.lorlerex.ktbase.LoadUiState
import com.dalsatec.android.swipe.nurseing.data.NewGetIsInspectionRsp
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request

class LeaveViewModel : BaseViewModel<LeaveState, LeaveIntent>(){
    /**
     * Starts Idle so observers see no records until the first successful response.
     */
    override fun createInitialState(): LeaveState {
        return LeaveState(LeaveUiState.Idle)
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is LeaveIntent.GetPeo -> {
                requestDataWithFlow {
                    LeaveRecordApi.getPeopleHasLeaveRecord(intent.req, object :
                        ApiCallback<NewGetIsInspectionRsp>
                            (NewGetIsInspectionRsp::class.java) {
                        override fun onError(response: Response<NewGetIsInspectionRsp>?) {
                            super.onError(response)
                            // Transport failures go to the load channel as an Error and leave
                            // leaveUiState untouched.
                            sendLoadUiState(LoadUiState.Error("网络异常"))
                        }

                        override fun onFinish() {
                            super.onFinish()
                            // OkGo calls onFinish after both success and error, so loading is
                            // cleared on either path.
                            setLoading(false)
                        }

                        override fun onStart(request: Request<NewGetIsInspectionRsp, out Request<Any, Request<*, *>>>?) {
                            super.onStart(request)
                            setLoading(true)
                        }

                        @SuppressLint("NewApi")
                        override fun onSuccess(response: Response<NewGetIsInspectionRsp?>) {
                            // Only a response that passes isResponseValid updates state; otherwise
                            // handleError hands its message to a toast and the state stays as it
                            // was.
                            if (isResponseValid(response)) {
                                val data = response.body()?.data
                                // Absent data defaults to last page with an empty list, so a null
                                // data field yields SUCCESS(true, empty).
                                sendUiState {
                                    copy(
                                        leaveUiState = LeaveUiState.SUCCESS(
                                            data?.isLastPage
                                                ?: true, data?.list ?: arrayListOf()
                                        )
                                    )
                                }

                            } else {
                                handleError(response) { msg ->
                                    ToastUtils.showToast(msg)
                                }
                            }
                        }

                    }
                    )
                }
            }
        }
    }

}
