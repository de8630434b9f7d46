/*
 * Gives view-binding access to a layout whose root is a CardView; getRoot hands back the rootView
 * field as stored.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemApplicationBinding implements ViewBinding {
    @NonNull
    private androidx.cardview.widget.CardView rootView;

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }
}
