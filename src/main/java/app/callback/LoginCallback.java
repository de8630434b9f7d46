/*
 * Reports the login flow: a password check, success carrying LoginData1, or failure.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.entity.LoginData1;

public interface LoginCallback extends BaseCallback {
    void onPasswordChecked() throws Exception;

    void onLoginSuccess(LoginData1 loginData) throws Exception;

    void onLoginFailed() throws Exception;
}
