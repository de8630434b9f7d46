/*
 * Abstract data-binding holder for the user search layout. It keeps the search input, two panels,
 * two recycler lists, a swipe-refresh container and an empty-state text as public final fields,
 * plus one bindable callback variable. A generated subclass supplies the views through the
 * constructor and implements the setter that updates the callback.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.UserServiceSearchActivity;

public abstract class ActivitySearchuserBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final RecyclerView leftList;

  @NonNull
  public final RecyclerView rightList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * The subclass reads this field when the empty text is clicked; while it is null, the click does
   * nothing.
   */
  @Bindable
  protected UserServiceSearchActivity.FinishCallback mSearchCallback;

  /**
   * The subclass passes views in a fixed order taken from its bindings array, so the order of
   * these parameters must match the index casts there.
   */
  protected ActivitySearchuserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, RelativeLayout leftPanel, RelativeLayout rightPanel,
      RecyclerView leftList, RecyclerView rightList, SwipeRefreshLayout refreshLayout,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.leftList = leftList;
    this.rightList = rightList;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  /**
   * The implementation stores the value, sets dirty flag 0x1, notifies property id 29 and requests
   * a rebind.
   */
  public abstract void setSearchCallback(@Nullable UserServiceSearchActivity.FinishCallback searchCallback);
}
