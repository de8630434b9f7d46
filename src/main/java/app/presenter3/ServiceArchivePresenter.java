/*
 * Loads one user's service archive and hands it to a ServiceArchiveView. The user id is wrapped in
 * a UserIdReq and its toString text is sent to AlmeVikApi.getHealthyArchives with a new anonymous
 * ApiCallback. That callback shows the loading state on start and hides it on finish. It passes
 * the body's data to showServiceArchive when isResultOk accepts the response, and otherwise toasts
 * the failure message.
 */
package app.presenter3;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.UserIdReq;
import com.dalsatec.android.swipe.nurseing.data.servicearchive.ServiceArchiveRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.AlmeVikApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import app.label.ServiceArchiveView;
import util.ToastUtils;

public class ServiceArchivePresenter extends ResponseChecker {
    private ServiceArchiveView view;
    private Context context;

    public ServiceArchivePresenter(ServiceArchiveView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 获取服务档案
     */
    public void loadServiceArchive(String userId) {
        try {
            // The request text is the toString of a UserIdReq built from the user id. The other
            // user-specific presenters here build it the same way.
            String express = new UserIdReq(userId).toString();

            // A fresh callback is created per call, so each request has its own callback instance.
            AlmeVikApi.getHealthyArchives(express, new ApiCallback<ServiceArchiveRsp>(ServiceArchiveRsp.class) {

                @Override
                public void onStart(Request<ServiceArchiveRsp, ? extends Request> request) {
                    super.onStart(request);
                    view.showLoading();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    view.hideLoading();
                }

                @Override
                public void onSuccess(Response<ServiceArchiveRsp> response) {
                    if (isResultOk(response)) {
                        try {
                           // An exception from reading the body or from showServiceArchive is
                           // caught and printed. It is not reported as a failed result.
                           ServiceArchiveRsp rsp = response.body();
                            view.showServiceArchive(rsp.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A response that isResultOk rejects has its message routed through
                        // dispatchMessage to showError.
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
