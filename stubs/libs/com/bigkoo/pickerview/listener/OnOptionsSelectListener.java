/*
 * Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served here).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the picked option indexes (0 for a wheel that is not used) and the clicked view. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
