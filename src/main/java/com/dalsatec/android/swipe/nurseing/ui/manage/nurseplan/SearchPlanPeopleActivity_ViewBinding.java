/*
 * Binds keyEt and three click targets onto a SearchPlanPeopleActivity. The change_old_d, back and
 * search views each get a debouncing listener that calls the activity method of the same name and
 * passes the clicked view. Each view is kept in a field so unbind() can remove its listener.
 * unbind() also nulls keyEt and works once only; a second call throws IllegalStateException.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.nurseplan;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class SearchPlanPeopleActivity_ViewBinding implements Unbinder {
  private SearchPlanPeopleActivity target;

  private View viewChangeOldD;

  private View viewBack;

  private View viewSearch;

  @UiThread
  public SearchPlanPeopleActivity_ViewBinding(final SearchPlanPeopleActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming keyEt if the layout has no EditText with this id.
    target.keyEt = Utils.findRequiredViewAsType(source, R.id.key_et, "field 'keyEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_old_d, "method 'change_old_d'");
    viewChangeOldD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is forwarded because these activity methods take a View parameter,
        // unlike the submit binding in the nurse-plan creation screen.
        target.change_old_d(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'search'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled first, so a second unbind() is rejected before any field is touched.
    SearchPlanPeopleActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.keyEt = null;

    // Every listener set in the constructor is removed here, and each view field is nulled
    // afterwards.
    viewChangeOldD.setOnClickListener(null);
    viewChangeOldD = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
