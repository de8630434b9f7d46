/*
 * Stand-in for WheelView (com.contrarywind:wheelview, part of Android-PickerView 4.1.x; not served
 * here): a wheel adapter over a list.
 */
package com.contrarywind.adapter;

import java.util.ArrayList;
import java.util.List;

/** Shows the items of a list, in order. */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public int indexOf(T o) {
        return items.indexOf(o);
    }
}
