/*
 * Handles the result of a credential request. The caller stores the user name and password on the
 * public callBack with setCredentials, then issues the request with it. On success the callback
 * saves those credentials through UserManager, shows a message, writes a login_success preference
 * and returns the user name to the view. Failure only shows a message, falling back to a string
 * resource when the server gives none.
 */
package app.presenter5;

import android.content.Context;

import app.callback.StringCallback;
import app.util.PrefsUtils;
import app.util.StringUtils;
import com.dalsatec.android.swipe.nurseing.R;
import session.UserManager;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class LoginPresenter2 {
    private StringCallback view;
    private Context context;

    public LoginCallBack callBack;

    public LoginPresenter2(StringCallback view,Context context) {
        this.view = view;
        this.context = context;
        this.callBack = new LoginCallBack(BaseRsp.class);
    }

    /*
     * 登录
     */
    public class LoginCallBack extends BaseCallBack<BaseRsp> {
        /**
         * Kept only so the success branch can persist them. They stay null unless setCredentials
         * runs before the response arrives.
         */
        private String userName;
        private String password;

        public LoginCallBack(Class clazz) {
            super(clazz);
        }

        // 设置登录凭证
        public void setCredentials(String user, String pwd) {
            this.userName = user;
            this.password = pwd;
        }

        /**
         * Adds nothing to the base class's error handling.
         */
        @Override
        public void onError(Response<BaseRsp> response) {
            // 网络错误时调用
            super.onError(response);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {
                view.hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            // 网络请求前调用
            try {
                view.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            // A null response, a null body or a result other than 1000 is failure. A non-empty
            // server message is shown first; otherwise the reset_psd_fail string is shown.
            if (response == null || response.body() == null || response.body().getResult() != 1000) {
                if (response != null && response.body() != null && !StringUtils.isEmpty(response.body().getMessage())) {
                    try {
                        view.showMessage(response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        view.showMessage(context.getResources().getString(R.string.reset_psd_fail));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                // The credentials are saved before any view call, so they persist even if the view
                // throws. The setters chain on the UserManager singleton, and saveToPrefs is
                // called last.
                UserManager.getInstance()
                        .setPhone(userName)
                        .setPassword(password)
                        .saveToPrefs();

                if (!StringUtils.isEmpty(response.body().getMessage())) {
                    try {
                        view.showMessage(response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        view.showMessage(context.getResources().getString(R.string.reset_psd_success));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The login_success preference is set to 0 on every successful response.
                PrefsUtils.put(context, "login_success",
                        0);

                try {
                    // The view receives the user name given to setCredentials, not anything from
                    // the response body.
                    view.onStringResult(userName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
