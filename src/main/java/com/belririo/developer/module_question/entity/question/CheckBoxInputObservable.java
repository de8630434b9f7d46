/*
 * Bindable boolean for a checkbox whose setter notifies the checked binding id on every call, even
 * when the value does not change, so bound views rebind each time.
 */
package com.belririo.developer.module_question.entity.question;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import binding.DataBindingIds;

import java.io.Serializable;

public class CheckBoxInputObservable extends BaseObservable implements Serializable {
    @Bindable
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        notifyPropertyChanged(DataBindingIds.checked);
    }
}
