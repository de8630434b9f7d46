/*
 * Binds the four notice rows of SettingActivity from the given root view and clears them again in
 * unbind. findRequiredViewAsType fails if a row is missing or has another type. unbind works only
 * once: a second call finds no activity and throws IllegalStateException.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity activity;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity activity, View source) {
    this.activity = activity;

    activity.rl_msgnotice_1 = Utils.findRequiredViewAsType(source, R.id.rl_msgnotice_1, "field 'rl_msgnotice_1'", RelativeLayout.class);
    activity.rl_msgnotice_2 = Utils.findRequiredViewAsType(source, R.id.rl_msgnotice_2, "field 'rl_msgnotice_2'", RelativeLayout.class);
    activity.rl_msgnotice_3 = Utils.findRequiredViewAsType(source, R.id.rl_msgnotice_3, "field 'rl_msgnotice_3'", RelativeLayout.class);
    activity.rl_msgnotice_4 = Utils.findRequiredViewAsType(source, R.id.rl_msgnotice_4, "field 'rl_msgnotice_4'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as used, so a repeated unbind fails at the
    // check above.
    this.activity = null;

    target.rl_msgnotice_1 = null;
    target.rl_msgnotice_2 = null;
    target.rl_msgnotice_3 = null;
    target.rl_msgnotice_4 = null;
  }
}
