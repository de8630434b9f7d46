/*
 * Exposes a ConstraintLayout as the layout's root through the ViewBinding contract, with getRoot
 * returning the stored rootView field unchanged.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InspectionQuestionNewBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
