package com.dalsatec.android.swipe.nurseing.utils;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Only subclasses or same-package code can construct it; setTextColor just delegates to
 * AppCompatButton.
 */
public class MyButton extends AppCompatButton {
    protected MyButton() {
        super(null);
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
    }
}
