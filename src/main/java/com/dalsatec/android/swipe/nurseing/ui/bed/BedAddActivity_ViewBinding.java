/*
 * Connects BedAddActivity to its inflated layout: five views are looked up into the activity's
 * fields, and three clickable views get listeners that call its handlers. The clickable views are
 * kept so unbind can remove those listeners. unbind also clears the fields and works only once.
 */
package com.dalsatec.android.swipe.nurseing.ui.bed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class BedAddActivity_ViewBinding implements Unbinder {
  private BedAddActivity target;

  private View buildNoView;

  private View roomNoView;

  private View submitView;

  @UiThread
  public BedAddActivity_ViewBinding(final BedAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing under source or the view has another
    // type, so a layout mismatch fails here rather than later.
    target.bed_add_device_id = Utils.findRequiredViewAsType(source, R.id.bed_add_device_id, "field 'bed_add_device_id'", EditText.class);
    target.bed_add_roomNo = Utils.findRequiredViewAsType(source, R.id.bed_add_roomNo, "field 'bed_add_roomNo'", TextView.class);
    target.bed_add_buildNo = Utils.findRequiredViewAsType(source, R.id.bed_add_buildNo, "field 'bed_add_buildNo'", TextView.class);
    target.tv_bed_add_buildNo = Utils.findRequiredViewAsType(source, R.id.tv_bed_add_buildNo, "field 'tv_bed_add_buildNo'", TextView.class);
    target.tv_roomno = Utils.findRequiredViewAsType(source, R.id.tv_roomno, "field 'tv_roomno'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bed_add_buildNo_layout, "method 'bed_add_buildNo_c'");
    buildNoView = view;
    // DebouncingOnClickListener ignores a click that follows another debounced click too closely,
    // so a quick double tap on submit sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bed_add_buildNo_c(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bed_add_roomNo_layout, "method 'bed_add_roomNo_c'");
    roomNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bed_add_roomNo_c(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BedAddActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bed_add_device_id = null;
    target.bed_add_roomNo = null;
    target.bed_add_buildNo = null;
    target.tv_bed_add_buildNo = null;
    target.tv_roomno = null;

    // Removing the listeners drops the views' references back to the activity.
    buildNoView.setOnClickListener(null);
    buildNoView = null;
    roomNoView.setOnClickListener(null);
    roomNoView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
