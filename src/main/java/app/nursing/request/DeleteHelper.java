/*
 * Sends a modifyRehabInspectionRecord request with an id and a reason, and reports the outcome
 * through a BaseCallback. A single CancelCallback, made in the constructor, serves every call: it
 * shows loading when the request starts and hides it when it finishes. On success it toasts the
 * server message and, only for result 1000, calls onRequestDone.
 */
package app.nursing.request;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi;
import app.callback.BaseCallback;
import app.util.StringUtils;
import util.ToastUtils;

public class DeleteHelper {
    private BaseCallback callback;
    private CancelCallback resultCallback;
    private Context context;

    public DeleteHelper(Context context, BaseCallback callback) {
        this.context = context;
        this.callback = callback;
        resultCallback = new CancelCallback(BaseRsp.class);
    }

    /**
     * If NurseApi throws here, the exception is dropped and no callback method runs, so the view
     * gets neither the loading calls nor a result.
     */
    public void cancelOrder(String id, String reason) {
        try {
            NurseApi.modifyRehabInspectionRecord(id, reason, resultCallback);
        } catch (Exception e) {
        }
    }

    public class CancelCallback extends BaseCallBack<BaseRsp> {

        public CancelCallback(Class<BaseRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {
                callback.hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            super.onStart(request);
            try {
                callback.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            // A non-empty message is toasted whatever the result. Only result 1000 also calls
            // onRequestDone, and each view call sits in its own try so a failing view can't break
            // the toast.
            if (response != null && response.body() != null) {
                if (response.body().getResult().intValue() == 1000) {
                    if (!StringUtils.isEmpty(response.body().getMessage())) {
                        ToastUtils.showToast(response.body().getMessage());
                    }
                    //数据回调
                    try {
                        callback.onRequestDone();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (!StringUtils.isEmpty(response.body().getMessage())) {
                        ToastUtils.showToast(response.body().getMessage());
                    }
                }
            }
        }
    }
}
