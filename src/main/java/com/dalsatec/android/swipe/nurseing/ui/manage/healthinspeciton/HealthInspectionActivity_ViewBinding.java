/*
 * Connects the views of HealthInspectionActivity's layout to its fields and click methods, and
 * undoes that in unbind. The constructor looks up each required view in source and assigns the
 * pager, radio group, search icon and title to the activity. It then hooks the search icon, both
 * radio buttons and the back button to their handlers through debouncing listeners. The clicked
 * views are kept in fields so unbind can remove their listeners, and a second call to unbind
 * throws.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.healthinspeciton;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

public class HealthInspectionActivity_ViewBinding implements Unbinder {
  private HealthInspectionActivity target;

  private View viewLeftBack;

  private View viewInfo;

  private View viewMeasureData;

  private View viewSearch;

  @UiThread
  public HealthInspectionActivity_ViewBinding(final HealthInspectionActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is missing from source or the view has another
    // type, so a layout change shows up at bind time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", FixedViewPager.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'mRadioGroup'", RadioGroup.class);
    // The search view is looked up once and serves both as the search field and as the click
    // source for onRightSearch.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onRightSearch'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    viewSearch = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // reset, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightSearch();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.old_people_health_care_info_rb_measure_data, "method 'rbOnClick'");
    viewMeasureData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both radio buttons share rbOnClick, which tells them apart by the id of v.
        target.rbOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.old_people_health_care_info_rb_info, "method 'rbOnClick'");
    viewInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rbOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onClickLeft'");
    viewLeftBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLeft();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInspectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a later unbind throw instead of repeating the work.
    this.target = null;

    target.mViewPager = null;
    target.mRadioGroup = null;
    target.search = null;
    target.title = null;

    // Removing the listeners drops the references they hold to the activity through target.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewMeasureData.setOnClickListener(null);
    viewMeasureData = null;
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewLeftBack.setOnClickListener(null);
    viewLeftBack = null;
  }
}
