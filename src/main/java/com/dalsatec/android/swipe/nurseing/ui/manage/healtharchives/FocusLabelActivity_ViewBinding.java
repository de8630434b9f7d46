/*
 * Connects FocusLabelActivity to its layout. The constructor finds each required view by id, casts
 * it and assigns it to the activity's fields. It also attaches debounced click listeners, so
 * bt_submit calls add and submit calls submit. unbind reverses this by clearing every field and
 * detaching both listeners, and it may be called only once per binding.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.healtharchives;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FocusLabelActivity_ViewBinding implements Unbinder {
  private FocusLabelActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View viewAdd;

  private View viewSubmit;

  @UiThread
  public FocusLabelActivity_ViewBinding(final FocusLabelActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with a message that names the field when the view is missing or has
    // the wrong type.
    target.rgFocus = Utils.findRequiredViewAsType(source, R.id.rg_focus, "field 'rgFocus'", RadioGroup.class);
    target.clLabels = Utils.findRequiredViewAsType(source, R.id.cl_labels, "field 'clLabels'", ConstraintLayout.class);
    target.clOftenLabels = Utils.findRequiredViewAsType(source, R.id.cl_often_labels, "field 'clOftenLabels'", ConstraintLayout.class);
    target.etLabelName = Utils.findRequiredViewAsType(source, R.id.et_label_name, "field 'etLabelName'", EditText.class);
    target.etLabelTip = Utils.findRequiredViewAsType(source, R.id.et_label_tip, "field 'etLabelTip'", EditText.class);
    // bt_submit is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'add'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    viewAdd = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that come in quick succession, which
    // keeps a double tap from adding twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    target.tfLabel = Utils.findRequiredViewAsType(source, R.id.tf_label, "field 'tfLabel'", TagFlowLayout.class);
    target.tfOftenLabel = Utils.findRequiredViewAsType(source, R.id.tf_often_label, "field 'tfOftenLabel'", TagFlowLayout.class);
    target.nameShort = Utils.findRequiredViewAsType(source, R.id.name_short, "field 'nameShort'", TextView.class);
    target.nameShow = Utils.findRequiredViewAsType(source, R.id.name_show, "field 'nameShow'", TextView.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
    // The submit view is bound only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusLabelActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgFocus = null;
    target.clLabels = null;
    target.clOftenLabels = null;
    target.etLabelName = null;
    target.etLabelTip = null;
    target.btSubmit = null;
    target.tfLabel = null;
    target.tfOftenLabel = null;
    target.nameShort = null;
    target.nameShow = null;
    target.addr = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
