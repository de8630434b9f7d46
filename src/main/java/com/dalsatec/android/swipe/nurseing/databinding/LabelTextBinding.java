/*
 * Wraps a TextView that forms the entire layout and returns it from getRoot as the ViewBinding
 * root.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LabelTextBinding implements ViewBinding {
    @NonNull
    private android.widget.TextView rootView;

    @Override
    @NonNull
    public android.widget.TextView getRoot() {
        return rootView;
    }
}
