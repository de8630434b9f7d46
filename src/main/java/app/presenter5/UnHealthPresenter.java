/*
 * Three request flows share one DistanceCallback view, each with its own callback built once in
 * the constructor and reused across calls. loadAnswer fetches feedback messages for an interactive
 * id, and sendReply posts a reply with the read flag, content and picture url. DistanceCallBack
 * passes distance data to onDistanceCalculated. AnswerCallBack relies on the inherited
 * ResponseChecker methods, whereas ReplyCallBack and DistanceCallBack check result 1000
 * themselves, and the failure paths of the first two call onDistanceUnavailable.
 */
package app.presenter5;

import android.content.Context;

import app.api.NurseApi2;
import app.callback.DistanceCallback;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import app.util.StringUtils;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.CalculateDistanceRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.unhealth.UnHealthAnswerRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.unhealth.UnHealthReplyRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class UnHealthPresenter extends ResponseChecker {
    private DistanceCallback view;
    private Context context;
    private AnswerCallBack answerCallBack;
    private ReplyCallBack replyCallBack;
    private DistanceCallBack distanceCallBack;

    public UnHealthPresenter(Context context, DistanceCallback view) {
        this.context = context;
        this.view = view;
        answerCallBack = new AnswerCallBack(UnHealthAnswerRsp.class);
        replyCallBack = new ReplyCallBack(UnHealthReplyRsp.class);
        distanceCallBack = new DistanceCallBack(CalculateDistanceRsp.class);
    }

    public void loadAnswer(String interactiveId) {
        try {
            // An exception while starting the request is printed and swallowed, and the view gets
            // no callback from this method.
            NurseApi2.getAbnormalFeedback(interactiveId, answerCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendReply(boolean read, String interactiveId, String content, String picUrl) {
        try {
            // The arguments go to the server unchanged, and the result arrives in ReplyCallBack.
            NurseApi2.sendAbnormalFeedback(read, interactiveId, content, picUrl, replyCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Extends ApiCallback rather than BaseCallBack, and its onStart and onFinish only defer to the
     * base.
     */
    public class AnswerCallBack extends ApiCallback<UnHealthAnswerRsp> {
        public AnswerCallBack(Class clazz) {
            super(clazz);
        }

        @Override
        public void onStart(Request<UnHealthAnswerRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onSuccess(Response<UnHealthAnswerRsp> response) {
            // The success test is the inherited isResultOk rather than an inline result check, and
            // success hands the data to onUnHealthMsgsLoaded.
            if (UnHealthPresenter.this.isResultOk(response)) {
                try {
                    view.onUnHealthMsgsLoaded(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // dispatchMessage may hand a message to showError, and onDistanceUnavailable then
                // runs on every failure.
                UnHealthPresenter.this.dispatchMessage(response, message -> showError(message));
                try {
                    view.onDistanceUnavailable();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Reads no presenter state; it only raises a toast.
         */
        private void showError(String message) {
            ToastUtils.showToast(message);
        }
    }

    public class ReplyCallBack extends BaseCallBack<UnHealthReplyRsp> {
        public ReplyCallBack(Class clazz) {
            super(clazz);
        }

        @Override
        public void onStart(Request<UnHealthReplyRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onError(Response<UnHealthReplyRsp> response) {
            // Transport errors get a fixed toast after the base handling, separate from
            // onSuccess's handling of server results.
            super.onError(response);
            ToastUtils.showToast("网络异常");

        }

        @Override
        public void onSuccess(Response<UnHealthReplyRsp> response) {
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                try {
                    view.onUnHealthMsgLoaded(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (response != null && response.body() != null && !StringUtils.isEmpty(response.body().getMessage())) {
                ToastUtils.showToast(response.body().getMessage());
                try {
                    view.onDistanceUnavailable();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public class DistanceCallBack extends BaseCallBack<CalculateDistanceRsp> {
        public DistanceCallBack(Class clazz) {
            super(clazz);
        }

        @Override
        public void onStart(Request<CalculateDistanceRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onSuccess(Response<CalculateDistanceRsp> response) {
            // On result 1000 the data goes to onDistanceCalculated, and no other outcome makes a
            // view call.
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                try {
                    view.onDistanceCalculated(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (response != null) {
                response.body();
            }
        }
    }
}
