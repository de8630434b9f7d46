/*
 * Observable holder of a single checked flag for data binding. setChecked stores the value and
 * then notifies listeners of the bound property, even when the value is unchanged.
 */
package com.dalsatec.android.swipe.xiuzhounurseing.entity.question;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class CheckBoxInputObservable extends BaseObservable implements Serializable {
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        // generated binding id of the bound property
        notifyPropertyChanged(33);
    }

    @Bindable
    private boolean isChecked;


}
