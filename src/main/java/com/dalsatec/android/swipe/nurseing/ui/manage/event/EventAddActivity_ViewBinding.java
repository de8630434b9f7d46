/*
 * Connects an EventAddActivity to its layout by looking up views in a root view and wiring click
 * handlers. The constructor stores the required widgets in the activity's fields. It then attaches
 * a debounced click listener to five container views, and each listener forwards the click to the
 * activity method of the same name. unbind undoes all of this exactly once: it clears the
 * activity's fields, detaches the listeners and drops the stored containers, so it must follow the
 * constructor and must not be called again.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.event;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class EventAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private EventAddActivity target;

  /**
   * The clickable containers are not stored on the activity, so they are kept here so that unbind
   * can remove their listeners later.
   */
  private View peopleInfoView;

  private View eventTypeView;

  private View eventDescView;

  private View eventMethodView;

  private View eventResultView;

  @UiThread
  public EventAddActivity_ViewBinding(final EventAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing from the layout or has another
    // widget type; the quoted text only names the field in that error.
    target.tv_oldpeople_info = Utils.findRequiredViewAsType(source, R.id.tv_oldpeople_info, "field 'tv_oldpeople_info'", TextView.class);
    target.tv_event_type = Utils.findRequiredViewAsType(source, R.id.tv_event_type, "field 'tv_event_type'", TextView.class);
    target.et_event_desc = Utils.findRequiredViewAsType(source, R.id.et_event_desc, "field 'et_event_desc'", EditText.class);
    target.et_event_method = Utils.findRequiredViewAsType(source, R.id.et_event_method, "field 'et_event_method'", EditText.class);
    target.et_event_result = Utils.findRequiredViewAsType(source, R.id.et_event_result, "field 'et_event_result'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.nsv_event = Utils.findRequiredViewAsType(source, R.id.nsv_event, "field 'nsv_event'", NestedScrollView.class);
    // Bound as a plain View with no cast, so any widget type at this id is accepted.
    target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
    // The local variable is reused for each container, so every lookup is copied into its own
    // field before the next one overwrites it.
    view = Utils.findRequiredView(source, R.id.cl_peopleinfo, "method 'cl_peopleinfo'");
    peopleInfoView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a double tap
    // opens a handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_peopleinfo(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_event_type, "method 'cl_event_type'");
    eventTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_event_type(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_event_desc, "method 'cl_event_desc'");
    eventDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_event_desc(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_event_method, "method 'cl_event_method'");
    eventMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_event_method(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_event_result, "method 'cl_event_result'");
    eventResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_event_result(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventAddActivity target = this.target;
    // Reaching here with a null target means unbind already ran, so a second call throws instead
    // of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_oldpeople_info = null;
    target.tv_event_type = null;
    target.et_event_desc = null;
    target.et_event_method = null;
    target.et_event_result = null;
    target.mRecyclerView = null;
    target.nsv_event = null;
    target.mViewBottom = null;

    // Removing each listener breaks the view's link to the activity through the anonymous class
    // before the reference is dropped.
    peopleInfoView.setOnClickListener(null);
    peopleInfoView = null;
    eventTypeView.setOnClickListener(null);
    eventTypeView = null;
    eventDescView.setOnClickListener(null);
    eventDescView = null;
    eventMethodView.setOnClickListener(null);
    eventMethodView = null;
    eventResultView.setOnClickListener(null);
    eventResultView = null;
  }
}
