/*
 * Binds ContactActvity's three view fields to views found by id in a source view, and clears them
 * again on unbind. Each lookup fails at once if the id is missing or the view has another type,
 * and the quoted string names the field in that error.
 */
package com.dalsatec.android.swipe.nurseing.ui.contact;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.letterindex.LetterIndexView;

public class ContactActvity_ViewBinding implements Unbinder {
  private ContactActvity target;

  @UiThread
  public ContactActvity_ViewBinding(ContactActvity target, View source) {
    this.target = target;

    target.letterIndexView = Utils.findRequiredViewAsType(source, R.id.index_view, "field 'letterIndexView'", LetterIndexView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.device_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactActvity target = this.target;
    // Unbinding is one-shot: target is cleared before the fields are nulled, so a second call
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letterIndexView = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
