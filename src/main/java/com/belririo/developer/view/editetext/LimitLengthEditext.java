/*
 * Caps the text length of an edit field. Each constructor runs init() after the superclass has
 * read the layout attributes. init() then appends a LengthFilter of MAX_LENGTH, but only when no
 * LengthFilter is among the filters already set; the existing filters keep their order.
 */
package com.belririo.developer.view.editetext;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input limited to MAX_LENGTH characters unless the layout sets its own android:maxLength.
 */
public class LimitLengthEditext extends AppCompatEditText {

    public static final int MAX_LENGTH = 200;

    public LimitLengthEditext(Context context) {
        super(context);
        init();
    }

    public LimitLengthEditext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LimitLengthEditext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        InputFilter[] filters = getFilters();
        // Returning on the first LengthFilter found leaves any length already set untouched. The
        // check looks only at the type, so an existing limit wins whether it is larger or smaller
        // than 200.
        for (InputFilter filter : filters) {
            if (filter instanceof InputFilter.LengthFilter) {
                return;
            }
        }
        // A new array one slot longer is needed because a Java array has a fixed size. With two
        // existing filters, the copy fills slots 0 and 1 and the cap goes into slot 2.
        InputFilter[] more = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, more, 0, filters.length);
        more[filters.length] = new InputFilter.LengthFilter(MAX_LENGTH);
        setFilters(more);
    }
}
