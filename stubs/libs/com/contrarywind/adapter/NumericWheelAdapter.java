/*
 * Stand-in for WheelView (com.contrarywind:wheelview, part of Android-PickerView 4.1.x; not served
 * here): a wheel adapter over a range of whole numbers.
 */
package com.contrarywind.adapter;

/** Shows the numbers from minValue to maxValue, both included. */
public class NumericWheelAdapter implements WheelAdapter<Integer> {

    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        return Math.max(0, maxValue - minValue + 1);
    }

    @Override
    public Integer getItem(int index) {
        return index >= 0 && index < getItemsCount() ? minValue + index : null;
    }

    @Override
    public int indexOf(Integer o) {
        return o == null ? -1 : o - minValue;
    }
}
