package com.dalsatec.android.swipe.xiuzhounurseing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/**
 * A RadioGroup whose options wrap onto further rows when they do not fit the width, so a question
 * with many options stays readable. Checking works as in any RadioGroup.
 */
public class RadioGroupEx extends RadioGroup {

    public RadioGroupEx(Context context) {
        super(context);
    }

    public RadioGroupEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = FlowArranger.measure(this, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(View.resolveSize(size[0], widthMeasureSpec), View.resolveSize(size[1], heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        FlowArranger.layout(this, r - l);
    }
}
