/*
 * Binds ChangeActivity's five view fields from a source view and routes debounced clicks on the
 * cancel view to tv_cancal. unbind reverses this by clearing the fields and the listener, and a
 * second call throws.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.change;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class ChangeActivity_ViewBinding implements Unbinder {
  private ChangeActivity target;

  private View cancelView;

  @UiThread
  public ChangeActivity_ViewBinding(final ChangeActivity target, View source) {
    this.target = target;

    View view;
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", SwipeRefreshLayout.class);
    target.fragement_change_select = Utils.findRequiredViewAsType(source, R.id.fragement_change_select, "field 'fragement_change_select'", EditText.class);
    target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rl_search_empty'", RelativeLayout.class);
    // The cancel view is looked up once and used both for the tvCancel field and for the click
    // binding.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'tv_cancal'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // Kept so that unbind can remove the click listener after the target's fields are cleared.
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_cancal(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeActivity target = this.target;
    // A null target means unbind already ran, so repeated calls fail instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    target.recycle = null;
    target.sw = null;
    target.fragement_change_select = null;
    target.rl_search_empty = null;
    target.tvCancel = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
