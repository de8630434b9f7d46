/*
 * Abstract binding for a service list screen: a header that holds a title TextView and a back
 * ImageView, and a content area with a pull-to-refresh RecyclerView. It declares no bindable
 * variables. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores the six views as final public fields, so screens can reach them
 * directly.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityBaseserviceBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  protected ActivityBaseserviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView backImage, LinearLayout headerLayout, RelativeLayout contentLayout,
                                       RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

}
