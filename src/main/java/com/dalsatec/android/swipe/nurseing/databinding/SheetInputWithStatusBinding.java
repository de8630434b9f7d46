package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalsatec.android.swipe.nurseing.entity.sheet.SheetContentObservable;
import com.dalsatec.android.swipe.nurseing.entity.sheet.SheetItemBean;

import app.callback4.ValueChangeListener;

/**
 * Same row as SheetInputBinding plus detailText. Only setClickHandler and setItem are declared
 * abstract here; mContent has no setter in this class.
 */
public abstract class SheetInputWithStatusBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final android.widget.EditText inputText;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView titleText;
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
     * View arguments come in the order icon, input, container, title, status, detail, which
     * differs from the field order. Title, status and detail are all TextView, so a swapped pair
     * compiles but binds the wrong view.
     */
    protected SheetInputWithStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView, android.widget.EditText inputText
        , androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView titleText
        , android.widget.TextView statusText, TextView detailText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.detailText = detailText;
        this.inputText = inputText;
        this.iconView = iconView;
        this.statusText = statusText;
        this.titleText = titleText;
    }
    public abstract void setClickHandler(@androidx.annotation.Nullable ValueChangeListener ClickHandler);
    public abstract void setItem(@androidx.annotation.Nullable SheetItemBean Item);
}
