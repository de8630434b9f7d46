/*
 * Stand-in for WheelView (com.contrarywind:wheelview, part of Android-PickerView 4.1.x; not served
 * here): told when a wheel comes to rest on an item.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
