/*
 * Loads, marks and deletes old messages through NurseApi2, using three callbacks built once in the
 * constructor and reused for every request. loadOldMessages sends the given id through getUser;
 * its callback hands the data of a result-1000 response to the view and, in onFinish, signals
 * onMessagesEnd. markAsRead sends an id through deleteKinsfolk and, on success, toasts the server
 * message and reloads the list. deleteMessage sends the constructor key through checkOutUser and
 * reports the outcome by toast.
 */
package app.presenter5;

import android.content.Context;

import app.api.NurseApi2;
import app.callback.OldMessageCallback;
import util.ToastUtils;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.oldMessage.ManageOldMessageRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class OldMessagePresenter {
    private Context context;
    private OldMessageListCallback listCallback;
    private DeleteMessageCallback deleteCallback;
    private MarkReadCallback readCallback;
    private OldMessageCallback view;
    /**
     * Fixed at construction; deleteMessage sends it, and a successful markAsRead reloads with it.
     */
    private String loadKey;

    public OldMessagePresenter(Context context, OldMessageCallback view, String key) {
        this.context = context;
        this.view = view;
        loadKey = key;
        listCallback = new OldMessageListCallback(ManageOldMessageRsp.class);
        readCallback = new MarkReadCallback(BaseRsp.class);
        deleteCallback = new DeleteMessageCallback(BaseRsp.class);
    }

    public void loadOldMessages(String nursingId) {
        try {
            NurseApi2.getUser(nursingId, listCallback);
        } catch (Exception e) {
            // Exceptions thrown while building the request are printed and swallowed, so the
            // caller gets no signal.
            e.printStackTrace();
        }
    }

    public void markAsRead(String id) {
        try {
            NurseApi2.deleteKinsfolk(id, readCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteMessage() {
        try {
            NurseApi2.checkOutUser(loadKey, deleteCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class OldMessageListCallback extends BaseCallBack<ManageOldMessageRsp> {
        public OldMessageListCallback(Class clazz) {
            super(clazz);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {
                // Runs after success and failure alike, so the view can end its loading state
                // either way.
                view.onMessagesEnd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<ManageOldMessageRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<ManageOldMessageRsp> response) {
            // Only result 1000 reaches the view; anything else ends with just onMessagesEnd from
            // onFinish.
            if (response == null || response.body() == null || response.body().getResult() != 1000) {
                if (response != null) {
                    response.body();
                }
                return;
            }
            try {
                view.onOldMessageLoaded(response.body().getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class MarkReadCallback extends BaseCallBack<BaseRsp> {
        public MarkReadCallback(Class clazz) {
            super(clazz);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            if (response == null || response.body() == null || response.body().getResult() != 1000) {
                if (response != null) {
                    response.body();
                }
                return;
            }
            ToastUtils.showToast(response.body().getMessage());
            // Reloads with loadKey rather than the id just marked, so the list shown is the one
            // for the constructor key.
            loadOldMessages(loadKey);
        }
    }

    public class DeleteMessageCallback extends BaseCallBack<BaseRsp> {
        public DeleteMessageCallback(Class clazz) {
            super(clazz);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            if (response == null || response.body() == null || response.body().getResult() != 1000) {
                // Unlike the other callbacks here, a failed delete still toasts the server message
                // when a body exists.
                if (response != null && response.body() != null) {
                    ToastUtils.showToast(response.body().getMessage());
                }
                return;
            }
            ToastUtils.showToast(response.body().getMessage());
            try {
                // onRequestDone is reached only after a result of 1000.
                view.onRequestDone();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
