/*
 * Holds four display strings for service counts and a finish rate, each @Bindable, so every setter
 * stores its value and then notifies data binding.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class ServiceOrderData extends BaseObservable implements Serializable {
    @Bindable
    private String finishTimesShow;
    @Bindable
    private String allServicePeoShow;
    @Bindable
    private String finishRateShow;
    @Bindable
    private String doingTimesShow;

    public String getAllServicePeoShow() {
        return allServicePeoShow;
    }

    public String getDoingTimesShow() {
        return doingTimesShow;
    }

    public String getFinishRateShow() {
        return finishRateShow;
    }

    public String getFinishTimesShow() {
        return finishTimesShow;
    }

    public void setAllServicePeoShow(String allServicePeoShow) {
        this.allServicePeoShow = allServicePeoShow;
        // Each setter raises its own fixed property id (4, 18, 25 or 26); storing before notifying
        // matters, because observers read the getter as soon as they are told.
        notifyPropertyChanged(4);
    }

    public void setDoingTimesShow(String doingTimesShow) {
        this.doingTimesShow = doingTimesShow;
        notifyPropertyChanged(18);
    }

    public void setFinishRateShow(String finishRateShow) {
        this.finishRateShow = finishRateShow;
        notifyPropertyChanged(25);
    }

    public void setFinishTimesShow(String finishTimesShow) {
        this.finishTimesShow = finishTimesShow;
        notifyPropertyChanged(26);
    }
}
