/*
 * A ResultView callback that also receives the loaded QuestionData through onQuestionLoaded.
 */
package app.question.listener;

import com.belririo.developer.module_question.entity.question.QuestionData;

import callback.ResultView;

/**
 * 问答信息接口
 */
public interface QuestionDataListener extends ResultView {

  void onQuestionLoaded(QuestionData questionData);
}
