/*
 * Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served here).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the picked date and the clicked view. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
