package com.belririo.developer.module_question.ui;

/**
 * A following page of the questionnaire. It behaves as QuestionActivity and opens the next page
 * with QuestionActivity again, so the pages alternate between the two classes.
 */
public class QuestionSubActivity extends QuestionActivity {
    @Override
    protected Class getSubActivityClass() {
        return QuestionActivity.class;
    }
}
