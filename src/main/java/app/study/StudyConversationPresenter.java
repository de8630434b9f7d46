/*
 * Handles feedback exchanges for a ConversationView. submitRequest posts new feedback text,
 * loadConversations fetches the latest feedback for a project, and loadConversationByIds fetches
 * the feedback for one project and one user. The submit path hands its response to a
 * ResponseCallback built with BaseRsp and the view. The two loads each build an ApiCallback that
 * shows loading on start, hides it on finish and toasts any server message on failure. The
 * presenter keeps only the view and context between calls.
 */
package app.study;

import android.content.Context;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.study.ProIdUserIdReq;
import com.dalsatec.android.swipe.nurseing.data.manage.study.StudyConversationRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.ResearchApi;

import app.http.ApiCallback;
import app.http.ResponseChecker;

import util.ToastUtils;

import studyview.ConversationView;

import callback.ResponseCallback;

public class StudyConversationPresenter extends ResponseChecker {
    private ConversationView view;

    private Context context;

    public StudyConversationPresenter(Context context, ConversationView view) {
        this.view = view;
        this.context = context;

    }

    public void submitRequest(String content) {
        try {
            // The response type here is the network package's BaseRsp, not the nursing data
            // package's BaseRsp that LogoutPresenter uses.
            ResearchApi.addUserFeedback(content, new ResponseCallback(BaseRsp.class, view));
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
    public void loadConversations(String research_project_id) {
        try {
            ResearchApi.listLastUserFeedbacks(research_project_id, new ApiCallback<StudyConversationRsp>(StudyConversationRsp.class) {

                @Override
                public void onSuccess(Response<StudyConversationRsp> response) {

                    if (isResultOk(response)) {

                        // An exception thrown by the view while it takes the data is logged here
                        // instead of leaving onSuccess.
                        try {
                            view.onAnswersLoaded(response.body().getData());

                        } catch (Exception e) {
                            e.printStackTrace();


                        }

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
                public void onStart(Request<StudyConversationRsp, ? extends Request> request) {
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

    /**
     * Both ids reach the server inside a ProIdUserIdReq's string form, whereas the project-only
     * load sends its id as is.
     */
    public void loadConversationByIds(String research_project_id, String user_id) {
        try {
            ProIdUserIdReq req = new ProIdUserIdReq(research_project_id, user_id);
            ResearchApi.listUserFeedbacks(req.toString(), new ApiCallback<StudyConversationRsp>(StudyConversationRsp.class) {

                @Override
                public void onSuccess(Response<StudyConversationRsp> response) {

                    if (isResultOk(response)) {

                        try {
                            // Results go to onNewAnswersLoaded, a separate hook from the
                            // onAnswersLoaded that the project-wide load calls.
                            view.onNewAnswersLoaded(response.body().getData());

                        } catch (Exception e) {
                            e.printStackTrace();


                        }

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
                public void onStart(Request<StudyConversationRsp, ? extends Request> request) {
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
