/*
 * Data-binding model for the work order panel. It holds a health-care title and four count
 * strings. Each setter stores its value and then calls notifyPropertyChanged with its own distinct
 * integer id, so observers registered through BaseObservable learn that property changed. clear()
 * resets the panel through those same setters.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

/**
 * 工单绑定
 */
public class WorkOrderData extends BaseObservable implements Serializable {

    /**
     * Goes through the setters rather than the fields so each reset also notifies observers. That
     * is five notifications, one per property, and views bound to them refresh.
     */
    public void clear() {
        setHealthCareTitle("健康关怀");
        setYwDoneCountShow("");
        setUnCareCountShow("");
        setCaredCountShow("");
        setYwUnDoCountShow("");
    }

    public String getYwDoneCountShow() {
        return ywDoneCountShow;
    }

    public void setYwDoneCountShow(String ywDoneCountShow) {
        this.ywDoneCountShow = ywDoneCountShow;
        // The notification must come after the assignment, so an observer that reads the getter
        // sees the new value.
        notifyPropertyChanged(71);
    }

    public String getYwUnDoCountShow() {
        return ywUnDoCountShow;
    }

    public void setYwUnDoCountShow(String ywUnDoCountShow) {
        this.ywUnDoCountShow = ywUnDoCountShow;
        notifyPropertyChanged(72);
    }

    public String getCaredCountShow() {
        return caredCountShow;
    }

    public void setCaredCountShow(String caredCountShow) {
        this.caredCountShow = caredCountShow;
        notifyPropertyChanged(11);
    }

    public String getUnCareCountShow() {
        return unCareCountShow;
    }

    public void setUnCareCountShow(String unCareCountShow) {
        this.unCareCountShow = unCareCountShow;
        notifyPropertyChanged(60);
    }

    public String getHealthCareTitle() {
        return healthCareTitle;
    }

    public void setHealthCareTitle(String healthCareTitle) {
        this.healthCareTitle = healthCareTitle;
        notifyPropertyChanged(30);
    }

    @Bindable
    private String ywDoneCountShow;

    @Bindable
    private String ywUnDoCountShow;
    @Bindable
    private String caredCountShow;
    @Bindable
    private String unCareCountShow;

    /**
     * Starts as a non-null empty string, while the four count fields are null until a setter or
     * clear() runs.
     */
    @Bindable
    private String healthCareTitle = "";
}
