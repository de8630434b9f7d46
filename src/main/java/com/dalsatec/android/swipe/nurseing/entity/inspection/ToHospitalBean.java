/*
 * Holds a to-hospital item as an activity id and a question, both plain strings. InspectionPeoBean
 * keeps one in its deprecated toHospital field.
 */
package com.dalsatec.android.swipe.nurseing.entity.inspection;

import java.io.Serializable;

/**
 * 就医情况
 */

public class ToHospitalBean implements Serializable {

    private String activityId;  //活动ID
    private String question;    //问题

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

}
