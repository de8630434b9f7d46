/*
 * ViewModel holding a message, a subtitle and a Boolean flag as LiveData. Each is created lazily
 * on first access. Each setter reaches its LiveData through the matching getter, so a set before
 * any observer subscribes still lands in the instance observers later get. Values are published
 * with setValue, which must run on the main thread.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class WsViewModel extends ViewModel {
    private MutableLiveData<String> message;
    private MutableLiveData<Boolean> flag;
    private MutableLiveData<String> subtitle;

    public MutableLiveData<String> getMessage() {
        if (message == null) {
            message = new MutableLiveData<>();
        }
        return message;
    }

    public MutableLiveData<String> getSubtitle() {
        if (subtitle == null) {
            subtitle = new MutableLiveData<>();
        }
        return subtitle;
    }

    public MutableLiveData<Boolean> getFlag() {
        if (flag == null) {
            flag = new MutableLiveData<>();
        }
        return flag;
    }

    public void setMessage(String message) {
        this.getMessage().setValue(message);
    }

    public void setFlag(Boolean flag) {
        // A null argument is published as null, so observers of the flag must handle it besides
        // true and false.
        this.getFlag().setValue(flag);
    }

    /**
     * The parameter is named message but sets the subtitle LiveData.
     */
    public void setSubtitle(String message) {
        this.getSubtitle().setValue(message);
    }
}
