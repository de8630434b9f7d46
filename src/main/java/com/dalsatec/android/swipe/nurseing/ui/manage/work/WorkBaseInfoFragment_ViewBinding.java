/*
 * Connects WorkBaseInfoFragment's ten TextView fields to views found under the given source view,
 * and nulls them again on unbind. Each lookup is required: Utils.findRequiredViewAsType throws
 * when the id is absent or the view is not a TextView, naming the field in the message. The layout
 * and these fields must therefore stay in step.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.work;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class WorkBaseInfoFragment_ViewBinding implements Unbinder {
  private WorkBaseInfoFragment target;

  @UiThread
  public WorkBaseInfoFragment_ViewBinding(WorkBaseInfoFragment target, View source) {
    // The target is kept so unbind can later clear the same fragment's fields.
    this.target = target;

    // Order follows the field declarations; the constructor is marked to run on the UI thread
    // because it reads views.
    target.tv_baseinfo1_1 = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo1_1, "field 'tv_baseinfo1_1'", TextView.class);
    target.tv_baseinfo1_2 = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo1_2, "field 'tv_baseinfo1_2'", TextView.class);
    target.tv_baseinfo1_3 = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo1_3, "field 'tv_baseinfo1_3'", TextView.class);
    target.tv_baseinfo2_1 = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo2_1, "field 'tv_baseinfo2_1'", TextView.class);
    target.tv_baseinfo3_1 = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo3_1, "field 'tv_baseinfo3_1'", TextView.class);
    target.tv_baseinfo4_1 = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo4_1, "field 'tv_baseinfo4_1'", TextView.class);
    target.tv_baseinfo4_2 = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo4_2, "field 'tv_baseinfo4_2'", TextView.class);
    target.tv_baseinfo5_1 = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo5_1, "field 'tv_baseinfo5_1'", TextView.class);
    target.tv_baseinfo6_1 = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo6_1, "field 'tv_baseinfo6_1'", TextView.class);
    target.tv_baseinfo7_1 = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo7_1, "field 'tv_baseinfo7_1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkBaseInfoFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding its old views after unbinding.
    target.tv_baseinfo1_1 = null;
    target.tv_baseinfo1_2 = null;
    target.tv_baseinfo1_3 = null;
    target.tv_baseinfo2_1 = null;
    target.tv_baseinfo3_1 = null;
    target.tv_baseinfo4_1 = null;
    target.tv_baseinfo4_2 = null;
    target.tv_baseinfo5_1 = null;
    target.tv_baseinfo6_1 = null;
    target.tv_baseinfo7_1 = null;
  }
}
