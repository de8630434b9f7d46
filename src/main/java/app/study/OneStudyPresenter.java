/*
 * Loads one research project by id and opens it in a OneStudyView. The id is wrapped in an IdReq,
 * whose string form goes to ResearchApi.getResearchProject. onStart shows the view's loading state
 * and onFinish hides it. Success hands the data to openAddStudyPro, and failure toasts any server
 * message via ResponseChecker.dispatchMessage.
 */
package app.study;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.IdReq;
import com.dalsatec.android.swipe.nurseing.data.manage.study.OneStudyRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.ResearchApi;

import app.http.ApiCallback;
import app.http.ResponseChecker;

import util.ToastUtils;

import studyview.OneStudyView;

public class OneStudyPresenter extends ResponseChecker {
    private OneStudyView view;

    private Context context;

    public OneStudyPresenter(OneStudyView studyView, Context context) {
        this.view = studyView;
        this.context = context;
    }

    public void loadOneStudy(String research_project_id) {
        try {
            IdReq req = new IdReq(research_project_id);

            // The request carries the IdReq's toString output rather than the raw id, so that
            // string form is what the server receives.
            ResearchApi.getResearchProject(req.toString(), new ApiCallback<OneStudyRsp>(OneStudyRsp.class) {

                @Override
                public void onSuccess(Response<OneStudyRsp> response) {

                    if (isResultOk(response)) {

                        view.openAddStudyPro(response.body().getData());

                    } else {

                        // dispatchMessage decides whether there is a message to show; showError
                        // only toasts what it is given.
                        dispatchMessage(response, msg -> showError(msg));
                    }

                }

                @Override
                public void onFinish() {
                    super.onFinish();

                    view.hideLoading();

                }

                @Override
                public void onStart(Request<OneStudyRsp, ? extends Request> request) {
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
