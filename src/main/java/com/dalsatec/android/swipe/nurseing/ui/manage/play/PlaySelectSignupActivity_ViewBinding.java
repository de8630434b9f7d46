/*
 * Binds a PlaySelectSignupActivity's list, search group, search box and empty-state layout to its
 * fields. It also wires two views to the activity's handlers: a check-all checkbox forwards its
 * new checked state to onCheckAll, and a cancel view forwards clicks to tv_cancal. Both views are
 * kept in fields so unbind can detach their listeners as well as null the activity's fields.
 * Unbind may run only once; a second call throws.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import android.view.View;
import android.widget.CompoundButton;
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

public class PlaySelectSignupActivity_ViewBinding implements Unbinder {
  private PlaySelectSignupActivity target;

  /**
   * Held only so unbind can remove the checked-change listener; the activity has no field for this
   * view.
   */
  private View checkAllView;

  private View cancelView;

  @UiThread
  public PlaySelectSignupActivity_ViewBinding(PlaySelectSignupActivity target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.adding_play = Utils.findRequiredViewAsType(source, R.id.adding_play, "field 'adding_play'", SearchTipsGroupView.class);
    target.et_search_people = Utils.findRequiredViewAsType(source, R.id.et_search_people, "field 'et_search_people'", EditText.class);
    target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rl_search_empty'", RelativeLayout.class);
    View view;
    // The description names a method, so a missing view reports which handler could not be wired.
    view = Utils.findRequiredView(source, R.id.ckb_check_all_people, "method 'onCheckAll'");
    checkAllView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is passed on; the button itself is dropped.
        target.onCheckAll(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancal, "method 'tv_cancal'");
    cancelView = view;
    // Butterknife's debouncing listener filters rapid repeat clicks, so tv_cancal is not run twice
    // by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_cancal(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaySelectSignupActivity target = this.target;
    // Nulling the target first makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.adding_play = null;
    target.et_search_people = null;
    target.rl_search_empty = null;

    ((CompoundButton) checkAllView).setOnCheckedChangeListener(null);
    checkAllView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
