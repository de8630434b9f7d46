/*
 * Exposes the ranking list's RecyclerView and holds three ListDetailInfo variables. A generated
 * subclass stores each variable through its abstract setter. Each getter returns the value last
 * stored, or null before any set.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.swipe.nurseing.entity.leader.ListDetailInfo;

/**
 * Base binding for the ranking page: the top three and the list of the rest.
 */
public abstract class FragementListShowlistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three fields are independent; setting one leaves the others as they were.
   */
  @Bindable
  protected ListDetailInfo mDetailInfo;

  @Bindable
  protected ListDetailInfo mSecondDetail;

  @Bindable
  protected ListDetailInfo mThirdDetail;

  /**
   * Only the list view is passed in; the three variables start null.
   */
  protected FragementListShowlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setDetailInfo(@Nullable ListDetailInfo detailInfo);

  @Nullable
  public ListDetailInfo getDetailInfo() {
    return mDetailInfo;
  }

  public abstract void setSecondDetail(@Nullable ListDetailInfo secondDetail);

  @Nullable
  public ListDetailInfo getSecondDetail() {
    return mSecondDetail;
  }

  public abstract void setThirdDetail(@Nullable ListDetailInfo thirdDetail);

  @Nullable
  public ListDetailInfo getThirdDetail() {
    return mThirdDetail;
  }
}
