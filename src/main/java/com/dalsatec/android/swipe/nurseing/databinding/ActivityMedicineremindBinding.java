/*
 * Keeps one RelativeLayout root for this screen and returns it from getRoot, the only view this
 * ViewBinding exposes.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMedicineremindBinding implements ViewBinding {

    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
