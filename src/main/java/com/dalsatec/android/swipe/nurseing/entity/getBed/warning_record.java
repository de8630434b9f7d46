/*
 * Holds one warning entry: its own id, the person id, the id of the recording user, a status code,
 * a warning type id, text content, and creation and update dates kept as strings.
 */
package com.dalsatec.android.swipe.nurseing.entity.getBed;

import java.io.Serializable;

public class warning_record implements Serializable{
    /**
     * Both dates are plain strings. Nothing here parses them or enforces that updateDate comes
     * after createDate.
     */
    private String createDate;
    private int id;
    private int oldPeopleId;
    private int recordUserId;
    /**
     * status and warningTypeId are raw ints with no checks, and unset values read as 0.
     */
    private int status;
    private String updateDate;
    private String warningContent;
    private int warningTypeId;

    public String getCreateDate() {
        return createDate;
    }

    public int getId() {
        return id;
    }

    public int getOldPeopleId() {
        return oldPeopleId;
    }

    public int getRecordUserId() {
        return recordUserId;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getWarningContent() {
        return warningContent;
    }

    public int getWarningTypeId() {
        return warningTypeId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOldPeopleId(int oldPeopleId) {
        this.oldPeopleId = oldPeopleId;
    }

    public void setRecordUserId(int recordUserId) {
        this.recordUserId = recordUserId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setWarningContent(String warningContent) {
        this.warningContent = warningContent;
    }

    public void setWarningTypeId(int warningTypeId) {
        this.warningTypeId = warningTypeId;
    }
}
