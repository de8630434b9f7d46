/*
 * Both requests share one ResultCallback, so the add and modify outcomes are handled the same way.
 * That callback brackets each request with showLoading and hideLoading. On result 1000 it shows
 * any non-empty message and then calls onRequestDone. Other results only show the message.
 */
package app.nursing.request;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;

import app.api.NurseApi;
import app.util.StringUtils;
import view.LoadingView;

/**
 * Adds and modifies a resident's rehab medicine plan, and forwards the outcome to the LoadingView.
 */
public class SubmitHelper {
    private LoadingView callback;
    private ResultCallback resultCallback;
    private Context context;

    public SubmitHelper(Context context, LoadingView callback) {
        this.context = context;
        this.callback = callback;
        resultCallback = new ResultCallback(BaseRsp.class);
    }

    /**
     * reminderTime is passed as given. If NurseApi throws, the exception is dropped and no
     * callback method runs.
     */
    public void addMedicine(String userId, String orgId, String name, String mode, String dosage, ArrayList<String> reminderTime, String remark) {
        try {
            NurseApi.addRehabMedicine(userId, orgId, name, mode, dosage, reminderTime, remark, resultCallback);
        } catch (Exception e) {
        }
    }

    /**
     * Same handling as addMedicine, but it targets an existing plan by id instead of a user and
     * org.
     */
    public void modifyMedicine(String id, String name, String mode, String dosage, ArrayList<String> reminderTime, String remark) {
        try {
            NurseApi.modifyRehabMedicine(id, name, mode, dosage, reminderTime, remark, resultCallback);
        } catch (Exception e) {
        }
    }

    public class ResultCallback extends BaseCallBack<BaseRsp> {

        public ResultCallback(Class<BaseRsp> clazz) {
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
            // A response with no body triggers nothing apart from onFinish. The message is shown
            // for any result, and onRequestDone runs only for 1000, in its own try so a failing
            // message can't block it.
            if (response != null && response.body() != null) {
                if (response.body().getResult().intValue() == 1000) {
                    if (!StringUtils.isEmpty(response.body().getMessage())) {
                        try {
                            callback.showMessage(response.body().getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        callback.onRequestDone();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (!StringUtils.isEmpty(response.body().getMessage())) {
                        try {
                            callback.showMessage(response.body().getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
