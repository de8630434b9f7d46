/*
 * Nested scroll view that can cap its own height. A maximum read from its styled attribute
 * replaces the parent's height spec with an AT_MOST limit during measuring, so content shorter
 * than the cap wraps and longer content scrolls.
 */
package com.dalsatec.android.swipe.nurseing.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.dalsatec.android.swipe.nurseing.R;

public class MyScrollView extends NestedScrollView {

    /**
     * Zero means no cap, and the parent's height spec is then used unchanged.
     */
    private int maxHeight = 0;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context,attrs);

        readStyleAttributes(context, attrs);
    }

    private void readStyleAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyScrollView);
        // Index 0 is the first attribute of the styleable. match_parent and wrap_content read as
        // negative values, so they leave the cap off.
        maxHeight = a.getLayoutDimension(0, maxHeight);
        a.recycle();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int tempHeightMeasureSpec = heightMeasureSpec;
        if (maxHeight > 0) {
            tempHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, tempHeightMeasureSpec);
    }
}
