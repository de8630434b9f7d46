/*
 * Butter Knife binding for CaseInformationDataActivity. It fills the time text, the description
 * field and the date row from the layout, and routes taps on the date row and the description row
 * to the activity's handlers. unbind clears the fields and detaches the listeners, and it may run
 * only once.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.caseinfomation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class CaseInformationDataActivity_ViewBinding implements Unbinder {
  private CaseInformationDataActivity target;

  /**
   * Holds the cl_select_time row; the next field holds the cl_input_case_desc row. unbind uses
   * both to detach their listeners.
   */
  private View view2131296803;

  private View view2131296768;

  @UiThread
  public CaseInformationDataActivity_ViewBinding(final CaseInformationDataActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_select_time = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tv_select_time'", TextView.class);
    target.et_case_desc = Utils.findRequiredViewAsType(source, R.id.et_case_desc, "field 'et_case_desc'", EditText.class);
    // One lookup serves both the activity field and the click listener; castView checks the type
    // before assigning.
    view = Utils.findRequiredView(source, R.id.cl_select_time, "field 'cl_select_time' and method 'cl_select_time'");
    target.cl_select_time = Utils.castView(view, R.id.cl_select_time, "field 'cl_select_time'", ConstraintLayout.class);
    view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_select_time(v);
      }
    });
    // This row is bound for clicks only, with no activity field.
    view = Utils.findRequiredView(source, R.id.cl_input_case_desc, "method 'cl_input_case_desc'");
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_input_case_desc(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseInformationDataActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_select_time = null;
    target.et_case_desc = null;
    target.cl_select_time = null;

    // Detaching the listeners stops the rows from keeping a reference to the activity after
    // unbind.
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
  }
}
