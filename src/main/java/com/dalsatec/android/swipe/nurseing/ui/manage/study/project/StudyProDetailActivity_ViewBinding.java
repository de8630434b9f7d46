/*
 * Binds StudyProDetailActivity's search box and cancel text by id, casting each one to its
 * declared type and failing if either is missing from the layout. Cancel clicks go to tv_cancal
 * through a debouncing listener. unbind clears both fields and the click listener, and a second
 * call throws IllegalStateException.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.project;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class StudyProDetailActivity_ViewBinding implements Unbinder {
  private StudyProDetailActivity target;

  private View tvCancelView;

  @UiThread
  public StudyProDetailActivity_ViewBinding(final StudyProDetailActivity target, View source) {
    this.target = target;

    View view;
    target.searchText = Utils.findRequiredViewAsType(source, R.id.study_search_text, "field 'searchText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'tv_cancal'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // Kept so unbind can remove the click listener from this view.
    tvCancelView = view;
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
    StudyProDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.searchText = null;
    target.tvCancel = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
