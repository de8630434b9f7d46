/*
 * Binds the show screen's date container into sheet; unbind clears it again.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.peo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StudyPhotoShowActivity_ViewBinding implements Unbinder {
  private StudyPhotoShowActivity target;

  @UiThread
  public StudyPhotoShowActivity_ViewBinding(StudyPhotoShowActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view isn't a LinearLayout.
    target.sheet = Utils.findRequiredViewAsType(source, R.id.time, "field 'sheet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPhotoShowActivity target = this.target;
    // Guards against a second unbind after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sheet = null;
  }
}
