/*
 * Exposes a block's content layout and list, passed in once by a generated subclass, and two
 * variables: a QuestionBlock and a back-click listener. The subclass stores each variable through
 * its abstract setter. The getters return the last value stored, or null before any set.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.swipe.xiuzhounurseing.entity.qresult.QuestionBlock;
import com.dalsatec.android.swipe.xiuzhounurseing.ui.question.EvalResultActivitiy;

/**
 * Base binding for one block of an evaluation result: its answers and its list.
 */
public abstract class EvalResultBlockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected QuestionBlock mBlock;

  @Bindable
  protected EvalResultActivitiy.BackClickListener mListener;

  /**
   * The two views arrive in the order the subclass maps them: content layout first, list second.
   */
  protected EvalResultBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Both setters are abstract, so values reach mBlock and mListener only through the subclass.
   */
  public abstract void setBlock(@Nullable QuestionBlock block);

  @Nullable
  public QuestionBlock getBlock() {
    return mBlock;
  }

  public abstract void setListener(@Nullable EvalResultActivitiy.BackClickListener listener);

  @Nullable
  public EvalResultActivitiy.BackClickListener getListener() {
    return mListener;
  }
}
