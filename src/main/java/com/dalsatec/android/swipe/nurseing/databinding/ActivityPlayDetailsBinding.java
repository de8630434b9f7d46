package com.dalsatec.android.swipe.nurseing.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps a ScrollView root for this screen and returns it from getRoot, the only view this binding
 * exposes.
 */
public final class ActivityPlayDetailsBinding implements ViewBinding {

    @NonNull
    private ScrollView rootView;

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
