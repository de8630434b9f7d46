/*
 * Decides from the current local hour and minute whether to give a RemindView its reminder
 * directly or to fetch it from the server first. Both check methods read the clock as an HHmm
 * integer. They then either call the view at once or start a MyWorkApi request, whose nested
 * callback forwards the reply to that same view. On a rejected result code the callbacks show the
 * server message as a toast, and on a transport error they show a fixed network-error toast.
 */
package app.remind

import app.api.MyWorkApi
import app.common.date.DateUtils
import app.http.ApiCallback
import app.http.ResponseChecker
import app.util.Logger
import util.ToastUtils
import notice.RemindView
import com.dalsatec.android.swipe.nurseing.data.adminstration.AlerRemindRsp
import com.dalsatec.android.swipe.nurseing.data.adminstration.AlertLeaveRsp
import com.dalsatec.android.swipe.nurseing.entity.adminstration.AlertRemindData
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import kotlinx.coroutines.Job
import java.util.Date

/**
 * 提醒相关的检查
 */
object RemindChecker : ResponseChecker() {

    private var job: Job? = null

    /**
     * Formatting then parsing drops leading zeros, so 09:05 becomes 905 and 23:59 becomes 2359,
     * which is why the checks compare against plain numbers.
     */
    private fun currentHourMinute(): Int {
        val dateStr = DateUtils.formatDate(Date(), "HHmm")
        return dateStr.toInt();
    }

    fun checkLeaveRemind(iview: RemindView) {
        val dateInt = currentHourMinute();
        Logger.log("checkRemind", "dateInt =" + dateInt)
        // The leave request is sent only when the value is at least 1160. For example, 12:05 gives
        // 1205 and sends it, while 11:30 gives 1130 and does nothing.
        if (dateInt < 0 || dateInt >= 1200 - 40) {
            MyWorkApi.getLeaveUsersWithReport(LeaveRemindCallback(iview, AlertLeaveRsp::class.java))
        }

    }

    fun checkRemind(iview: RemindView) {
        val dateInt = currentHourMinute();
        Logger.log("checkRemind", "dateInt =" + dateInt)
        // Values 0 to 829, that is before 08:30, give the view an empty AlertRemindData with no
        // network call; 08:15 gives 815, for example. From 830 on, the daily count is fetched
        // instead.
        if (dateInt >= 0 && dateInt < 830) {
            iview.showAlertRemind(AlertRemindData())
        } else {
            Logger.log("checkRemind", "in")
            MyWorkApi.getDailyCount(RemindCallback(iview, AlerRemindRsp::class.java))
        }
    }

    fun cancelRemind() {
        job?.cancel()
    }

    class LeaveRemindCallback(val iview: RemindView, clazz: Class<AlertLeaveRsp>) : ApiCallback<AlertLeaveRsp>(clazz) {
        override fun onStart(request: Request<AlertLeaveRsp, out Request<Any, Request<*, *>>>?) {
            super.onStart(request)
        }


        /**
         * Only a result accepted by isResultOk reaches the view, carrying both data and message.
         * Otherwise the view is not called and dispatchMessage passes the text to a toast.
         */
        override fun onSuccess(response: Response<AlertLeaveRsp>) {
            if (isResultOk(response)) {
                if (iview != null) {
                    iview.showLeaveAlert(response.body()?.getData(), response.body()?.getMessage())
                }
            } else {
                dispatchMessage(response) { ToastUtils.showToast(it) }
            }

        }

        /**
         * Runs the base error handling first, then shows the fixed network-error toast whatever
         * the response holds.
         */
        override fun onError(response: Response<AlertLeaveRsp>?) {
            super.onError(response)
            ToastUtils.showToast("网络异常")
        }
    }

    class RemindCallback(val iview: RemindView, clazz: Class<AlerRemindRsp>) : ApiCallback<AlerRemindRsp>(clazz) {
        override fun onStart(request: Request<AlerRemindRsp, out Request<Any, Request<*, *>>>?) {
            super.onStart(request)
        }


        override fun onSuccess(response: Response<AlerRemindRsp>) {
            if (isResultOk(response)) {
                if (iview != null) {
                    iview.showAlertRemind(response.body()?.getData())
                }
            } else {
                // Unlike the leave callback, a rejected result still calls showAlertRemind, with
                // null, before the message toast.
                if (iview != null) {
                    iview.showAlertRemind(null)
                }
                dispatchMessage(response) { ToastUtils.showToast(it) }
            }

        }

        override fun onError(response: Response<AlerRemindRsp>?) {
            super.onError(response)
            ToastUtils.showToast("网络异常")
        }
    }

}
