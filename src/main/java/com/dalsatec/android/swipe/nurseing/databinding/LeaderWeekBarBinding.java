/*
 * Implements ViewBinding for a layout whose root is a plain View; getRoot returns the stored
 * rootView field without narrowing its type.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Week bar
 */
public final class LeaderWeekBarBinding implements ViewBinding {
    @NonNull
    private View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
