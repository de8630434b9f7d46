/*
 * Loads the commonly used labels and shows them in a LabelListView. Each call builds a new
 * anonymous ApiCallback. The callback shows the loading state on start and hides it on finish. If
 * isResultOk accepts the response, it passes the body's data to showLabelList; otherwise the
 * failure message goes to a toast.
 */
package app.presenter3;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.label.GetOftenLabelRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.AttentionTagApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import app.label.LabelListView;
import util.ToastUtils;

public class OftenLabelPresenter extends ResponseChecker {
    private LabelListView view;
    private Context context;

    public OftenLabelPresenter(LabelListView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 获取常用标签
     */
    public void loadOftenLabels() {
        try {

            // getCommonUseTags takes no request text, unlike the user-specific loads in this
            // package. Only the callback is passed.
            AttentionTagApi.getCommonUseTags(new ApiCallback<GetOftenLabelRsp>(GetOftenLabelRsp.class) {

                @Override
                public void onStart(Request<GetOftenLabelRsp, ? extends Request> request) {
                    super.onStart(request);
                    view.showLoading();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    view.hideLoading();
                }

                @Override
                public void onSuccess(Response<GetOftenLabelRsp> response) {
                    if (isResultOk(response)) {
                        try {
                            // An exception from reading the body or from showLabelList is caught
                            // and printed. It does not reach the failure path.
                            GetOftenLabelRsp rsp = response.body();
                            view.showLabelList(rsp.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        dispatchMessage(response, message -> showError(message));
                    }
                }

                // Shows the message from dispatchMessage as a toast. It uses no presenter state.
                private static void showError(String message) {
                    ToastUtils.showToast(message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
