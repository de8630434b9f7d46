/*
 * Declares the shape of a location-row binding: five typed view references fixed at construction,
 * and three bindable variables (a listener, a content observable and an item) that an implementing
 * class stores and reacts to through the abstract setters.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.callback4.ValueChangeListener;

import com.dalsatec.android.swipe.nurseing.entity.sheet.SheetContentObservable;
import com.dalsatec.android.swipe.nurseing.entity.sheet.SheetItemBean;

public abstract class SheetLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  /**
   * Kept protected so that a subclass's setters, rebinding and click handling can read and write
   * these variables directly.
   */
  @Bindable
  protected ValueChangeListener mListener;

  @Bindable
  protected SheetContentObservable mContentObservable;

  @Bindable
  protected SheetItemBean mItemBean;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected SheetLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView inputText, ImageView actionIcon, TextView titleText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.inputText = inputText;
    this.actionIcon = actionIcon;
    this.titleText = titleText;
    this.statusText = statusText;
  }

  /**
   * An implementation must store the value, mark it dirty and request a rebind so the change
   * reaches the views.
   */
  public abstract void setListener(@Nullable ValueChangeListener listener);

  public abstract void setContentObservable(@Nullable SheetContentObservable contentObservable);

  public abstract void setItemBean(@Nullable SheetItemBean itemBean);
}
