/*
 * Sends an account-cancellation request and reports the outcome to a UserDeleteView. logout hands
 * one shared LogoutCallBack, built in the constructor, to NurseApi2.CancelAccount. When that
 * callback's onSuccess sees result code 1000, it tells the view to delete the user; otherwise it
 * shows the server's message.
 */
package app.account;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.lzy.okgo.model.Response;

import account.UserDeleteView;

import app.api.NurseApi2;

import app.util.StringUtils;

public class LogoutPresenter {
    private Context context;
    private UserDeleteView view;
    private LogoutPresenter.LogoutCallBack callback;

    public LogoutPresenter(Context context, UserDeleteView view) {
        this.context = context;
        this.view = view;
        callback =  new LogoutCallBack(BaseRsp.class);
    }

    public void logout() {
        try {
            // Exceptions thrown while issuing the request are swallowed, so that path makes no
            // view call at all.
            NurseApi2.CancelAccount(callback);
        } catch (Exception e) {
        }
    }

    public class LogoutCallBack extends BaseCallBack<BaseRsp> {

        public LogoutCallBack(Class<BaseRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            // Only code 1000 counts as success; any other code falls to the message branch, and so
            // does a null response or body.
            if (response != null && response.body() != null
                    && response.body().getResult() == 1000) {
                try {
                    view.deleteUser();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A null body or an empty message shows nothing.
                if (response != null && response.body() != null && !StringUtils.isEmpty(response.body().getMessage())) {
                    try {
                        view.showMessage(response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
