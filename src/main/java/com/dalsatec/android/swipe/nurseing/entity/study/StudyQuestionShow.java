/*
 * Wraps a StudyQuestionListBean with the name, status, date and score text a list row shows. The
 * constructor sets all five fields and nothing changes them afterwards, so a row stays as built.
 */
package com.dalsatec.android.swipe.nurseing.entity.study;

import java.io.Serializable;

/**
 * A questionnaire of a research participant as the list shows it, with the server's bean.
 */
public class StudyQuestionShow implements Serializable {

    private String name;
    private String status;
    private String date;
    private String score;
    /**
     * realData is stored as passed in, so the row and the caller share the same bean object.
     */
    private StudyQuestionListBean realData;

    public StudyQuestionShow(String name, String status, String date, String score, StudyQuestionListBean realData) {
        this.name = name;
        this.status = status;
        this.date = date;
        this.score = score;
        this.realData = realData;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getScore() {
        return score;
    }

    public StudyQuestionListBean getRealData() {
        return realData;
    }
}
