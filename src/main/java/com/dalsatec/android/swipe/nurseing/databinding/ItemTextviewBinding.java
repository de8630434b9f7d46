/*
 * Binds a layout whose whole content is one TextView, so getRoot returns that TextView held in
 * rootView.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTextviewBinding implements ViewBinding {
    @NonNull
    private android.widget.TextView rootView;

    @Override
    @NonNull
    public android.widget.TextView getRoot() {
        return rootView;
    }
}
