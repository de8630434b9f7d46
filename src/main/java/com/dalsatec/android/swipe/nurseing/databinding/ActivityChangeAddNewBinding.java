/*
 * Declares the abstract data-binding contract for one layout: two @Bindable variables, a
 * ChangeAddBean holding form values and a SubmitHandler receiving clicks, plus three public view
 * references. A subclass constructor hands the inflated views and its count of observed local
 * fields to the protected constructor. That constructor forwards its first three arguments to
 * ViewDataBinding and stores the views in final fields. setBean and setClickHandler stay abstract
 * so the subclass can record dirty flags and request a rebind when either variable changes.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belririo.developer.module_base_style.BoldTextView;
import com.dalsatec.android.swipe.nurseing.entity.changeNew.ChangeAddBean;
import com.dalsatec.android.swipe.nurseing.ui.manage.change.ChangeAddNewActivity;

public abstract class ActivityChangeAddNewBinding extends ViewDataBinding {

    @Bindable
    protected ChangeAddBean mBean;

    @Bindable
    protected ChangeAddNewActivity.SubmitHandler mOnClickHandler;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final BoldTextView submitTv;

    protected ActivityChangeAddNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ConstraintLayout constraintLayout, ImageView iconImage,
                                          BoldTextView submitTextView
                                          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout ;
        this.iconIv = iconImage;
        submitTv = submitTextView;
    }

    public abstract void setBean(@Nullable ChangeAddBean bean);

    public abstract void setClickHandler(@Nullable ChangeAddNewActivity.SubmitHandler clickHandler);

}
