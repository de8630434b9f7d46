package contract;

import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionData;

import callback.ResultView;

/**
 * A questionnaire screen: it shows the questionnaire that AskTaskPresenter loads, and hears how
 * saving the answers went. The presenter's showTask and the success and failure events of its
 * ResponseCallback hand on to the screen's own names.
 */
public interface QuestionDataView extends ResultView {

    void onQuestionDataLoaded(QuestionData data);

    void onQuestionError(String error);

    void onEmptyResult(String message);

    void onSaveSuccess(String key, String message);

    void onSaveFailed(String key, String message);

    default void showTask(QuestionData data) {
        onQuestionDataLoaded(data);
    }

    @Override
    default void onSuccess(String key, String message) {
        onSaveSuccess(key, message);
    }

    @Override
    default void onFailure(String key, String message) {
        onSaveFailed(key, message);
    }
}
