/*
 * Binds the views of BedDetailsActivity's layout to that activity's fields, and routes clicks on
 * ten of them to its handler methods. The constructor fills every field in a fixed order, throws
 * as soon as an id is missing or has the wrong type, and keeps each clickable view in a private
 * field. unbind clears all 24 bound fields on the activity, detaches the ten listeners, and can
 * run only once per binding.
 */
package com.dalsatec.android.swipe.nurseing.ui.bed;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class BedDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a non-null value means the bindings are live.
   */
  private BedDetailsActivity target;

  /**
   * Each of these ten fields holds a clicked view only so that unbind can remove its listener.
   * bed_net is kept this way too, although it is not stored on the activity.
   */
  private View updateView;

  private View notice0View;

  private View notice1View;

  private View notice2View;

  private View deleteView;

  private View delete1View;

  private View delete2View;

  private View addView;

  private View confirmView;

  private View netView;

  /**
   * The constructor touches views, so it must run on the main thread, with source as the root of
   * the inflated layout.
   */
  @UiThread
  public BedDetailsActivity_ViewBinding(final BedDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each plain lookup finds the view by id under source and checks its type, and throws with the
    // quoted field name in the message when either check fails.
    target.bed_details_device_id = Utils.findRequiredViewAsType(source, R.id.bed_details_device_id, "field 'bed_details_device_id'", TextView.class);
    target.bed_details_apartment_id = Utils.findRequiredViewAsType(source, R.id.bed_details_apartment_id, "field 'bed_details_apartment_id'", TextView.class);
    target.bed_details_bed_mode = Utils.findRequiredViewAsType(source, R.id.bed_details_bed_mode, "field 'bed_details_bed_mode'", TextView.class);
    target.bed_details_status = Utils.findRequiredViewAsType(source, R.id.bed_details_status, "field 'bed_details_status'", TextView.class);
    // rl_bed_single, rl_bed_left and rl_bed_right are RelativeLayouts, as are the three delete
    // rows and rl_edit_bed. The other plain fields are TextViews.
    target.rl_bed_single = Utils.findRequiredViewAsType(source, R.id.rl_bed_single, "field 'rl_bed_single'", RelativeLayout.class);
    target.rl_bed_left = Utils.findRequiredViewAsType(source, R.id.rl_bed_left, "field 'rl_bed_left'", RelativeLayout.class);
    target.rl_bed_right = Utils.findRequiredViewAsType(source, R.id.rl_bed_right, "field 'rl_bed_right'", RelativeLayout.class);
    target.bed_details_name_s = Utils.findRequiredViewAsType(source, R.id.bed_details_name_s, "field 'bed_details_name_s'", TextView.class);
    target.bed_details_name_l = Utils.findRequiredViewAsType(source, R.id.bed_details_name_l, "field 'bed_details_name_l'", TextView.class);
    target.bed_details_name_r = Utils.findRequiredViewAsType(source, R.id.bed_details_name_r, "field 'bed_details_name_r'", TextView.class);
    // A view that is both a field and a click target is found once with findRequiredView. castView
    // then checks its type before the field is set, so the same View object also gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.bed_details_update, "field 'bed_details_update' and method 'bed_details_update'");
    target.bed_details_update = Utils.castView(view, R.id.bed_details_update, "field 'bed_details_update'", TextView.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bed_details_update(p0);
      }
    });
    // Plain lookups are mixed in with clickable ones. The order only decides which missing id is
    // reported first.
    target.bed_details_fangjian = Utils.findRequiredViewAsType(source, R.id.bed_details_fangjian, "field 'bed_details_fangjian'", TextView.class);
    // Each of the three notice toggles calls its own handler with no argument, so the clicked view
    // is not passed on.
    view = Utils.findRequiredView(source, R.id.switch_notice0, "field 'switch_notice0' and method 'switch_notice0'");
    target.switch_notice0 = Utils.castView(view, R.id.switch_notice0, "field 'switch_notice0'", ToggleButton.class);
    notice0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switch_notice0();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_notice1, "field 'switch_notice1' and method 'switch_notice1'");
    target.switch_notice1 = Utils.castView(view, R.id.switch_notice1, "field 'switch_notice1'", ToggleButton.class);
    notice1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switch_notice1();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_notice2, "field 'switch_notice2' and method 'switch_notice2'");
    target.switch_notice2 = Utils.castView(view, R.id.switch_notice2, "field 'switch_notice2'", ToggleButton.class);
    notice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switch_notice2();
      }
    });
    // The three delete rows map to three different handlers, delete_both, delete_l and delete_r,
    // and each receives the clicked view.
    view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rl_delete' and method 'delete_both'");
    target.rl_delete = Utils.castView(view, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete_both(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete1, "field 'rl_delete1' and method 'delete_l'");
    target.rl_delete1 = Utils.castView(view, R.id.rl_delete1, "field 'rl_delete1'", RelativeLayout.class);
    delete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete_l(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete2, "field 'rl_delete2' and method 'delete_r'");
    target.rl_delete2 = Utils.castView(view, R.id.rl_delete2, "field 'rl_delete2'", RelativeLayout.class);
    delete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete_r(p0);
      }
    });
    target.tv_detail_tip = Utils.findRequiredViewAsType(source, R.id.tv_detail_tip, "field 'tv_detail_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bed_details_add, "field 'bed_details_add' and method 'bed_details_add'");
    target.bed_details_add = Utils.castView(view, R.id.bed_details_add, "field 'bed_details_add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bed_details_add(p0);
      }
    });
    target.rl_edit_bed = Utils.findRequiredViewAsType(source, R.id.rl_edit_bed, "field 'rl_edit_bed'", RelativeLayout.class);
    // btn_confirm is the only Button field; castView throws if the layout uses another type for
    // this id.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'btn_confirm'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm(p0);
      }
    });
    target.bed_details_type1 = Utils.findRequiredViewAsType(source, R.id.bed_details_type1, "field 'bed_details_type1'", TextView.class);
    target.bed_details_type2 = Utils.findRequiredViewAsType(source, R.id.bed_details_type2, "field 'bed_details_type2'", TextView.class);
    // bed_net is bound only for its click and is never stored on the activity, so unbind has no
    // activity field to clear for it.
    view = Utils.findRequiredView(source, R.id.bed_net, "method 'bedNet'");
    netView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bedNet();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BedDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its references to the views. The order matches
    // the constructor.
    target.bed_details_device_id = null;
    target.bed_details_apartment_id = null;
    target.bed_details_bed_mode = null;
    target.bed_details_status = null;
    target.rl_bed_single = null;
    target.rl_bed_left = null;
    target.rl_bed_right = null;
    target.bed_details_name_s = null;
    target.bed_details_name_l = null;
    target.bed_details_name_r = null;
    target.bed_details_update = null;
    target.bed_details_fangjian = null;
    target.switch_notice0 = null;
    target.switch_notice1 = null;
    target.switch_notice2 = null;
    target.rl_delete = null;
    target.rl_delete1 = null;
    target.rl_delete2 = null;
    target.tv_detail_tip = null;
    target.bed_details_add = null;
    target.rl_edit_bed = null;
    target.btn_confirm = null;
    target.bed_details_type1 = null;
    target.bed_details_type2 = null;

    // Each listener is removed before its view reference is dropped, so no view keeps a path back
    // to the activity through the binding.
    updateView.setOnClickListener(null);
    updateView = null;
    notice0View.setOnClickListener(null);
    notice0View = null;
    notice1View.setOnClickListener(null);
    notice1View = null;
    notice2View.setOnClickListener(null);
    notice2View = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    delete1View.setOnClickListener(null);
    delete1View = null;
    delete2View.setOnClickListener(null);
    delete2View = null;
    addView.setOnClickListener(null);
    addView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    netView.setOnClickListener(null);
    netView = null;
  }
}
