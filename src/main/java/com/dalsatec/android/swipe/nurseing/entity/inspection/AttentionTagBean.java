package com.dalsatec.android.swipe.nurseing.entity.inspection;

import java.io.Serializable;

/**
 * An attention tag of a resident: the tag name and the question asked at inspection.
 */
public class AttentionTagBean implements Serializable {

    private String name;
    private String question;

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
}
