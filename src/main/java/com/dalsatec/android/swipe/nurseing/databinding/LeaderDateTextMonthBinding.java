/*
 * Implements ViewBinding where the root itself is a TextView; getRoot returns the stored rootView
 * field, typed TextView so text calls need no cast.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LeaderDateTextMonthBinding implements ViewBinding {
    @NonNull
    private TextView rootView;

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
