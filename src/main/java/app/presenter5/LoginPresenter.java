/*
 * Handles the login response and the saved login flag. The constructor reads "login_success" from
 * preferences and, if it is 1, calls onPasswordChecked at once. LoginCallback stores the
 * credentials set by setCredentials, and onSuccess parses the raw body on a new thread, branching
 * on the JSON "code". A code of 1000 saves the user and sets the flag, 2001 passes LoginData1 to
 * the view, and any other code shows a toast. View calls in the 1000 and 2001 branches are posted
 * back with HttpUtils.runOnUiThread.
 */
package app.presenter5;

import android.content.Context;

import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack1;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.LoginData;
import com.dalsatec.android.swipe.nurseing.entity.LoginData1;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.HttpUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import app.util.Logger;
import app.util.PrefsUtils;
import app.util.StringUtils;
import session.UserManager;

public class LoginPresenter {
    private static final String TAG = "a0";

    private app.callback.LoginCallback view;
    private Context context;

    /**
     * Holds the worker thread for the latest onSuccess; onFinish clears it.
     */
    private Thread loginThread = null;
    public LoginCallback callback;


    public LoginPresenter(app.callback.LoginCallback view, Context context) {
        this.view = view;
        this.context = context;
        this.callback = new LoginCallback();
        // A value of 1 is written only by the code-1000 branch below, so a previous successful
        // login skips the check on the next launch.
        if ((int) PrefsUtils.get(context, "login_success", 0) == 1) {
            try {
                this.view.onPasswordChecked();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * setCredentials must be called before the request completes, because the code-1000 branch
     * saves these fields into UserManager.
     */
    public class LoginCallback extends BaseCallBack1<ResponseBody> {
        private String username;
        private String password;

        public void setCredentials(String username, String password) {
            this.username = username;
            this.password = password;
        }

        @Override
        public void onFinish() {
            super.onFinish();
            if (loginThread != null) {
                loginThread = null;
            }
            try {
                // onFinish runs when the request ends, before or while the worker thread parses
                // the body, so this view call does not wait for the result.
                view.onSessionExpired();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onStart(Request<ResponseBody, ? extends Request> request) {
            try {
                // The view is notified before the base class start handling runs.
                view.onNetworkError();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<ResponseBody> response) {
            Logger.logInfoTagged(TAG, "login(): 111"  );
            // An empty response returns without starting a thread or notifying the view.
            if (response == null || response.body() == null) {
                return;
            }

            // Parsing and preference writes run off the main thread; each view update that must
            // happen there is posted with runOnUiThread.
            loginThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The body is read as a string here, on the worker thread, so the stream
                        // is consumed only once and the same text is parsed into each type below.
                        String json = response.body().string().trim();
                        // The JSON must contain an integer "code"; a missing or non-integer code
                        // throws and falls into the catch, which shows the generic http_error
                        // toast.
                        int code = new JSONObject(json).getInt("code");
                        switch (code) {
                            case 2001:
                                final LoginData1 loginData = new Gson().fromJson(json, LoginData1.class);
                                HttpUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            view.onLoginSuccess(loginData);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                                break;

                            case 1000:
                                LoginData data = new Gson().fromJson(json, LoginData.class);
                                // The phone and password come from setCredentials; a null pair is
                                // saved as is.
                                UserManager.getInstance().setPhone(username).setPassword(password);
                                // updateFromLogin reads the parsed data object, so a body with
                                // code 1000 but no "data" field throws here and goes to the catch
                                // before the flag is set.
                                UserManager.getInstance().updateFromLogin(data.getData()).saveToPrefs();
                                PrefsUtils.put(context, "login_success", 1);
                                HttpUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            view.onPasswordChecked();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });

                                break;

                            // Any other code shows the server message when present, otherwise the
                            // http_error string.
                            default:
                                BaseRsp baseRsp = new Gson().fromJson(json, BaseRsp.class);
                                if (baseRsp != null && !StringUtils.isEmpty(baseRsp.getMessage())) {
                                    view.showToast(baseRsp.getMessage());
                                } else {
                                    view.showToast(context.getResources().getString(R.string.http_error));
                                }

                                break;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.logError(e.toString());
                        try {
                            view.showToast(context.getResources().getString(R.string.http_error));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

            });
            loginThread.start();
        }
    }
}
