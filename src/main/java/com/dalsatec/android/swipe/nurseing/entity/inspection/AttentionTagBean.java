package com.dalsatec.android.swipe.nurseing.entity.inspection;

import java.io.Serializable;

/**
 * An attention tag of a resident: the tag name, the question asked at inspection and the answer
 * given there.
 */
public class AttentionTagBean implements Serializable {

    private String name;
    private String question;
    private String answer;

    public AttentionTagBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
