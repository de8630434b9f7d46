package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalsatec.android.swipe.nurseing.entity.sheet.SheetContentObservable;
import com.dalsatec.android.swipe.nurseing.entity.sheet.SheetItemBean;

import app.callback4.ValueChangeListener;

/**
 * Same row as SheetInputBinding plus tvDetail. Only setClickHandler and setItem are declared
 * abstract here; content has no setter in this class.
 */
public abstract class SheetInputWithStatusBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvDetail;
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
    protected SheetContentObservable content;
    @androidx.annotation.Nullable
    @androidx.databinding.Bindable
    protected ValueChangeListener clickHandler;
    @androidx.annotation.Nullable
    @androidx.databinding.Bindable
    protected SheetItemBean item;

    /**
     * View arguments come in the order icon, input, rootLayout, title, status, detail, which
     * differs from the field order. Title, status and detail are all TextView, so a swapped pair
     * compiles but binds the wrong view.
     */
    protected SheetInputWithStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView, android.widget.EditText inputText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView titleText
        , android.widget.TextView statusText, TextView tvDetail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvDetail = tvDetail;
        this.inputText = inputText;
        this.iconView = iconView;
        this.statusText = statusText;
        this.titleText = titleText;
    }
    public abstract void setClickHandler(@androidx.annotation.Nullable ValueChangeListener ClickHandler);
    public abstract void setItem(@androidx.annotation.Nullable SheetItemBean Item);
}
