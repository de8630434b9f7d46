/*
 * Exposes a LinearLayout root via ViewBinding; no child views are bound, and getRoot returns the
 * rootView field directly.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LabelDialogLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
