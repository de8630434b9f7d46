/*
 * Connects the inspection list screen's layout to its fields and click handlers. The constructor
 * looks up five views by id and assigns them to the activity's fields. It hooks debounced click
 * listeners to the date and search buttons, which call inspection_time and inspection_select.
 * unbind clears all of this so the views can be released.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.inspection;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

/**
 * Created with the activity and its root view; a view missing from the layout makes the required
 * lookups fail inside the constructor.
 */
public class InspectionActivity_ViewBinding implements Unbinder {
  private InspectionActivity target;

  /**
   * The two clickable views are kept only so that unbind can detach their listeners.
   */
  private View viewInspectionTime;

  private View viewInspectionSelect;

  @UiThread
  public InspectionActivity_ViewBinding(final InspectionActivity target, View source) {
    this.target = target;

    View view;
    target.rv_inspection_infos = Utils.findRequiredViewAsType(source, R.id.inspection_info_list, "field 'rv_inspection_infos'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_inspection_time = Utils.findRequiredViewAsType(source, R.id.tv_inspection_time, "field 'tv_inspection_time'", TextView.class);
    target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rl_search_empty'", RelativeLayout.class);
    target.offlineTip = Utils.findRequiredView(source, R.id.tipLayout, "field 'offlineTip'");
    view = Utils.findRequiredView(source, R.id.inspection_time, "method 'inspection_time'");
    viewInspectionTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inspection_time(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inspection_select, "method 'inspection_select'");
    viewInspectionSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inspection_select(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_inspection_infos = null;
    target.swipeRefreshLayout = null;
    target.tv_inspection_time = null;
    target.rl_search_empty = null;
    target.offlineTip = null;

    viewInspectionTime.setOnClickListener(null);
    viewInspectionTime = null;
    viewInspectionSelect.setOnClickListener(null);
    viewInspectionSelect = null;
  }
}
