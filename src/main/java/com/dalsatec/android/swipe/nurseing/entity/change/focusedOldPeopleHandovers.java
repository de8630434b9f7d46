/*
 * Names one resident singled out in a handover, by bed number, id, name and a free-text remark;
 * Message_Content keeps a list of these.
 */
package com.dalsatec.android.swipe.nurseing.entity.change;

import java.io.Serializable;

/**
 * The class name starts lowercase, which lets a field of this type in Message_Content share its
 * exact name.
 */
public class focusedOldPeopleHandovers implements Serializable{
    String bedNo;
    String oldPeopleId;
    String oldPeopleName;
    String remark;

    public String getBedNo() {
        return bedNo;
    }

    public String getOldPeopleId() {
        return oldPeopleId;
    }

    public String getOldPeopleName() {
        return oldPeopleName;
    }

    public String getRemark() {
        return remark;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public void setOldPeopleId(String oldPeopleId) {
        this.oldPeopleId = oldPeopleId;
    }

    public void setOldPeopleName(String oldPeopleName) {
        this.oldPeopleName = oldPeopleName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
