/*
 * Assigns PhysicalExaminationActivity's pager and radio group from the inflated view by id, and
 * routes clicks on the resident-select area to cl_oldpeople_select. It keeps a reference to that
 * area so unbind can remove the listener. unbind nulls the activity's fields and refuses to run
 * twice.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.physicalexam;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

public class PhysicalExaminationActivity_ViewBinding implements Unbinder {
  private PhysicalExaminationActivity target;

  private View viewOldPeopleSelect;

  @UiThread
  public PhysicalExaminationActivity_ViewBinding(final PhysicalExaminationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", FixedViewPager.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.cl_oldpeople_select, "method 'cl_oldpeople_select'");
    viewOldPeopleSelect = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the previous click's
    // reset runs, so a quick double tap calls cl_oldpeople_select once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_oldpeople_select(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalExaminationActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mRadioGroup = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    viewOldPeopleSelect.setOnClickListener(null);
    viewOldPeopleSelect = null;
  }
}
