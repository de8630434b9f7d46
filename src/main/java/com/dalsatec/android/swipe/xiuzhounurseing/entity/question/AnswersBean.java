package com.dalsatec.android.swipe.xiuzhounurseing.entity.question;

import java.io.Serializable;

/**
 * One option that a question offers: its id, its name and whether it asks for extra text (answerExtendType, e.g. WITH_TEXT or WITH_MUST_TEXT).
 */
public class AnswersBean implements Serializable {
    private String id;
    private String name;
    private String answerExtendType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAnswerExtendType() {
        return answerExtendType;
    }

    public void setAnswerExtendType(String answerExtendType) {
        this.answerExtendType = answerExtendType;
    }
}
