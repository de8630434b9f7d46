/*
 * Holds a participant's project and group ids, user id and name, gender, age and state, all
 * strings read only through getters. Age and state come as text, so any numeric or status check
 * has to parse or compare strings.
 */
package com.dalsatec.android.swipe.nurseing.entity.study;

import java.io.Serializable;

/**
 * A participant of a research project.
 */
public class StudyUserBean implements Serializable {

    private String projectId;
    private String groupId;
    private String userId;
    private String userName;
    private String gender;
    private String age;
    private String state;

    public String getProjectId() {
        return projectId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public String getState() {
        return state;
    }
}
