/*
 * Abstract base for a sheet input row: it holds the five views the layout exposes and three
 * bindable variables, and leaves the setters to a subclass whose executeBindings reads these
 * fields.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalsatec.android.swipe.nurseing.entity.sheet.SheetContentObservable;
import com.dalsatec.android.swipe.nurseing.entity.sheet.SheetItemBean;

import app.callback4.ValueChangeListener;

public abstract class SheetInputBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.EditText inputText;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Protected so the implementing subclass can read them while binding; each stays null until
     * its setter runs.
     */
    @androidx.annotation.Nullable
    @androidx.databinding.Bindable
    protected SheetContentObservable mContent;
    @androidx.annotation.Nullable
    @androidx.databinding.Bindable
    protected ValueChangeListener mClickHandler;
    @androidx.annotation.Nullable
    @androidx.databinding.Bindable
    protected SheetItemBean mItem;

    /**
     * The parameter order (icon, input, container, title, status) differs from the field order;
     * title and status are both TextView, so a swapped pair still compiles and binds the wrong
     * view.
     */
    protected SheetInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView, android.widget.EditText inputText
        , androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView titleText
        , android.widget.TextView statusText
        ) {
        // _localFieldCount sets how many observable slots the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.inputText = inputText;
        this.iconView = iconView;
        this.statusText = statusText;
        this.titleText = titleText;
    }
    public abstract void setContent(@androidx.annotation.Nullable SheetContentObservable Content);
    public abstract void setClickHandler(@androidx.annotation.Nullable ValueChangeListener ClickHandler);
    public abstract void setItem(@androidx.annotation.Nullable SheetItemBean Item);
}
