/*
 * Holds one handover record as plain strings: identifiers, inspector name, creation and update
 * dates, a delete flag, a temporary state, a type and a content text. Each field has a getter and
 * a setter that perform no checks.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

public class HandoverRecordData implements Serializable {

    private String id;
    private String inspectorName;
    private String createDate;
    private String updateDate;
    /**
     * isDelete is kept as text, like the dates, rather than as a number or boolean. Callers
     * compare its string value and must allow null when it was never set.
     */
    private String isDelete;
    private String recordUserId;
    private String temporaryState;

    private String type;

    /**
     * content is a single String; any structure inside it is left to the caller to parse, since
     * this class neither reads nor validates it.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public String getInspectorName() {
        return inspectorName;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getRecordUserId() {
        return recordUserId;
    }

    public String getTemporaryState() {
        return temporaryState;
    }

    public String getType() {
        return type;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInspectorName(String inspectorName) {
        this.inspectorName = inspectorName;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setRecordUserId(String recordUserId) {
        this.recordUserId = recordUserId;
    }

    public void setTemporaryState(String temporaryState) {
        this.temporaryState = temporaryState;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

}
