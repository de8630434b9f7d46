/*
 * Fetches one push-notification detail and forwards the outcome to a view interface from
 * app.message. requestDetail builds a MessageDetailReq and hands it to PushNotificationApi
 * together with the single BaseCallBack instance created in the constructor, which is reused for
 * every request. That callback reports completion through view.onFinished. When the inherited
 * isSuccess check passes, it passes the data to view.onDetailsLoaded; otherwise it shows a toast
 * with the message obtained through notifyMessage.
 */
package message;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.message.MessageDetailReq;
import com.dalsatec.android.swipe.nurseing.data.message.MessageDetailRsp;
import com.lzy.okgo.model.Response;

import app.api.PushNotificationApi;

import util.ToastUtils;

import app.presenter5.ResponseHelper;


public class MessageDetailPresenter extends ResponseHelper {
    private Context context;
    private app.message.MessageDetailCallback view;
    /**
     * Shares its simple name with the view's type: the field above is the UI side, and this inner
     * class is the network callback.
     */
    private MessageDetailPresenter.MessageDetailCallback callback;

    public MessageDetailPresenter(Context context, app.message.MessageDetailCallback view) {
        this.context = context;
        this.view = view;
        callback = new MessageDetailPresenter.MessageDetailCallback(MessageDetailRsp.class);
    }

    public void requestDetail(String userId, String bindCode, String companyId, String modelId, String msgNo) {
        // An exception thrown while sending is only printed, and the view is not notified of it.
        try {
            PushNotificationApi.getPushNotificationDetail(new MessageDetailReq(userId, bindCode, companyId, modelId, msgNo),
                    callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class MessageDetailCallback extends BaseCallBack<MessageDetailRsp> {
        public MessageDetailCallback(Class<MessageDetailRsp> tclass) {
            super(tclass);
        }

        @Override
        public void onFinish() {
            // The base class handles finishing first, and then the view is told the request is
            // over.
            super.onFinish();
            try {
               MessageDetailPresenter.this.view.onFinished();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(Response<MessageDetailRsp> response) {
            if (MessageDetailPresenter.this.isSuccess(response)) {
                try {
                   MessageDetailPresenter.this.view.onDetailsLoaded(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Failure text goes through the inherited notifyMessage, and the handler passed
                // here shows it as a toast.
                MessageDetailPresenter.this.notifyMessage(response, message -> showMessage(message));
            }
        }

        private static void showMessage(String message) {
            ToastUtils.showToast(message);
        }
    }
}
