/*
 * Loads one page of resources for a research project and shows them in a HistoryView together with
 * the server's last-page flag. The anonymous callback's onStart and onFinish change the loading
 * state, and onFinish also reports an onFinish event with an empty map through the view. A failed
 * result toasts any server message via ResponseChecker.dispatchMessage.
 */
package app.study;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.manage.study.StudyPhotoRsp;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyPhotoData;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import app.api.ResearchApi;

import app.http.ApiCallback;
import app.http.ResponseChecker;

import util.ToastUtils;

import view.HistoryView;

public class StudyPhotoPresenter extends ResponseChecker {
    private HistoryView view;

    private Context context;

    public StudyPhotoPresenter(HistoryView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadStudyPhotos(String research_project_id) {
        try {
            ResearchApi.getResources(research_project_id, new ApiCallback<StudyPhotoRsp>(StudyPhotoRsp.class) {

                @SuppressLint("NewApi")
                @Override
                public void onSuccess(Response<StudyPhotoRsp> response) {

                    if (isResultOk(response)) {

                        StudyPhotoData data = response.body().getData();
                        // The last-page flag comes from the server page and is kept even when the
                        // list below is defaulted.
                        boolean lastPage = data.getIsLastPage();

                        // A null list becomes empty, so an empty page shows zero items rather than
                        // passing null.
                        List photos = (List) Optional.ofNullable(data.getList()).orElse(new ArrayList<>());

                        view.showList(lastPage, photos);

                    } else {

                        dispatchMessage(response, msg -> showError(msg));
                    }

                }

                @Override
                public void onFinish() {
                    super.onFinish();

                    view.showLoading();
                    // onFinish runs at the end of both successful and failed requests, so this
                    // event fires once per request either way.
                    view.reportEvent("onFinish", new HashMap<>());

                }

                @Override
                public void onStart(Request<StudyPhotoRsp, ? extends Request> request) {
                    super.onStart(request);

                    view.hideLoading();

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
