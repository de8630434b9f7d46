/*
 * Keeps three LiveData streams: a ScanUserBean, a Boolean flag and a text message. Each getter
 * creates its stream on the first call and returns the same instance afterward, so observers and
 * the post methods share it. The post methods forward to setValue, so LiveData requires them to be
 * called on the main thread.
 */
package com.dalsatec.android.swipe.nurseing.entity.scanuser;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ScanInfoViewModel extends ViewModel {

    /**
     * Null until the matching getter or post method first runs; go through the getter rather than
     * the field.
     */
    private MutableLiveData<ScanUserBean> scanUserLiveData;
    private MutableLiveData<Boolean> flagLiveData;
    private MutableLiveData<String> messageLiveData;

    public MutableLiveData<String> getMessageLiveData() {
        if (messageLiveData == null) {
            messageLiveData = new MutableLiveData<>();
        }
        return messageLiveData;
    }

    public MutableLiveData<Boolean> getFlagLiveData() {
        if (flagLiveData == null) {
            flagLiveData = new MutableLiveData<>();
        }
        return flagLiveData;
    }

    public MutableLiveData<ScanUserBean> getScanUserLiveData() {
        if (scanUserLiveData == null) {
            scanUserLiveData = new MutableLiveData<>();
        }
        return scanUserLiveData;
    }

    /**
     * Despite the name this calls setValue, not postValue: the value is set at once and LiveData
     * throws if this runs off the main thread.
     */
    public void postMessage(String message){
        getMessageLiveData().setValue(message);
    }

    public void postFlag(Boolean flag){
        getFlagLiveData().setValue(flag);
    }

    public void postScanUser(ScanUserBean scanUser){
        getScanUserLiveData().setValue(scanUser);
    }
}
