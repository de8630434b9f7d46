/*
 * Holds two observable values, a list of date strings and the currently selected date, so views
 * can watch and update them through one ViewModel. Each getter creates its LiveData on first use,
 * and each setter goes through that getter, so observers and writers always share the same
 * instance.
 */
package com.dalsatec.android.swipe.nurseing.entity.daynightinspection;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class DateChangeViewModel extends ViewModel {

    private MutableLiveData<List<String>> dateList;

    private MutableLiveData<String> selectedDate;

    public MutableLiveData<List<String>> getDateList() {
        if (null == dateList) {
            dateList = new MutableLiveData<>();
        }
        return dateList;
    }

    public MutableLiveData<String> getSelectedDate() {
        if (null == selectedDate) {
            selectedDate = new MutableLiveData<>();
        }
        return selectedDate;
    }

    /**
     * Both setters use LiveData.setValue, which must run on the main thread or LiveData throws.
     */
    public void setDateList(List<String> list) {
        getDateList().setValue(list);
    }

    public void setSelectedDate(String date) {
        getSelectedDate().setValue(date);
    }
}
