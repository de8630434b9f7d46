/*
 * An EditText forced to a numeric keyboard that allows a decimal point.
 */
package com.dalsatec.android.swipe.nurseing.view.edittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for a measured value such as a temperature: digits with a decimal point.
 */
public class NumberDecimalEditext extends AppCompatEditText {

    public NumberDecimalEditext(Context context) {
        super(context);
        init();
    }

    public NumberDecimalEditext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumberDecimalEditext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Set after the base constructor read the XML, so it replaces any inputType given there;
        // without the signed flag no minus sign is offered.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }
}
