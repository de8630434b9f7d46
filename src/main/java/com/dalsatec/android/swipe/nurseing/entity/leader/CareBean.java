/*
 * Carries a rate, handled and unhandled counts, and the data strings that match each count, all as
 * Strings. The setters store values without parsing or checks. No relation between the rate and
 * the two counts is computed or enforced here, so the producer must set them consistently.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

public class CareBean implements Serializable {

    private String rate;
    private String handle;
    private String unHandle;
    private String handleData;
    private String unHandleData;

    public String getHandle() {
        return handle;
    }

    public String getHandleData() {
        return handleData;
    }

    public String getRate() {
        return rate;
    }

    public String getUnHandle() {
        return unHandle;
    }

    public String getUnHandleData() {
        return unHandleData;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public void setHandleData(String handleData) {
        this.handleData = handleData;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setUnHandle(String unHandle) {
        this.unHandle = unHandle;
    }

    public void setUnHandleData(String unHandleData) {
        this.unHandleData = unHandleData;
    }
}
