/*
 * Reports the outcome of a health-data save request through string resources. The public callback,
 * created once, shows loading when the request starts and hides it on finish; on a 1000 result it
 * shows the success resource, hides loading and calls onRequestDone, otherwise it shows the
 * failure resource. Callers can store a mode, a record and a position on it with setParams before
 * sending.
 */
package app.presenter5;

import android.content.Context;

import app.callback.BaseCallback;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.HealthExaminationData;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * 功能：健康数据保存
 */

public class HealthExamSaver {
    private BaseCallback view;
    private Context context;

    public HealthExamSaveCallback callback;

    public HealthExamSaver(BaseCallback callback, Context context) {
        this.view = callback;
        this.context = context;
        this.callback = new HealthExamSaveCallback(BaseRsp.class);
    }

    public class HealthExamSaveCallback extends BaseCallBack<BaseRsp> {
        /**
         * Set together by setParams; the shared instance keeps all three until the next call
         * overwrites them.
         */
        HealthExaminationData examination;
        int position;
        int mode;

        public HealthExamSaveCallback(Class clazz) {
            super(clazz);
        }

        public void setParams(int mode, HealthExaminationData examination, int position) {
            this.mode = mode;
            this.examination = examination;
            this.position = position;
        }

        @Override
        public void onFinish() {
            super.onFinish();

            try {
                view.hideLoading();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            try {
                view.showLoading();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            // Unlike the other presenters, a null response or body also shows the failure
            // resource, so each failed case produces a message.
            if (response == null || response.body() == null || response.body().getResult() != 1000) {
                try {
                    // string resource shown when saving failed
                    view.onErrorCode(R.string.medical_treatment_info_save_fail);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                return;
            } else {
                try {
                    // string resource shown when saving succeeded
                    view.onErrorCode(R.string.medical_treatment_info_save_sucess);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Loading is hidden here and again in onFinish; onRequestDone runs only after a
                // 1000 result.
                try {
                    view.hideLoading();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                try {
                    view.onRequestDone();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
