/*
 * A ViewBinding whose getRoot hands back the ConstraintLayout kept in rootView, with no other view
 * references held.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NewAdapterUnhealthBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
