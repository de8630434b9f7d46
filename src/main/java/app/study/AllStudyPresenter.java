/*
 * Fetches research projects filtered by a status string and shows them in a HistoryView as display
 * rows. On a successful result, toShow wraps each StudyProBean in the page into a StudyProjectShow
 * that carries its name, its join count and the bean itself. The page's last-page flag then goes
 * to showList along with the rows. A failure routes any server message through
 * ResponseChecker.dispatchMessage to a toast, while onStart and onFinish drive the view's loading
 * state.
 */
package app.study;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.manage.study.AllStudyRsp;
import com.dalsatec.android.swipe.nurseing.entity.study.AllStudyData;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyProBean;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyProjectShow;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import app.api.ResearchApi;

import app.http.ApiCallback;
import app.http.ResponseChecker;

import util.ToastUtils;

import view.HistoryView;

public class AllStudyPresenter extends ResponseChecker {
    private HistoryView view;

    private Context context;

    public AllStudyPresenter(HistoryView studyView, Context context) {
        this.view = studyView;
        this.context = context;
    }

    public void loadAllStudies(String status) {
        try {
            ResearchApi.listResearchProjects(status, new ApiCallback<AllStudyRsp>(AllStudyRsp.class) {

                @SuppressLint("NewApi")
                @Override
                public void onSuccess(Response<AllStudyRsp> response) {

                    if (isResultOk(response)) {
                        AllStudyData data = response.body().getData();
                        boolean lastPage = data.isLastPage();
                        // A missing list becomes empty, so an empty page yields zero rows while
                        // lastPage still comes from the server.
                        List<StudyProBean> list = (List) Optional.ofNullable(data.getList()).orElse(new ArrayList<>());


                        // Mapping keeps server order; for example, three beans produce three rows
                        // in the same order.
                        List<StudyProjectShow> projectShows = list.stream().map(it -> toShow(it)).collect(Collectors.toList());

                        List<StudyProjectShow> shows = (List) Optional.ofNullable(projectShows).orElse(new ArrayList<>());

                        view.showList(lastPage, shows);

                    } else {

                        dispatchMessage(response, msg -> showError(msg));
                    }

                }

                // Copies the name and join count into the row and keeps the source bean as its
                // third field.
                private static StudyProjectShow toShow( StudyProBean it) {
                    return new StudyProjectShow(it.getName(), it.getJoinCount(), it);
                }

                @Override
                public void onFinish() {
                    super.onFinish();

                    view.showLoading();

                }

                @Override
                public void onStart(Request<AllStudyRsp, ? extends Request> request) {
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
