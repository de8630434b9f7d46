/*
 * Abstract binding for a record list screen with an empty-state RelativeLayout, a RecyclerView and
 * the SwipeRefreshLayout around it. It declares no bindable variables. The constructor forwards
 * the base arguments to ViewDataBinding and stores the three views as final public fields.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityBaserecordBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected ActivityBaserecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RelativeLayout emptyLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

}
