/*
 * Declares a data binding for a row with a check box, name, value and status text views and a
 * divider, plus two bindable variables, a ChartSelectionHandler and a row index, that subclasses
 * set through the abstract setters.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultBase2Fragment;

public abstract class LeaderAdapterOrgWithBedBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView valueText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final View divider;

  /**
   * Target of onBedCheckChanged calls from the implementation; while it is null, toggles are
   * ignored.
   */
  @Bindable
  protected WorkResultBase2Fragment.ChartSelectionHandler mResultCallback;

  /**
   * Boxed so it can be null; the implementation passes it to the handler unchanged.
   */
  @Bindable
  protected Integer mIndex;

  protected LeaderAdapterOrgWithBedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, TextView nameText, TextView valueText,
      TextView statusText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.nameText = nameText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.divider = divider;
  }

  public abstract void setResultCallback(
      @Nullable WorkResultBase2Fragment.ChartSelectionHandler resultCallback);

  public abstract void setIndex(@Nullable Integer index);
}
