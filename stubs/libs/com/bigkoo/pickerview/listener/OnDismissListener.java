/*
 * Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served here).
 */
package com.bigkoo.pickerview.listener;

/** Called when a picker is dismissed; {@code o} is the picker. */
public interface OnDismissListener {
    void onDismiss(Object o);
}
