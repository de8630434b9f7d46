/*
 * Binds the layout of AddSelectSignupActivity. It stores a RecyclerView, a SearchTipsGroupView, an
 * EditText and a RelativeLayout in the activity's fields, and routes clicks on tv_cancal to the
 * activity's tv_cancal method through a debounced listener. unbind nulls those fields, detaches
 * the listener, and throws if the bindings were already cleared.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.addpeople;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.SearchTipsGroupView;

public class AddSelectSignupActivity_ViewBinding implements Unbinder {
  private AddSelectSignupActivity target;

  /**
   * Held so unbind can remove its click listener.
   */
  private View cancelView;

  /**
   * Must run on the UI thread. Every lookup fails with an exception if its id is missing or has
   * the wrong type.
   */
  @UiThread
  public AddSelectSignupActivity_ViewBinding(final AddSelectSignupActivity target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.adding_play = Utils.findRequiredViewAsType(source, R.id.adding_play, "field 'adding_play'", SearchTipsGroupView.class);
    target.et_search_people = Utils.findRequiredViewAsType(source, R.id.et_search_people, "field 'et_search_people'", EditText.class);
    target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rl_search_empty'", RelativeLayout.class);
    // The view id and the activity method share the name tv_cancal.
    view = Utils.findRequiredView(source, R.id.tv_cancal, "method 'tv_cancal'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_cancal(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSelectSignupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means a second call throws at the guard above.
    this.target = null;

    target.rv_list = null;
    target.adding_play = null;
    target.et_search_people = null;
    target.rl_search_empty = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
