/*
 * Loads the feedback list for an equipment alarm and posts a new feedback message, both through
 * EquipmentApi. Each request type has one callback, built in the constructor and reused for every
 * call. When the inherited isSuccess check passes, the callbacks hand the response data to the
 * chat view. Otherwise they pass the response to notifyMessage with a toast helper.
 */
package equipment.presenter;

import android.content.Context;

import app.api.EquipmentApi;
import app.presenter5.ResponseHelper;
import util.ToastUtils;
import app.view.EquipChatView;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.manage.equipment.EquipAnswerRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.equipment.EquipReplyRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class EquipmentAnswerPresenter extends ResponseHelper {

    private Context context;

    private EquipChatView view;

    private AnswerCallBack answerCallBack;

    private ReplyCallBack replyCallBack;

    public EquipmentAnswerPresenter(Context context, EquipChatView view) {
        this.context = context;
        this.view = view;
        // The class objects let each BaseCallBack turn the response body into its own response
        // type.
        answerCallBack = new AnswerCallBack(EquipAnswerRsp.class);
        replyCallBack = new ReplyCallBack(EquipReplyRsp.class);
    }

    public void fetchAnswers(String equipAlarmId, String lastId) {
        try {
            // Any exception thrown while the request is issued is printed and dropped, so the view
            // gets no notice of it.
            EquipmentApi.listFeedback(equipAlarmId, lastId, answerCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fetchReplies(String content, String equipAlarmId) {
        try {
            EquipmentApi.sendFeedback(content, equipAlarmId, replyCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class AnswerCallBack extends BaseCallBack<EquipAnswerRsp> {

        public AnswerCallBack(Class clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<EquipAnswerRsp> response) {
            if (isSuccess(response)) {
                EquipAnswerRsp.Data data = response.body().getData();
                try {
                    // A null data object makes getList throw inside this try, so the failure is
                    // printed and the view is left as it was.
                    view.showEquipChats(data.getList());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A method reference to the static helper lets notifyMessage show the response's
                // message as a toast.
                notifyMessage(response, EquipmentAnswerPresenter.AnswerCallBack::showToast);
            }
        }

        @Override
        public void onStart(Request<EquipAnswerRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        private static void showToast(String message) {
            ToastUtils.showToast(message);
        }
    }

    public class ReplyCallBack extends BaseCallBack<EquipReplyRsp> {

        public ReplyCallBack(Class clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<EquipReplyRsp> response) {
            if (isSuccess(response)) {
                try {
                    // The reply data goes to the view as returned, without a null check, so the
                    // view must handle a null value.
                    view.showEquipChat(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Failed replies are routed the same way as failed answer loads, through
                // notifyMessage and a toast.
                notifyMessage(response, EquipmentAnswerPresenter.ReplyCallBack::showToast);
            }
        }

        @Override
        public void onStart(Request<EquipReplyRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        private static void showToast(String message) {
            ToastUtils.showToast(message);
        }
    }
}
