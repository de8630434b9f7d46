/*
 * Connects WorkJobInfoFragment's fourteen TextView fields to views under the given source view and
 * clears them on unbind. The ids are named like those of the base-info page, but every lookup here
 * searches only under the source passed in. The two bindings therefore resolve views
 * independently.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.work;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class WorkJobInfoFragment_ViewBinding implements Unbinder {
  private WorkJobInfoFragment target;

  /**
   * Must run on the UI thread, as it reads the view hierarchy.
   */
  @UiThread
  public WorkJobInfoFragment_ViewBinding(WorkJobInfoFragment target, View source) {
    // Held until unbind so it can clear the same fragment's fields.
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view is not a TextView, with the
    // quoted field name in the message; a layout change that drops any of these ids breaks binding
    // at construction.
    target.tv_baseinfo1_1 = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo1_1, "field 'tv_baseinfo1_1'", TextView.class);
    target.tv_baseinfo1_2 = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo1_2, "field 'tv_baseinfo1_2'", TextView.class);
    target.tv_baseinfo1_3 = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo1_3, "field 'tv_baseinfo1_3'", TextView.class);
    target.tv_baseinfo1_4 = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo1_4, "field 'tv_baseinfo1_4'", TextView.class);
    target.tv_baseinfo2_1 = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo2_1, "field 'tv_baseinfo2_1'", TextView.class);
    target.tv_baseinfo2_2 = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo2_2, "field 'tv_baseinfo2_2'", TextView.class);
    target.tv_baseinfo3_1 = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo3_1, "field 'tv_baseinfo3_1'", TextView.class);
    target.tv_baseinfo3_2 = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo3_2, "field 'tv_baseinfo3_2'", TextView.class);
    target.tv_baseinfo3_3 = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo3_3, "field 'tv_baseinfo3_3'", TextView.class);
    target.tv_baseinfo3_4 = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo3_4, "field 'tv_baseinfo3_4'", TextView.class);
    target.tv_baseinfo3_5 = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo3_5, "field 'tv_baseinfo3_5'", TextView.class);
    target.tv_baseinfo3_6 = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo3_6, "field 'tv_baseinfo3_6'", TextView.class);
    target.tv_baseinfo3_7 = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo3_7, "field 'tv_baseinfo3_7'", TextView.class);
    target.tv_baseinfo4_1 = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo4_1, "field 'tv_baseinfo4_1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkJobInfoFragment target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields bound in the constructor are nulled, so none of the old views stay
    // referenced from the fragment.
    target.tv_baseinfo1_1 = null;
    target.tv_baseinfo1_2 = null;
    target.tv_baseinfo1_3 = null;
    target.tv_baseinfo1_4 = null;
    target.tv_baseinfo2_1 = null;
    target.tv_baseinfo2_2 = null;
    target.tv_baseinfo3_1 = null;
    target.tv_baseinfo3_2 = null;
    target.tv_baseinfo3_3 = null;
    target.tv_baseinfo3_4 = null;
    target.tv_baseinfo3_5 = null;
    target.tv_baseinfo3_6 = null;
    target.tv_baseinfo3_7 = null;
    target.tv_baseinfo4_1 = null;
  }
}
