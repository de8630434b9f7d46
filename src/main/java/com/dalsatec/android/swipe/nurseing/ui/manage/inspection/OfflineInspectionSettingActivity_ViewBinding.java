/*
 * Butter Knife binding that fills the activity's switchBt and nsvContent fields from the source
 * view, failing when either id is missing or of another type. unbind clears both fields and the
 * target reference, and a second call throws IllegalStateException.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.inspection;

import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class OfflineInspectionSettingActivity_ViewBinding implements Unbinder {
  private OfflineInspectionSettingActivity target;

  @UiThread
  public OfflineInspectionSettingActivity_ViewBinding(OfflineInspectionSettingActivity target,
      View source) {
    this.target = target;

    target.switchBt = Utils.findRequiredViewAsType(source, R.id.switch_bt, "field 'switchBt'", ToggleButton.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineInspectionSettingActivity target = this.target;
    // target is nulled on the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchBt = null;
    target.nsvContent = null;
  }
}
