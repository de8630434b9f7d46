/*
 * Stores one relation row as five strings: its own id, a questionId with an answerId, an
 * affectQuestionId and a relationAction. Nothing here checks that the ids exist or interprets the
 * action.
 */
package com.belririo.developer.module_question.entity.question;

import java.io.Serializable;

public class RelationsBean implements Serializable {

    private String affectQuestionId;
    private String answerId;
    private String id;
    private String questionId;
    /**
     * relationAction is kept as free text; nothing in this class limits it to a set of values.
     */
    private String relationAction;

    public String getAffectQuestionId() {
        return affectQuestionId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getId() {
        return id;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getRelationAction() {
        return relationAction;
    }

    public void setAffectQuestionId(String affectQuestionId) {
        this.affectQuestionId = affectQuestionId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setRelationAction(String relationAction) {
        this.relationAction = relationAction;
    }
}
