/*
 * Wires the add screen's views by id: the date container into sheet, and the add button to
 * addPhotoType with clicks debounced by DebouncingOnClickListener. unbind undoes both and may run
 * only once.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.peo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StudyPhotoAddActivity_ViewBinding implements Unbinder {
  private StudyPhotoAddActivity target;

  private View addButton;

  @UiThread
  public StudyPhotoAddActivity_ViewBinding(final StudyPhotoAddActivity target, View source) {
    this.target = target;

    View view;
    target.sheet = Utils.findRequiredViewAsType(source, R.id.time, "field 'sheet'", LinearLayout.class);
    // The button is kept in addButton so that unbind can remove its listener.
    view = Utils.findRequiredView(source, androidx.appcompat.R.id.add, "method 'addPhotoType'");
    addButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPhotoType();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPhotoAddActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sheet = null;

    addButton.setOnClickListener(null);
    addButton = null;
  }
}
