/*
 * Presenter that sends evaluation data to QuestionApi.getUserAskAnswer and shows the outcome on an
 * EvalResultView. EvalResultCallback is built once and reused. It shows the loading state when the
 * request starts and hides it when the request finishes. A response that passes isResultOk goes to
 * showEvalResult, and any other response has its message toasted.
 */
package app.question.presenter;

import android.content.Context;

import com.dalsatec.android.swipe.xiuzhounurseing.data.question.EvalResultRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.question.view.EvalResultView;

import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;
import question.QuestionApi;

public class EvalResultPresenter extends ResponseChecker {

    private Context context;
    private EvalResultView view;
    private EvalResultCallback callback;

    public EvalResultPresenter(Context context, EvalResultView view) {
        this.context = context;
        this.view = view;
        callback = new EvalResultCallback(EvalResultRsp.class);
    }

    /**
     * The data string is passed on unchanged; exceptions thrown while sending are printed and
     * swallowed, leaving the view without a callback.
     */
    public void submitEvalResult(String data) {
        try {
            QuestionApi.getUserAskAnswer(data, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class EvalResultCallback extends ApiCallback<EvalResultRsp> {

        public EvalResultCallback(Class<EvalResultRsp> clazz) {
            super(clazz);
        }

        /**
         * Hiding the indicator here rather than in onSuccess clears it whether or not the response
         * passed isResultOk.
         */
        @Override
        public void onFinish() {
            super.onFinish();
            view.hideLoading();
        }

        @Override
        public void onStart(Request<EvalResultRsp, ? extends Request> request) {
            super.onStart(request);
            view.showLoading();
        }

        @Override
        public void onSuccess(Response<EvalResultRsp> response) {
            if (isResultOk(response)) {
                view.showEvalResult(response.body().getData());
            } else {
                dispatchMessage(response, ToastUtils::showToast);
            }
        }
    }
}
