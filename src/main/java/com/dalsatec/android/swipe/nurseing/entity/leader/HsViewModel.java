/*
 * Holds title and detail strings as lazily created MutableLiveData, so observers see each value
 * passed to setTitle or setDetail.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class HsViewModel extends ViewModel {
    private MutableLiveData<String> titleData;
    private MutableLiveData<String> detailData;

    /**
     * Built on the first call and reused, so observers attached before any setTitle still get
     * later values.
     */
    public MutableLiveData<String> titleData() {
        if (titleData == null) {
            titleData = new MutableLiveData<>();
        }
        return titleData;
    }

    public MutableLiveData<String> detailData() {
        if (detailData == null) {
            detailData = new MutableLiveData<>();
        }
        return detailData;
    }

    /**
     * LiveData.setValue must be called on the main thread.
     */
    public void setTitle(String title) {
        titleData().setValue(title);
    }

    public void setDetail(String detail) {
        detailData().setValue(detail);
    }
}
