/*
 * Describes one submitted entry by user name, address, submit time, type and id. Its count can be
 * raised by one through addCount or set directly, and getLongSubmitTime turns the stored time text
 * into a long.
 */
package com.dalsatec.android.swipe.nurseing.entity.inspection.offline;

import java.io.Serializable;

public class OiSubmitItemBean implements Serializable {
    private String type;
    private String addr;
    private String useName;
    private String submitTime;
    private int count;
    private String id;

    /**
     * Argument order (useName, addr, submitTime, count, type, id) differs from the field order, so
     * positional callers must follow this list.
     */
    public OiSubmitItemBean(String useName, String addr, String submitTime, int count, String type, String id) {
        this.useName = useName;
        this.addr = addr;
        this.submitTime = submitTime;
        this.type = type;
        this.count = count;
        this.id = id;
    }

    public void addCount() {
        count++;
    }

    public String getAddr() {
        return addr;
    }

    public String getUseName() {
        return useName;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public int getCount() {
        return count;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setUseName(String useName) {
        this.useName = useName;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Long.parseLong reads submitTime as base 10, so "42" gives 42L; null, empty or non-numeric
     * text such as "abc" throws NumberFormatException.
     */
    public long getLongSubmitTime() {
        return Long.parseLong(submitTime);
    }
}
