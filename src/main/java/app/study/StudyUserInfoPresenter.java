/*
 * Loads a research user's profile for one project and one user and passes it to a
 * StudyUserInfoView. The request body is the toString of a StudyUserInfoReq. The callback shows
 * loading when the request starts and hides it when it finishes. On a passing result check it
 * hands the response data to onUserInfoLoaded; otherwise dispatchMessage sends the message to a
 * toast.
 */
package app.study;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.manage.study.StudyUserInfoReq;
import com.dalsatec.android.swipe.nurseing.data.manage.study.StudyUserInfoRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.ResearchApi;

import app.contract.StudyUserInfoView;

import app.http.ApiCallback;

import app.http.ResponseChecker;

import util.ToastUtils;

public class StudyUserInfoPresenter extends ResponseChecker {

    private StudyUserInfoView view;
    private Context context;

    public StudyUserInfoPresenter(StudyUserInfoView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadUserInfo(String webProId, String userId){
        try {
            // StudyUserInfoReq receives userId first and webProId second, the reverse of this
            // method's parameter order.
            ResearchApi.getResearchUserInfo(new StudyUserInfoReq(userId, webProId).toString(), new ApiCallback<StudyUserInfoRsp>(StudyUserInfoRsp.class) {
                @Override
                public void onStart(Request<StudyUserInfoRsp, ? extends Request> request) {
                    super.onStart(request);
                    view.showLoading();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // onFinish runs after both success and error outcomes, so the loading
                    // indicator is hidden in either case.
                    view.hideLoading();
                }

                @Override
                public void onSuccess(Response<StudyUserInfoRsp> response) {
                    if (isResultOk(response)) {
                        StudyUserInfoRsp info = response.body();
                        view.onUserInfoLoaded(info.getData());
                    } else {
                        dispatchMessage(response, msg -> showError(msg));
                    }
                }

                private void showError(String msg) {
                    ToastUtils.showToast(msg);
                }

            });
        }catch (Exception e){
            // Failures while starting the request are printed and swallowed, so the view receives
            // neither data nor an error.
            e.printStackTrace();
        }
    }

}
