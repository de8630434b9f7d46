/*
 * Implements ViewBinding for a RelativeLayout-rooted layout; getRoot hands back the stored
 * rootView field typed as RelativeLayout rather than View.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LeaderFragmentSleepTrendBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
