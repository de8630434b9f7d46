/*
 * Observable holder for a date and several count and amount strings, shown through data binding.
 * Each String setter stores its value and then calls notifyPropertyChanged with a fixed integer
 * id, so views bound to that property re-read it. dateType is separate: it is an int
 * string-resource id that defaults to R.string.leader_week, and its setter raises no change event.
 * Getters return the stored values unchanged, and each is null until set.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dalsatec.android.swipe.nurseing.R;

import java.io.Serializable;

public class BaseShowData extends BaseObservable implements Serializable {

    @Bindable
    private String date;
    @Bindable
    private String offNum;
    @Bindable
    private String inNum;
    @Bindable
    private String beforeNum;
    @Bindable
    private String afterNum;
    @Bindable
    private String bedAmount;
    @Bindable
    private String userAmount;
    @Bindable
    private String userate;
    @Bindable
    private String reportAmount;

    /**
     * Holds a string resource id, not text, so a view must resolve it through Resources before
     * showing it. setDateType does not notify observers, so a bound view sees a new value only
     * when it binds again.
     */
    private int dateType = R.string.leader_week;

    public String getAfterNum() {
        return afterNum;
    }

    public String getBedAmount() {
        return bedAmount;
    }

    public String getBeforeNum() {
        return beforeNum;
    }

    public String getDate() {
        return date;
    }

    public int getDateType() {
        return dateType;
    }

    public String getInNum() {
        return inNum;
    }

    public String getOffNum() {
        return offNum;
    }

    public String getReportAmount() {
        return reportAmount;
    }

    public String getUserAmount() {
        return userAmount;
    }

    public String getUserate() {
        return userate;
    }

    public void setAfterNum(String afterNum) {
        this.afterNum = afterNum;
        // The integer passed here must be the generated binding id of this property. A different
        // id would refresh some other property and leave views of this one stale.
        notifyPropertyChanged(3);
    }

    public void setBedAmount(String bedAmount) {
        this.bedAmount = bedAmount;
        notifyPropertyChanged(8);
    }

    public void setBeforeNum(String beforeNum) {
        this.beforeNum = beforeNum;
        notifyPropertyChanged(9);
    }

    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(16);
    }

    /**
     * Unlike the String setters, this only stores the value.
     */
    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public void setInNum(String inNum) {
        this.inNum = inNum;
        notifyPropertyChanged(31);
    }

    public void setOffNum(String offNum) {
        this.offNum = offNum;
        notifyPropertyChanged(42);
    }

    public void setReportAmount(String reportAmount) {
        this.reportAmount = reportAmount;
        notifyPropertyChanged(52);
    }

    public void setUserAmount(String userAmount) {
        this.userAmount = userAmount;
        notifyPropertyChanged(63);
    }

    public void setUserate(String userate) {
        this.userate = userate;
        notifyPropertyChanged(65);
    }
}
