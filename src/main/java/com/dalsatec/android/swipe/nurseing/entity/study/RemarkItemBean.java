/*
 * Holds a name, the remark text and its creation date as strings, read only through getters;
 * nothing here sets them.
 */
package com.dalsatec.android.swipe.nurseing.entity.study;

import java.io.Serializable;

/**
 * One remark on a research participant.
 */
public class RemarkItemBean implements Serializable {

    private String name;
    private String remark;
    private String createDate;

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateDate() {
        return createDate;
    }
}
