package com.belririo.developer.module_question.entity.question;

import java.io.Serializable;

/**
 * One sheet (part) of a questionnaire: its id and name.
 */
public class SheetBean implements Serializable {
    private String id;
    private String name;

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
}
