/*
 * Connects the five BindView fields of ArchiveLineChartFragment to views in the inflated layout
 * and clears them again. The constructor looks up each id under source and assigns the field;
 * unbind sets each field back to null. lineChart is not handled here because initContentView looks
 * it up itself.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.almevik;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ArchiveLineChartFragment_ViewBinding implements Unbinder {
  private ArchiveLineChartFragment target;

  @UiThread
  public ArchiveLineChartFragment_ViewBinding(ArchiveLineChartFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another class, so the
    // layout must contain all five ids.
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The quoted text only labels the error raised when the view is missing, so it does not have
    // to match the field name unitText.
    target.unitText = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'dw'", TextView.class);
    target.rightTxtContent = Utils.findRequiredViewAsType(source, R.id.tv_right_xt, "field 'rightTxtContent'", TextView.class);
    target.empty = Utils.findRequiredView(source, R.id.include_empty, "field 'empty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchiveLineChartFragment target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared, code in the fragment that uses tip, title, unitText,
    // rightTxtContent or empty would get null.
    target.tip = null;
    target.title = null;
    target.unitText = null;
    target.rightTxtContent = null;
    target.empty = null;
  }
}
