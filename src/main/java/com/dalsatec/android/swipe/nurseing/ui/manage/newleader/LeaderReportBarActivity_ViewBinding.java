/*
 * Binds the legend and title views of a LeaderReportBarActivity from an inflated layout into the
 * activity's fields, and clears them again on unbind; both lookups are required and fail if the id
 * is absent.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.newleader;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class LeaderReportBarActivity_ViewBinding implements Unbinder {
  private LeaderReportBarActivity target;

  @UiThread
  public LeaderReportBarActivity_ViewBinding(LeaderReportBarActivity target, View source) {
    this.target = target;

    target.legend = Utils.findRequiredViewAsType(source, R.id.legend, "field 'legend'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
  }

  /**
   * A second call throws, because target is nulled on the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    LeaderReportBarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.legend = null;
    target.title = null;
  }
}
