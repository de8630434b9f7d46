/*
 * Holds one question's answers by id: a single AnswerBean and a list of AnswerBeans, plus a show
 * flag that defaults to true.
 */
package com.dalsatec.android.swipe.xiuzhounurseing.entity.question;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailsBean implements Serializable {

    /**
     * Recreates the single answer if setAnswer(null) cleared it, so callers such as
     * MapObservable.setRadioValue can chain setId without a null check.
     */
    public AnswerBean getAnswer() {
        if (answer == null) {
            answer = new AnswerBean();
        }
        return answer;
    }

    public void setAnswer(AnswerBean answer) {
        this.answer = answer;
    }

    /**
     * Starts as an empty ArrayList. MapObservable iterates it and adds to it directly, so setting
     * it to null or to an immutable list would make those calls throw.
     */
    public List<AnswerBean> getAnswers() {
        return answers;
    }

    public void setAnswers(List<AnswerBean> answers) {
        this.answers = answers;
    }

    private String questionId;
    private AnswerBean answer = new AnswerBean();
    private List<AnswerBean> answers = new ArrayList<>();
    private boolean show = true;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public DetailsBean(String questionId) {
        this.questionId = questionId;
    }

}
