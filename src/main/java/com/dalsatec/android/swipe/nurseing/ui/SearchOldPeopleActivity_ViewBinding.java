/*
 * Binds SearchOldPeopleActivity's annotated fields and click methods to views in a source layout,
 * and undoes the binding in unbind. The constructor looks up four views by id and type, then
 * attaches debouncing click listeners that forward to back, tv_search and iv_delete, keeping those
 * three views so unbind can detach them. unbind works only once: a second call throws
 * IllegalStateException.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class SearchOldPeopleActivity_ViewBinding implements Unbinder {
  private SearchOldPeopleActivity target;

  private View viewBack;

  private View viewSearch;

  private View viewDelete;

  @UiThread
  public SearchOldPeopleActivity_ViewBinding(final SearchOldPeopleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the
    // description string names the field in that failure.
    target.rv_search_list = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'rv_search_list'", RecyclerView.class);
    target.mEt_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEt_search'", EditText.class);
    target.tv_search_title = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tv_search_title'", TextView.class);
    target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rl_search_empty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    // The debouncing listener suppresses a second click that follows immediately, so back cannot
    // run twice from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'tv_search'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_search(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'iv_delete'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iv_delete(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOldPeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.rv_search_list = null;
    target.mEt_search = null;
    target.tv_search_title = null;
    target.rl_search_empty = null;

    // Detaching the listeners stops these views from reaching the activity through the forwarding
    // callbacks.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
