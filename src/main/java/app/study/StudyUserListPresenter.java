/*
 * Loads the members of one research project and shows them in a HistoryView together with the
 * server's last-page flag. onStart and onFinish change the loading state. Success passes the
 * defaulted list to showList, and failure toasts any server message through
 * ResponseChecker.dispatchMessage.
 */
package app.study;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.manage.study.OneStudyUserListRsp;
import com.dalsatec.android.swipe.nurseing.entity.study.OneStudyUsersData;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import app.api.ResearchApi;

import app.http.ApiCallback;
import app.http.ResponseChecker;

import util.ToastUtils;

import view.HistoryView;

public class StudyUserListPresenter extends ResponseChecker {
    private HistoryView view;

    private Context context;

    public StudyUserListPresenter(HistoryView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadStudyUsers(String researchProjectId) {
        try {
            ResearchApi.listResearchUsers(researchProjectId, new ApiCallback<OneStudyUserListRsp>(OneStudyUserListRsp.class) {

                @SuppressLint("NewApi")
                @Override
                public void onSuccess(Response<OneStudyUserListRsp> response) {

                    if (isResultOk(response)) {
                        OneStudyUsersData data = response.body().getData();
                        // The flag is read from the page before the list, and stays as the server
                        // sent it even when the list is missing.
                        boolean lastPage = data.isLastPage();

                        // A null list becomes an empty one; the raw List leaves the element type
                        // unchecked, so the view receives whatever objects the response holds.
                        List users = (List) Optional.ofNullable(data.getList()).orElse(new ArrayList<>());

                        view.showList(lastPage, users);

                    } else {

                        dispatchMessage(response, msg -> showError(msg));
                    }

                }

                @Override
                public void onFinish() {
                    // showLoading here pairs with hideLoading in onStart. The indicator is cleared
                    // after either a success or an error.
                    super.onFinish();

                    view.showLoading();

                }

                @Override
                public void onStart(Request<OneStudyUserListRsp, ? extends Request> request) {
                    super.onStart(request);

                    view.hideLoading();

                }

                private static void showError( String msg) {

                    ToastUtils.showToast(msg);
                }
            });
        } catch (Exception e) {
            // Exceptions raised while building or sending the request are only logged.
            e.printStackTrace();
        }

    }
}
