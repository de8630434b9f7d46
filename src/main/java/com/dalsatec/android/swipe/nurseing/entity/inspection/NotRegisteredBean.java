/*
 * Stores one unregistered configuration item (activity id, question and type) as a Realm object,
 * so Realm can persist it and Java can serialize it.
 */
package com.dalsatec.android.swipe.nurseing.entity.inspection;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * 未登记的配置
 */
public class NotRegisteredBean extends RealmObject implements Serializable {

    private String activityId;
    private String question;
    /**
     * A free string, and no values are checked or limited.
     */
    private String type;


    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
