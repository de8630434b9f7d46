/*
 * Loads the conversation groups of one research project and hands them to a HistoryView.
 * loadAllConversations calls ResearchApi.listGroups with an anonymous ApiCallback whose onStart
 * and onFinish change the view's loading state. On a successful result the data is shown, or an
 * empty list when the server sends none. On failure, dispatchMessage from ResponseChecker passes
 * any message to a toast.
 */
package app.study;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.manage.study.AllConversactionRsp;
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

public class AllConversationPresenter extends ResponseChecker {
    private HistoryView view;

    private Context context;

    public AllConversationPresenter(HistoryView studyView, Context context) {
        this.view = studyView;
        this.context = context;
    }

    public void loadAllConversations(String research_project_id) {
        try {
            ResearchApi.listGroups(research_project_id, new ApiCallback<AllConversactionRsp>(AllConversactionRsp.class) {

                @SuppressLint("NewApi")
                @Override
                public void onSuccess(Response<AllConversactionRsp> response) {

                    if (isResultOk(response)) {

                        // A null data field becomes an empty ArrayList, so showList never receives
                        // null here; the raw List cast drops the element type.
                        List list = (List) Optional.ofNullable(response.body().getData()).orElse(new ArrayList<>());

                        // The flag is fixed at true, because this response carries no page
                        // information to read it from.
                        view.showList(true, list);

                    } else {

                        dispatchMessage(response, msg -> showError(msg));
                    }

                }

                @Override
                public void onFinish() {
                    super.onFinish();

                    view.showLoading();

                }

                @Override
                public void onStart(Request<AllConversactionRsp, ? extends Request> request) {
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
