/*
 * Holds one question's answers under its questionId: answer is a single AnswerBean, answers is a
 * list of them, and show marks visibility. MapObservable keeps one instance per questionId.
 */
package com.belririo.developer.module_question.entity.question;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailsBean implements Serializable {

    private AnswerBean answer = new AnswerBean();
    private List<AnswerBean> answers = new ArrayList<>();
    private String questionId;
    private boolean show = true;

    /**
     * Recreates answer if setAnswer(null) cleared it, so callers such as setRadioValue can call
     * setId on the result without a null check.
     */
    public AnswerBean getAnswer() {
        if (answer == null) {
            answer = new AnswerBean();
        }
        return answer;
    }

    /**
     * Unlike getAnswer, this has no guard: after setAnswers(null) it returns null, and
     * MapObservable's loops over size() then throw.
     */
    public List<AnswerBean> getAnswers() {
        return answers;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setAnswer(AnswerBean answer) {
        this.answer = answer;
    }

    public void setAnswers(List<AnswerBean> answers) {
        this.answers = answers;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public DetailsBean(String questionId) {
        this.questionId = questionId;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
