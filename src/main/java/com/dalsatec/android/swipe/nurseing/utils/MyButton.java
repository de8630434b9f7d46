package com.dalsatec.android.swipe.nurseing.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Subclasses can construct it with a context and layouts can inflate it; setTextColor just delegates to
 * AppCompatButton.
 */
public class MyButton extends AppCompatButton {
    protected MyButton() {
        super(null);
    }

    protected MyButton(Context context) {
        super(context);
    }

    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
    }
}
