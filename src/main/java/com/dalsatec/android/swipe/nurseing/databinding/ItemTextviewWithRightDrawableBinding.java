/*
 * Holds a single TextView as the root of its layout and returns it from getRoot to satisfy
 * ViewBinding.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTextviewWithRightDrawableBinding implements ViewBinding {
    @NonNull
    private android.widget.TextView rootView;

    @Override
    @NonNull
    public android.widget.TextView getRoot() {
        return rootView;
    }
}
