/*
 * An AppCompatImageView with no added behaviour; each of its three constructors only passes its
 * arguments to the base class, so it works from code and from XML.
 */
package com.dalsatec.android.swipe.nurseing.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for service and product pictures.
 */
public class YJFImageView extends AppCompatImageView {

    public YJFImageView(Context context) {
        super(context);
    }

    public YJFImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YJFImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
