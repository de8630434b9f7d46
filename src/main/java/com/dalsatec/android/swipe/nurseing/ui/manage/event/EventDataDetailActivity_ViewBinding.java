/*
 * Looks up the nine views of the incident detail layout in a root view and stores them in the
 * matching EventDataDetailActivity fields. The constructor runs the lookups, and unbind clears
 * those fields once. No click listeners are attached, so unbind has only the fields to clear.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.event;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class EventDataDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private EventDataDetailActivity target;

  @UiThread
  public EventDataDetailActivity_ViewBinding(EventDataDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.event_detail_date = Utils.findRequiredViewAsType(source, R.id.event_detail_date, "field 'event_detail_date'", TextView.class);
    target.event_detail_buildroomno = Utils.findRequiredViewAsType(source, R.id.event_detail_buildroomno, "field 'event_detail_buildroomno'", TextView.class);
    target.event_detail_name = Utils.findRequiredViewAsType(source, R.id.event_detail_name, "field 'event_detail_name'", TextView.class);
    target.event_detail_type = Utils.findRequiredViewAsType(source, R.id.event_detail_type, "field 'event_detail_type'", TextView.class);
    target.event_detail_method = Utils.findRequiredViewAsType(source, R.id.event_detail_method, "field 'event_detail_method'", TextView.class);
    target.event_detail_desc = Utils.findRequiredViewAsType(source, R.id.event_detail_desc, "field 'event_detail_desc'", TextView.class);
    target.event_detail_handle = Utils.findRequiredViewAsType(source, R.id.event_detail_handle, "field 'event_detail_handle'", TextView.class);
    // The image list is the one RecyclerView; the other eight fields are all TextViews.
    target.event_detail_rv_image_list = Utils.findRequiredViewAsType(source, R.id.event_detail_rv_image_list, "field 'event_detail_rv_image_list'", RecyclerView.class);
    target.tv_event_detail_tip = Utils.findRequiredViewAsType(source, R.id.tv_event_detail_tip, "field 'tv_event_detail_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventDataDetailActivity target = this.target;
    // A second unbind finds a null target and throws rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the layout while the activity object
    // lives on.
    target.event_detail_date = null;
    target.event_detail_buildroomno = null;
    target.event_detail_name = null;
    target.event_detail_type = null;
    target.event_detail_method = null;
    target.event_detail_desc = null;
    target.event_detail_handle = null;
    target.event_detail_rv_image_list = null;
    target.tv_event_detail_tip = null;
  }
}
