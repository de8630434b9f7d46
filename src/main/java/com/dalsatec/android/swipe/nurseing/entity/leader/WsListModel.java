/*
 * ViewModel exposing one string message as LiveData. The LiveData is created on first access, and
 * setMessage goes through getMessage, so observers and writers share the same instance.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class WsListModel extends ViewModel {
    private MutableLiveData<String> message;

    public MutableLiveData<String> getMessage() {
        if (message == null) {
            message = new MutableLiveData<>();
        }
        return message;
    }

    public void setMessage(String message) {
        // LiveData.setValue must be called on the main thread.
        this.getMessage().setValue(message);
    }
}
