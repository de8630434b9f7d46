/*
 * Pairs a display name and a num string with the StudyProBean they came from. A list can show the
 * two texts and still reach the full project through getRealData.
 */
package com.dalsatec.android.swipe.nurseing.entity.study;

import java.io.Serializable;

/**
 * 显示课程的数据
 */

public class StudyProjectShow implements Serializable {
    private String name;
    private String num;
    private StudyProBean realData;

    /**
     * No argument is checked, so any of the three may be null.
     */
    public StudyProjectShow(String name, String num, StudyProBean realData) {
        this.name = name;
        this.num = num;
        this.realData = realData;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public StudyProBean getRealData() {
        return realData;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setRealData(StudyProBean realData) {
        this.realData = realData;
    }
}
