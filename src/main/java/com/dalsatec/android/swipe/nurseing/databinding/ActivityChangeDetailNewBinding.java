/*
 * Abstract data binding for the handover detail screen. It holds the two layout sections, found by
 * id, and the two bindable variables, data and listener. The implementing binding supplies setData
 * and setListener, which store the value and schedule a rebind, while the getters here just return
 * the stored fields.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.swipe.nurseing.entity.changeNew.ChangeAddBean;
import com.dalsatec.android.swipe.nurseing.ui.manage.change.ChangeDetailsNewActivity;

/**
 * Base binding for the shift-handover detail: the take-over part and the read-only part.
 */
public abstract class ActivityChangeDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout takeOverLayout;

  @NonNull
  public final LinearLayout viewOnlyLayout;

  /**
   * mData and mListener are written only by the implementing class's setters; they are protected
   * so that class can reach them.
   */
  @Bindable
  protected ChangeAddBean mData;

  @Bindable
  protected ChangeDetailsNewActivity.ChangeDetailsListener mListener;

  protected ActivityChangeDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout takeOverLayout,
      LinearLayout viewOnlyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.takeOverLayout = takeOverLayout;
    this.viewOnlyLayout = viewOnlyLayout;
  }

  /**
   * This is abstract so the layout binding supplies the rebind step. With the shown
   * implementation, getData() right after setData() returns the new value.
   */
  public abstract void setData(@Nullable ChangeAddBean data);

  @Nullable
  public ChangeAddBean getData() {
    return mData;
  }

  public abstract void setListener(@Nullable ChangeDetailsNewActivity.ChangeDetailsListener listener);

  @Nullable
  public ChangeDetailsNewActivity.ChangeDetailsListener getListener() {
    return mListener;
  }
}
