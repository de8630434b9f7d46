package com.belririo.developer.view.editetext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The short text field shown beside an option that asks for extra text ("other").
 */
public class ShortEditext extends EditText {

    public ShortEditext(Context context) {
        super(context);
    }

    public ShortEditext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
