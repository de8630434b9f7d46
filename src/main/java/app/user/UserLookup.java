/*
 * Looks up a user's basic info by phone number and reports to UserCallback: showLoading when the
 * request starts, onUserInfoByPhone with the response data when ResponseChecker judges it OK, and
 * hideLoading when it finishes. Exceptions from sending the request and from each callback call
 * are caught and dropped.
 */
package app.user;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.adduser.GetUserInfoByPhoneRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.http.ApiCallback;
import app.api.NurseApi2;
import app.http.ResponseChecker;

import account.UserCallback;

import util.ToastUtils;

public class UserLookup extends ResponseChecker {

    private Context context;
    private UserCallback callback;

    public UserLookup(Context context, UserCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void queryUserByPhone(String phoneNumber) {
        // If building or sending the request throws, the caller gets no callback at all, not even
        // hideLoading.
        try {
            NurseApi2.getUserBasicInfoByPhone(phoneNumber, new ApiCallback<GetUserInfoByPhoneRsp>(GetUserInfoByPhoneRsp.class) {

                @Override
                public void onStart(Request<GetUserInfoByPhoneRsp, ? extends Request> request) {
                    super.onStart(request);

                    // Callback exceptions are caught so they do not propagate out of the HTTP
                    // callback.
                    try {
                        callback.showLoading();
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onSuccess(Response<GetUserInfoByPhoneRsp> response) {
                    if (isResultOk(response)) { //成功
                        try {
                            // A null body or a throwing callback ends here silently, with no
                            // toast.
                            callback.onUserInfoByPhone(response.body().getData());
                        } catch (Exception e) {
                        }
                    } else {
                        // Non-OK results show the server message as a toast and never reach
                        // onUserInfoByPhone.
                        dispatchMessage(response, message -> showError(message));
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();

                    try {
                        // Pairs with showLoading from onStart.
                        callback.hideLoading();
                    } catch (Exception e) {
                    }
                }

                private static void showError(String message) {
                    ToastUtils.show(message);
                }
            });

        } catch (Exception e) {
        }
    }
}
