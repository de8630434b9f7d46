/*
 * Immutable triple of question, answer and score strings: the constructor sets all three and only
 * getters follow, so a changed row needs a new QuetionAnswer.
 */
package com.belririo.developer.module_question.entity.qresult;

import java.io.Serializable;

public class QuetionAnswer implements Serializable {
    private String question;
    private String answer;
    private String score;

    public QuetionAnswer(String question, String answer, String score) {
        this.question = question;
        this.answer = answer;
        this.score = score;
    }

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getScore() {
        return score;
    }
}
