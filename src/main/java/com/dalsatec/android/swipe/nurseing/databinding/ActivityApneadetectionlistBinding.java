/*
 * Abstract data binding for the apnea detection list screen. It exposes the button, the
 * RecyclerView, its SwipeRefreshLayout and two RelativeLayouts as final public fields, and
 * declares one bindable click handler variable. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding and stores the views. A concrete subclass supplies
 * those views and implements setListener.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.apneadetection.ApneaDetectionListActivtiy;

public abstract class ActivityApneadetectionlistBinding extends ViewDataBinding {
  @Bindable
  protected ApneaDetectionListActivtiy.ClickHandler mListener;

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout topLayout;

  protected ActivityApneadetectionlistBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, Button button, RelativeLayout rlAdd, RelativeLayout topLayout,
                                              RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlAdd = rlAdd;
    this.topLayout = topLayout;
  }

  /**
   * Implementations store the handler and mark it for rebinding; null is accepted.
   */
  public abstract void
            setListener(@Nullable ApneaDetectionListActivtiy.ClickHandler listener);

}
