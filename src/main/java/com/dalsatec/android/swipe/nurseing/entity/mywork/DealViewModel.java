package com.dalsatec.android.swipe.nurseing.entity.mywork;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The to-do counts that the tabs of the to-do screen share: each list posts its count here and
 * the screen shows it in the tab title.
 */
public class DealViewModel extends ViewModel {

    private final MutableLiveData<String> firstData = new MutableLiveData<>();
    private final MutableLiveData<String> secondData = new MutableLiveData<>();
    private final MutableLiveData<String> thirdData = new MutableLiveData<>();
    private final MutableLiveData<String> fourthData = new MutableLiveData<>();

    public MutableLiveData<String> getFirstData() {
        return firstData;
    }

    public void setFirstData(String count) {
        firstData.setValue(count);
    }

    public MutableLiveData<String> getSecondData() {
        return secondData;
    }

    public void setSecondData(String count) {
        secondData.setValue(count);
    }

    public MutableLiveData<String> getThirdData() {
        return thirdData;
    }

    public void setThirdData(String count) {
        thirdData.setValue(count);
    }

    public MutableLiveData<String> getFourthData() {
        return fourthData;
    }

    public void setFourthData(String count) {
        fourthData.setValue(count);
    }
}
