package com.dalsatec.android.swipe.nurseing.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A worded mark under a pager: its RadioGroup checks it for the page shown, and a tap on it
 * changes nothing, since the page sets the mark and not the other way round.
 */
public class PagerMark extends AppCompatRadioButton {

    public PagerMark(Context context) {
        super(context);
    }

    public PagerMark(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void toggle() {
    }
}
