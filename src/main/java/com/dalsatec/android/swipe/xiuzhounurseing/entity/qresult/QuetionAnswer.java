/*
 * Immutable row of question text, answer text and score, all Strings fixed in the constructor and
 * exposed through getters only.
 */
package com.dalsatec.android.swipe.xiuzhounurseing.entity.qresult;

import java.io.Serializable;

public class QuetionAnswer implements Serializable {
    private String question;

    /**
     * The second argument is stored as the answer and the third as the score.
     */
    public QuetionAnswer(String questionName, String questionReulst, String score) {
        this.question = questionName;
        this.answer = questionReulst;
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

    private String answer;
    private String score;

}
