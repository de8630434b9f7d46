package studyview;

import com.dalsatec.android.swipe.nurseing.entity.study.StudyAnswerBean;

import java.util.List;

import callback.ResultView;

/**
 * The research conversation screen: all answers, or the answers added since.
 */
public interface ConversationView extends ResultView {
    void showLoading();

    void hideLoading();

    void onAnswersLoaded(List<StudyAnswerBean> allAnswerListData) throws Exception;

    void onNewAnswersLoaded(List<StudyAnswerBean> allAnswerListData) throws Exception;
}
