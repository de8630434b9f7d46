/*
 * Fetches a user's questionnaire list through ResearchApi.listUserAsks and turns each entry into a
 * StudyQuestionShow for a HistoryView. An anonymous ApiCallback switches the loading indicator
 * around the request. On a passing result check it passes the last-page flag and the mapped list
 * to showQuestionList; otherwise dispatchMessage sends the message to a toast. shortDate trims
 * date strings before they are shown.
 */
package app.study;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.manage.study.StudyQuestionListRsp;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyQuestionListBean;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyQuestionListData;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyQuestionShow;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import app.api.ResearchApi;

import app.http.ApiCallback;

import app.http.ResponseChecker;

import app.util.StringUtils;

import util.ToastUtils;

import view.HistoryView;

/**
 * 用户研究问卷
 */
public class StudyQuestionPresenter extends ResponseChecker {
    private HistoryView view;
    private Context context;

    public StudyQuestionPresenter(HistoryView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadQuestions(String userId){
        try {
            ResearchApi.listUserAsks(userId, new ApiCallback<StudyQuestionListRsp>(StudyQuestionListRsp.class) {
                @Override
                public void onStart(Request<StudyQuestionListRsp, ? extends Request> request) {
                    super.onStart(request);
                    view.hideLoading();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    view.showLoading();
                }

                // Optional and streams need API level 24; the annotation only silences the lint
                // check for that.
                @SuppressLint("NewApi")
                @Override
                public void onSuccess(Response<StudyQuestionListRsp> response) {
                    if (isResultOk(response)) {
                        StudyQuestionListData data = response.body().getData();
                        boolean lastPage = data.isLastPage();
                        // A null list from the response becomes an empty list, so showQuestionList
                        // always receives a list, possibly empty.
                        List<StudyQuestionShow> res = Optional.ofNullable(Optional.ofNullable(data.getList())
                                .orElse(new ArrayList<>()).stream().map(x -> toShow(x)).collect(Collectors.toList())).orElse(new ArrayList<>());

                        view.showQuestionList(lastPage, res);
                    } else {
                        dispatchMessage(response, msg -> showError(msg));
                    }
                }

                private StudyQuestionShow toShow(StudyQuestionListBean bean) {
                    // The status label follows a priority order: an out-of-date "YES" gives "已过期",
                    // otherwise a complete "YES" gives null and anything else gives "待完成".
                    // Objects.equals treats a null flag as not "YES". The time line shows the
                    // completion date for completed entries and the deadline for all others.
                    StudyQuestionShow res = new StudyQuestionShow(
                            bean.getSheetName(),
                            Objects.equals(bean.getIsOutDate(),"YES")?"已过期":Objects.equals(bean.getIsComplete(),"YES")?null:"待完成",
                            Objects.equals(bean.getIsComplete(),"YES")?"完成时间："+shortDate(bean.getCompleteDate()):"截止时间："+shortDate(bean.getDeadline()),
                            null,
                            bean
                    );
                    return res;
                }

                private void showError(String msg) {
                    ToastUtils.showToast(msg);
                }

            });
        }catch (Exception e){
            // Exceptions thrown while building or starting the request are printed and not
            // rethrown, so the caller gets no signal of them.
            e.printStackTrace();
        }
    }

    private String shortDate(String s) {
        if (StringUtils.isEmpty(s)) {
            return "";
        }
        // Keeps the first ten characters, so a 19-character timestamp is cut to its date part.
        // Strings of ten characters or fewer come back unchanged, and input that
        // StringUtils.isEmpty rejects gives "".
        return s.length() > 10 ? s.substring(0, 10) : s;
    }
}
