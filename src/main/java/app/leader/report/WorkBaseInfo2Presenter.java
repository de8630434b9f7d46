/*
 * Each loadWorkBaseInfo2 call sends the user id through one WorkBaseInfo2Callback created with the
 * presenter; on an OK result the response data goes to onWorkInfo2, otherwise the server message
 * is toasted and the view gets no data.
 */
package app.leader.report;

import android.content.Context;

import app.api.NurseApi3;
import app.callback3.WorkInfo2Listener;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.data.manage.newleader.WorkBaseInfo2Rsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Loads work info for a user through NurseApi3.getWorkInfo and passes the data to
 * WorkInfo2Listener; its fragment shows the loading dialog in hideLoading and closes it in
 * showLoading.
 */
public class WorkBaseInfo2Presenter extends ResponseChecker {
    private Context context;
    private WorkInfo2Listener view;
    /**
     * Created once in the constructor and passed to every request, so concurrent loads share it.
     */
    private WorkBaseInfo2Callback callback;

    public WorkBaseInfo2Presenter(WorkInfo2Listener view, Context context) {
        this.view = view;
        this.context = context;
        callback = new WorkBaseInfo2Callback(WorkBaseInfo2Rsp.class);
    }

    public void loadWorkBaseInfo2(String userId) {
        try {
            // Exceptions raised while starting the request are printed; the callback then never
            // runs, so no loading calls reach the view.
            NurseApi3.getWorkInfo(userId, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-static inner class so it can use the presenter's view; isResultOk and dispatchMessage
     * are inherited rather than defined here.
     */
    private class WorkBaseInfo2Callback extends ApiCallback<WorkBaseInfo2Rsp> {

        public WorkBaseInfo2Callback(Class<WorkBaseInfo2Rsp> clazz) {
            super(clazz);
        }

        @Override
        public void onStart(Request<WorkBaseInfo2Rsp, ? extends Request> request) {
            super.onStart(request);
            view.hideLoading();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            view.showLoading();
        }

        @Override
        public void onSuccess(Response<WorkBaseInfo2Rsp> response) {
            if (isResultOk(response)) {
                try {
                    view.onWorkInfo2(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                dispatchMessage(response, msg -> logError(msg));
            }
        }


        private static void logError(String msg) {
            ToastUtils.showToast(msg);
        }
    }
}
