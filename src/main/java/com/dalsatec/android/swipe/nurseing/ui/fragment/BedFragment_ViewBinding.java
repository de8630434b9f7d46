/*
 * Butter Knife binding for BedFragment. The constructor looks up each bound view id in the given
 * root view and assigns it to the fragment's matching field. unbind() releases the fragment and
 * nulls those fields.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

import org.angmarch.views.NiceSpinner;

public class BedFragment_ViewBinding implements Unbinder {
  private BedFragment target;

  @UiThread
  public BedFragment_ViewBinding(BedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout, naming the field in
    // its message. It also throws when the view has a different type.
    target.nice_spinner1 = Utils.findRequiredViewAsType(source, R.id.nice_spinner1, "field 'nice_spinner1'", NiceSpinner.class);
    target.nice_spinner2 = Utils.findRequiredViewAsType(source, R.id.nice_spinner2, "field 'nice_spinner2'", NiceSpinner.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.fragment_group = Utils.findRequiredViewAsType(source, R.id.fragment_group, "field 'fragment_group'", RadioGroup.class);
    target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rl_search_empty'", RelativeLayout.class);
    target.tvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'tvSearchEmpty'", TextView.class);
    target.inText = Utils.findRequiredViewAsType(source, R.id.in_pb, "field 'inText'", TextView.class);
    target.outText = Utils.findRequiredViewAsType(source, R.id.out_pb, "field 'outText'", TextView.class);
    target.alarmText = Utils.findRequiredViewAsType(source, R.id.alarm_pb, "field 'alarmText'", TextView.class);
    target.offText = Utils.findRequiredViewAsType(source, R.id.off_pb, "field 'offText'", TextView.class);
    target.deviceoffText = Utils.findRequiredViewAsType(source, R.id.deviceoff_pb, "field 'deviceoffText'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BedFragment target = this.target;
    // Calling unbind twice throws. The target reference is cleared first, so this binding no
    // longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, callbacks that touch these fields see null, which is why BedFragment
    // null-checks views in its delayed and async callbacks.
    target.nice_spinner1 = null;
    target.nice_spinner2 = null;
    target.recycle = null;
    target.fragment_group = null;
    target.rl_search_empty = null;
    target.tvSearchEmpty = null;
    target.inText = null;
    target.outText = null;
    target.alarmText = null;
    target.offText = null;
    target.deviceoffText = null;
    target.swipeRefreshLayout = null;
  }
}
