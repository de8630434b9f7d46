/*
 * Holds two public callbacks for health-examination requests, exposed for callers to pass to their
 * own requests: one delivers an examination's details, the other reports a status change. Both
 * show loading before the base onStart, hide it in onFinish, route a non-1000 result's message to
 * showMessage and forward success to the view. ExamStatusCallback carries a status value that must
 * be set before its request so onExamDeleted receives the right one. Exceptions thrown by the view
 * are caught and printed in each hook, so one failing view call does not stop the next.
 */
package app.presenter5;

import android.content.Context;

import app.callback.HealthExaminationCallback;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.GetHealthExaminationRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class ExamDetailPresenter {
    private Context context;
    private HealthExaminationCallback view;

    /**
     * Public and created once, so every request given these instances shares them and their state.
     */
    public ExamDetailCallback detailCallback;
    public ExamStatusCallback statusCallback;

    public ExamDetailPresenter(HealthExaminationCallback callback, Context context) {
        this.view = callback;
        this.context = context;

        this.detailCallback = new ExamDetailCallback(GetHealthExaminationRsp.class);
        this.statusCallback = new ExamStatusCallback(BaseRsp.class);
    }

    public class ExamDetailCallback extends BaseCallBack<GetHealthExaminationRsp> {
        public ExamDetailCallback(Class clazz) {
            super(clazz);
        }

        /**
         * Unlike onSuccess, this does not check the result code, so onExamListEnd is called after
         * failures as well as successes.
         */
        @Override
        public void onFinish() {
            super.onFinish();

            try {
                view.hideLoading();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                view.onExamListEnd();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<GetHealthExaminationRsp, ? extends Request> request) {
            try {
                view.showLoading();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<GetHealthExaminationRsp> response) {
            // A null response or body shows no message; only a body with a non-1000 result
            // surfaces its message.
            if (response == null || response.body() == null || response.body().getResult() != 1000) {
                if (response != null && response.body() != null) {
                    try {
                        view.showMessage(response.body().getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                return;
            } else {
                try {
                    view.onExamInfoLoaded(response.body().getData());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public class ExamStatusCallback extends BaseCallBack<BaseRsp> {
        /**
         * Last value given to setStatus; the single shared instance keeps it until the next call,
         * so a request sent without calling setStatus reports the previous value.
         */
        public int status;

        public ExamStatusCallback(Class clazz) {
            super(clazz);
        }

        public void setStatus(int status) {
            this.status = status;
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
            if (response == null || response.body() == null || response.body().getResult() != 1000) {
                if (response != null && response.body() != null) {
                    try {
                        view.showMessage(response.body().getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                return;
            } else {
                try {
                    // Passes the stored status, not anything read from the response.
                    view.onExamDeleted(status);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
