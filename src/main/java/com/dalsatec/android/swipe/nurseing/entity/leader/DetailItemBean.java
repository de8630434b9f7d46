/*
 * Observable pair of done and undone counts as Strings. Each setter stores its value and calls
 * notifyPropertyChanged with its own fixed id, so views bound to that property refresh.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class DetailItemBean extends BaseObservable implements Serializable {
    @Bindable
    private String doneCount;

    @Bindable
    private String undoCount;

    public String getDoneCount() {
        return doneCount;
    }

    public String getUndoCount() {
        return undoCount;
    }

    public void setDoneCount(String doneCount) {
        this.doneCount = doneCount;
        notifyPropertyChanged(19);
    }

    public void setUndoCount(String undoCount) {
        this.undoCount = undoCount;
        notifyPropertyChanged(62);
    }
}
