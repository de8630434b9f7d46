/*
 * Connects the widgets of an inflated inspection layout to the view fields of an
 * InspectionSingleFragment, and later disconnects them. The constructor looks up each id under the
 * source view and assigns the result to the matching field, so every listed field refers to a view
 * once it returns. unbind drops the fragment reference and sets all those fields back to null. The
 * two calls form a pair: the constructor runs once, and unbind runs at most once after it.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.inspection;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.CheckTipsGroupView;

public class InspectionSingleFragment_ViewBinding implements Unbinder {
  private InspectionSingleFragment target;

  @UiThread
  public InspectionSingleFragment_ViewBinding(InspectionSingleFragment target, View source) {
    // Holding the fragment lets unbind reach the same fields that the lines below fill.
    this.target = target;

    // Each lookup is required: if the id is missing under source, the library raises an error
    // whose text uses the quoted field description, and the found view is cast to the given class.
    target.nsv = Utils.findRequiredViewAsType(source, R.id.frg_inspection_single_nsv, "field 'nsv'", NestedScrollView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.summary_edit, "field 'content'", EditText.class);
    target.changeAttention = Utils.findRequiredViewAsType(source, R.id.change_attention_edit, "field 'changeAttention'", EditText.class);
    target.changeAttentionTitle = Utils.findRequiredViewAsType(source, R.id.change_attention_title_label, "field 'changeAttentionTitle'", TextView.class);
    target.changeAttentionRg = Utils.findRequiredViewAsType(source, R.id.change_attention_rg, "field 'changeAttentionRg'", RadioGroup.class);
    target.checkTipGroupView = Utils.findRequiredViewAsType(source, R.id.check_tip_group_view, "field 'checkTipGroupView'", CheckTipsGroupView.class);
    target.part1 = Utils.findRequiredViewAsType(source, R.id.part1, "field 'part1'", RelativeLayout.class);
    target.part2 = Utils.findRequiredViewAsType(source, R.id.part2, "field 'part2'", RelativeLayout.class);
    target.part22 = Utils.findRequiredViewAsType(source, R.id.part22, "field 'part22'", LinearLayout.class);
    target.part3 = Utils.findRequiredViewAsType(source, R.id.part3, "field 'part3'", RelativeLayout.class);
    target.part33 = Utils.findRequiredViewAsType(source, R.id.part33, "field 'part33'", LinearLayout.class);
    target.part33Reminder = Utils.findRequiredViewAsType(source, R.id.part33_reminder, "field 'part33Reminder'", LinearLayout.class);
    target.part4 = Utils.findRequiredViewAsType(source, R.id.part4, "field 'part4'", RelativeLayout.class);
    target.part44 = Utils.findRequiredViewAsType(source, R.id.part44, "field 'part44'", LinearLayout.class);
    target.partNoReport = Utils.findRequiredViewAsType(source, R.id.part_no_reprot, "field 'partNoReport'", RelativeLayout.class);
    // Bound as a plain View with no cast, so the layout may use any widget type for this id.
    target.partNoReportQuestion = Utils.findRequiredView(source, R.id.part_no_reprot_question, "field 'partNoReportQuestion'");
    target.part5 = Utils.findRequiredViewAsType(source, R.id.part5, "field 'part5'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionSingleFragment target = this.target;
    // A second unbind finds target already null and fails here, instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means the check above catches every later call.
    this.target = null;

    target.nsv = null;
    target.content = null;
    target.changeAttention = null;
    target.changeAttentionTitle = null;
    target.changeAttentionRg = null;
    target.checkTipGroupView = null;
    target.part1 = null;
    target.part2 = null;
    target.part22 = null;
    target.part3 = null;
    target.part33 = null;
    target.part33Reminder = null;
    target.part4 = null;
    target.part44 = null;
    target.partNoReport = null;
    target.partNoReportQuestion = null;
    target.part5 = null;
  }
}
