package com.dalsatec.android.swipe.nurseing.entity.label;

import java.io.Serializable;

/**
 * An attention label of a resident: its name and the question that inspections ask about it.
 */
public class LabelBean implements Serializable {

    private String name;
    private String question;

    public LabelBean(String name, String question) {
        this.name = name;
        this.question = question;
    }

    public String getName() {
        return name;
    }

    public String getQuestion() {
        return question;
    }
}
