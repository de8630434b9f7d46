/*
 * Serves two WorkInfoListener requests that both parse a WorkBaseInfoRsp. loadWorkBaseInfo fetches
 * base info for a user and delivers it through onWorkInfo without any loading calls;
 * loadWorkBaseInfoRange adds a statistics type, delivers through onWorkInfoUpdated and brackets
 * the request with hideLoading on start and showLoading on finish. Both callbacks are created once
 * in the constructor and reused, and on a non-OK result each only toasts the server message.
 */
package app.leader.report;

import android.content.Context;

import app.api.NurseApi3;
import app.callback3.WorkInfoListener;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.data.manage.newleader.WorkBaseInfoRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class WorkBaseInfoPresenter  extends ResponseChecker {
    private Context context;
    private WorkInfoListener view;
    /**
     * Callback for loadWorkBaseInfo; its results go to onWorkInfo.
     */
    private WorkBaseInfoFieldCallback callback;
    /**
     * Callback for loadWorkBaseInfoRange; its results go to onWorkInfoUpdated.
     */
    private WorkBaseInfoCallback rspCallback;

    public WorkBaseInfoPresenter(WorkInfoListener view, Context context) {
        this.view = view;
        this.context = context;
        callback = new WorkBaseInfoFieldCallback(WorkBaseInfoRsp.class);
        rspCallback = new WorkBaseInfoCallback(WorkBaseInfoRsp.class);
    }

    public void loadWorkBaseInfo(String userId) {
        try {
            NurseApi3.getBaseInfo(userId,callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadWorkBaseInfoRange(String userId,String statisticsType) {
        try {
            // statisticsType is forwarded as given; its allowed values are not checked here.
            NurseApi3.getBaseInfoByStatisticsType(userId,statisticsType,rspCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class WorkBaseInfoCallback extends ApiCallback<WorkBaseInfoRsp> {

        public WorkBaseInfoCallback(Class<WorkBaseInfoRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onStart(Request<WorkBaseInfoRsp, ? extends Request> request) {
            super.onStart(request);
            // Only range loads reach the view's loading pair: hideLoading at start, showLoading
            // after the result or error.
            view.hideLoading();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            view.showLoading();
        }

        @Override
        public void onSuccess(Response<WorkBaseInfoRsp> response) {
            if (isResultOk(response)) {
                try {
                    view.onWorkInfoUpdated(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                dispatchMessage(response,msg -> logError(msg));
            }
        }


        private static void logError(String msg) {
            ToastUtils.showToast(msg);
        }
    }

    /**
     * Has no onStart or onFinish override, so base-info loads never touch the view's loading
     * state.
     */
    private class WorkBaseInfoFieldCallback extends ApiCallback<WorkBaseInfoRsp> {

        public WorkBaseInfoFieldCallback(Class<WorkBaseInfoRsp> clazz) {
            super(clazz);
        }


        @Override
        public void onSuccess(Response<WorkBaseInfoRsp> response) {
            if (isResultOk(response)) {
                try {
                    view.onWorkInfo(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                dispatchMessage(response,msg -> logError(msg));
            }
        }


        private static void logError(String msg) {
            ToastUtils.showToast(msg);
        }
    }
}
