/*
 * Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served here).
 */
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one item from each of up to three lists. With setPicker the lists are linked (the second
 * list depends on the first item, the third on the first two); with setNPicker they are
 * independent. returnData hands the picked indexes to the OnOptionsSelectListener.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;

    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private List<T> nItems2;
    private List<T> nItems3;
    private boolean linked;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context, pickerOptions);
        initViews("optionspicker");
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setLabel(pickerOptions.label1);
        wheel2.setLabel(pickerOptions.label2);
        wheel3.setLabel(pickerOptions.label3);
        wheel1.setCyclic(pickerOptions.cyclic1);
        wheel2.setCyclic(pickerOptions.cyclic2);
        wheel3.setCyclic(pickerOptions.cyclic3);
        // In this stub, isRestoreItem true keeps the second wheel's current index when the first
        // wheel moves, and false resets it to 0. The library does the reverse: true resets to the
        // first item and false keeps the current index.
        wheel1.setOnItemSelectedListener(index -> {
            if (linked) {
                fillLinked(index, mPickerOptions.isRestoreItem ? wheel2.getCurrentItem() : 0, 0);
            }
        });
        wheel2.setOnItemSelectedListener(index -> {
            if (linked) {
                fillLinked(wheel1.getCurrentItem(), index, mPickerOptions.isRestoreItem ? wheel3.getCurrentItem() : 0);
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(items1));
        wheel2.setVisibility(items2 == null ? android.view.View.GONE : android.view.View.VISIBLE);
        wheel3.setVisibility(items3 == null ? android.view.View.GONE : android.view.View.VISIBLE);
        fillLinked(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        items1 = options1Items;
        nItems2 = options2Items;
        nItems3 = options3Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(items1));
        wheel2.setAdapter(new ArrayWheelAdapter<>(nItems2));
        wheel3.setAdapter(new ArrayWheelAdapter<>(nItems3));
        wheel2.setVisibility(nItems2 == null ? android.view.View.GONE : android.view.View.VISIBLE);
        wheel3.setVisibility(nItems3 == null ? android.view.View.GONE : android.view.View.VISIBLE);
        setSelectOptions(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    private void fillLinked(int option1, int option2, int option3) {
        wheel1.setCurrentItem(option1);
        int first = wheel1.getCurrentItem();
        List<T> second = items2 != null && first < items2.size() ? items2.get(first) : null;
        wheel2.setAdapter(new ArrayWheelAdapter<>(second == null ? new ArrayList<T>() : second));
        wheel2.setCurrentItem(option2);
        int secondIndex = wheel2.getCurrentItem();
        List<T> third = null;
        if (items3 != null && first < items3.size() && items3.get(first) != null && secondIndex < items3.get(first).size()) {
            third = items3.get(first).get(secondIndex);
        }
        wheel3.setAdapter(new ArrayWheelAdapter<>(third == null ? new ArrayList<T>() : third));
        wheel3.setCurrentItem(option3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        if (linked) {
            fillLinked(option1, option2, option3);
        } else {
            wheel1.setCurrentItem(option1);
            wheel2.setCurrentItem(option2);
            wheel3.setCurrentItem(option3);
        }
    }

    /** The indexes the wheels rest on: {option1, option2, option3}. */
    private int[] getCurrentItems() {
        return new int[]{wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem()};
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int[] current = getCurrentItems();
            mPickerOptions.optionsSelectListener.onOptionsSelect(current[0], current[1], current[2], clickView);
        }
    }
}
