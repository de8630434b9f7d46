/*
 * Keeps one LinearLayout root for this screen and returns it from getRoot, the only view this
 * ViewBinding exposes.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMessageDetailNewBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
