/*
 * Loads the labels a user is followed with and shows them in a LabelDataView. The user id is
 * wrapped in a UserIdReq, and its toString text goes to AttentionTagApi.searchUserAttentionTags
 * with a new anonymous ApiCallback. The callback shows the loading state on start and hides it on
 * finish. It passes the body's data to showLabelData when isResultOk accepts the response;
 * otherwise the failure message becomes a toast.
 */
package app.presenter3;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.UserIdReq;
import com.dalsatec.android.swipe.nurseing.data.label.GetLabelRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.AttentionTagApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import app.label.LabelDataView;
import util.ToastUtils;

public class UserLabelPresenter extends ResponseChecker {
    private LabelDataView view;
    private Context context;

    public UserLabelPresenter(LabelDataView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 获取用户关注标签
     */
    public void loadUserLabels(String userId) {
        try {
            // An exception while building the request text or starting the call is caught by the
            // outer catch and only printed.
            String express = new UserIdReq(userId).toString();

            AttentionTagApi.searchUserAttentionTags(express, new ApiCallback<GetLabelRsp>(GetLabelRsp.class) {

                @Override
                public void onStart(Request<GetLabelRsp, ? extends Request> request) {
                    super.onStart(request);
                    view.showLoading();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    view.hideLoading();
                }

                @Override
                public void onSuccess(Response<GetLabelRsp> response) {
                    if (isResultOk(response)) {
                        try {
                            GetLabelRsp rsp = response.body();
                            // An exception from reading the body or from showLabelData is printed.
                            // It is not passed on to the failure path.
                            view.showLabelData(rsp.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A rejected result goes to ResponseChecker.dispatchMessage, with
                        // showError as the handler for its message.
                        dispatchMessage(response, message -> showError(message));
                    }
                }

                private static void showError(String message) {
                    ToastUtils.showToast(message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
