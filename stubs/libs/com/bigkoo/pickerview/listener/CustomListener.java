/*
 * Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served here).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called with the picker's custom layout (setLayoutRes), so the caller can wire its views. */
public interface CustomListener {
    void customLayout(View v);
}
