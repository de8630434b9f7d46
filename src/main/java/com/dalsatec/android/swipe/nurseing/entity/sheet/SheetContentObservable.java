/*
 * Holds two Integer-keyed string maps for one item. Changes made through putBindableValue are
 * announced to data binding; changes made through putPlainValue are not. Both maps are created in
 * the constructor and never replaced, so the getters never return null.
 */
package com.dalsatec.android.swipe.nurseing.entity.sheet;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.HashMap;
import java.util.Map;

/**
 * 问卷列表item
 */

public class SheetContentObservable extends BaseObservable {
    @Bindable
    private Map<Integer, String> bindableValues;
    private Map<Integer, String> plainValues;

    public SheetContentObservable() {
        this.bindableValues = new HashMap<>();
        this.plainValues = new HashMap<>();
    }

    public Map<Integer, String> getBindableValues() {
        return bindableValues;
    }

    public Map<Integer, String> getPlainValues() {
        return plainValues;
    }

    /**
     * A duplicate key overwrites the old value and still sends the notification. Calling
     * getBindableValues().put directly skips the notification, so bound views refresh only when
     * this method is used.
     */
    public void putBindableValue(int key, String value) {
        bindableValues.put(key, value);
        // 14 is the generated binding id of the bindable map
        notifyPropertyChanged(14);
    }

    /**
     * No change notification is sent, so bound views are not told of this update.
     */
    public void putPlainValue(int key, String value) {
        plainValues.put(key, value);
    }
}
