/*
 * Loads the remarks for one user id and shows them as rows in a HistoryView. toShow turns each
 * RemarkItemBean into a StudyUserRemarkItemShow that holds its create date, name, remark text and
 * the bean itself. The rows go to showList with the flag fixed at true. onStart and onFinish
 * change the view's loading state, and a failed result toasts any server message through
 * ResponseChecker.dispatchMessage.
 */
package app.study;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.manage.study.RemarkByDateRsp;
import com.dalsatec.android.swipe.nurseing.entity.study.RemarkItemBean;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyUserRemarkItemShow;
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

public class RemarkListPresenter extends ResponseChecker {
    private HistoryView view;

    private Context context;

    public RemarkListPresenter(HistoryView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadRemarks(String userId) {
        try {
            ResearchApi.listUserRemarksByDate(userId, new ApiCallback<RemarkByDateRsp>(RemarkByDateRsp.class) {

                @SuppressLint("NewApi")
                @Override
                public void onSuccess(Response<RemarkByDateRsp> response) {

                    if (isResultOk(response)) {

                        // A null data list becomes empty, so the stream below runs on zero items
                        // and the view gets an empty list rather than null.
                        List<RemarkItemBean> data = (List) Optional.ofNullable(response.body().getData()).orElse(new ArrayList<>());
                        // Order is kept: remarks A, B and C give rows A, B and C.
                        List<StudyUserRemarkItemShow> list = data.stream().map(it -> toShow(it)).collect(Collectors.toList());


                        view.showList(true, list);

                    } else {

                        dispatchMessage(response, msg -> showError(msg));
                    }

                }

                // The bean is kept as the last field beside the three copied values.
                private static StudyUserRemarkItemShow toShow( RemarkItemBean it) {
                    return new StudyUserRemarkItemShow(it.getCreateDate(), it.getName(), it.getRemark(), it);
                }

                @Override
                public void onFinish() {
                    super.onFinish();

                    view.showLoading();

                }

                @Override
                public void onStart(Request<RemarkByDateRsp, ? extends Request> request) {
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
