/*
 * Represents one code record with read-only accessors; having no setters or constructor, it is
 * filled by direct field writes such as deserialization.
 */
package com.dalsatec.android.swipe.nurseing.entity.redeemcode;

import java.io.Serializable;

public class CodeBean implements Serializable {

    private String code;
    private String createDate;
    private String creator;
    /**
     * endDate is typed Object, so whatever value arrives is kept as is, and callers must check its
     * runtime type before using it.
     */
    private Object endDate;
    private String id;
    private String isDelete;
    private String isUsed;
    private String name;
    private String ruleId;
    /**
     * sum is an Integer, so it can be null, and unboxing it to int without a check throws
     * NullPointerException.
     */
    private Integer sum;
    private String type;

    public String getCode() {
        return code;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreator() {
        return creator;
    }

    public Object getEndDate() {
        return endDate;
    }

    public String getId() {
        return id;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsUsed() {
        return isUsed;
    }

    public String getName() {
        return name;
    }

    public String getRuleId() {
        return ruleId;
    }

    public Integer getSum() {
        return sum;
    }

    public String getType() {
        return type;
    }
}
