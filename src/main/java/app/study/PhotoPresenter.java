/*
 * Serves a PhotoView with two separate requests: the remaining resource balance of one project,
 * and the list of resource types. loadPhotos and loadPhotoTypes have the same shape. Each shows
 * loading in onStart and hides it in onFinish, passes the data to the view on success and toasts
 * any server message on failure. They share no state and each call builds a new callback. If both
 * run together, the first to finish hides the loading indicator while the other is still pending.
 */
package app.study;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.manage.study.PhotoLeftRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.study.PhotoTypeRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.ResearchApi;

import app.http.ApiCallback;
import app.http.ResponseChecker;

import util.ToastUtils;

import studyview.PhotoView;

public class PhotoPresenter extends ResponseChecker {
    private PhotoView view;

    private Context context;

    public PhotoPresenter(PhotoView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadPhotos(String research_project_id) {
        try {
            // The project id is sent as is, unlike the IdReq wrapping that OneStudyPresenter uses.
            ResearchApi.getResourceBalance(research_project_id, new ApiCallback<PhotoLeftRsp>(PhotoLeftRsp.class) {

                @Override
                public void onSuccess(Response<PhotoLeftRsp> response) {

                    if (isResultOk(response)) {

                        // The data goes to onBalanceLoaded unchanged, with no null default.
                        view.onBalanceLoaded(response.body().getData());

                    } else {

                        dispatchMessage(response, msg -> showError(msg));
                    }

                }

                @Override
                public void onFinish() {
                    super.onFinish();

                    view.hideLoading();

                }

                @Override
                public void onStart(Request<PhotoLeftRsp, ? extends Request> request) {
                    super.onStart(request);

                    view.showLoading();

                }

                private static void showError( String msg) {

                    ToastUtils.showToast(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void loadPhotoTypes() {
        try {
            // This request takes no id, so the types returned do not depend on any project.
            ResearchApi.getResourceTypes(new ApiCallback<PhotoTypeRsp>(PhotoTypeRsp.class) {

                @Override
                public void onSuccess(Response<PhotoTypeRsp> response) {

                    if (isResultOk(response)) {

                        view.onBigTypesLoaded(response.body().getData());

                    } else {

                        dispatchMessage(response, msg -> showError(msg));
                    }

                }

                @Override
                public void onFinish() {
                    super.onFinish();

                    view.hideLoading();

                }

                @Override
                public void onStart(Request<PhotoTypeRsp, ? extends Request> request) {
                    super.onStart(request);

                    view.showLoading();

                }

                private static void showError( String msg) {

                    ToastUtils.showToast(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
