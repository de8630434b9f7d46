/*
 * Pairs raw done and not-done counts with display strings under a title, and extends
 * BaseObservable so data binding refreshes views when either display string changes.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class LifeCheckData extends BaseObservable implements Serializable {

    private String title;

    private String doneNum;
    @Bindable
    private String doneNumShow;

    private String unDoNum;
    @Bindable
    private String unDoNumShow;

    public String getDoneNum() {
        return doneNum;
    }

    public String getDoneNumShow() {
        return doneNumShow;
    }

    public String getTitle() {
        return title;
    }

    public String getUnDoNum() {
        return unDoNum;
    }

    public String getUnDoNumShow() {
        return unDoNumShow;
    }

    public void setDoneNum(String doneNum) {
        this.doneNum = doneNum;
    }

    public void setDoneNumShow(String doneNumShow) {
        this.doneNumShow = doneNumShow;
        // Signals a change for binding property id 20 so observers of that id re-read the value;
        // setting doneNum alone updates no view.
        notifyPropertyChanged(20);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnDoNum(String unDoNum) {
        this.unDoNum = unDoNum;
    }

    public void setUnDoNumShow(String unDoNumShow) {
        this.unDoNumShow = unDoNumShow;
        // Same pattern with property id 61 for the not-done display string.
        notifyPropertyChanged(61);
    }
}
