package com.belririo.developer.module_question.entity.question;

import java.io.Serializable;

/**
 * One chosen answer of a question: the option id, and the text typed with it (meta).
 */
public class AnswerBean implements Serializable {
    private String id;
    private String meta;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMeta() {
        return meta;
    }

    public void setMeta(String meta) {
        this.meta = meta;
    }
}
