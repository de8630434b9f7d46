/*
 * Describes one link between questions: a questionId and an answerId paired with an
 * affectQuestionId and a relationAction string, plus the link's own id. It only stores these
 * Strings and holds no logic for applying the action.
 */
package com.dalsatec.android.swipe.xiuzhounurseing.entity.question;

import java.io.Serializable;

public class RelationsBean implements Serializable {

    private String affectQuestionId;
    private String answerId;
    private String id;
    private String questionId;
    /**
     * Free text; the class does not restrict which actions are allowed.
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
