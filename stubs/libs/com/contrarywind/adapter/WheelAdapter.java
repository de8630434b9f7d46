/*
 * Stand-in for WheelView (com.contrarywind:wheelview, part of Android-PickerView 4.1.x; not served
 * here): the item source of a wheel.
 */
package com.contrarywind.adapter;

/** The items a {@link com.contrarywind.view.WheelView} shows. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
