/*
 * Binds AudioRecordActivity's record container by id and fails if the layout lacks it. unbind
 * clears the field and throws IllegalStateException when called a second time.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.unhealth;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class AudioRecordActivity_ViewBinding implements Unbinder {
  private AudioRecordActivity target;

  @UiThread
  public AudioRecordActivity_ViewBinding(AudioRecordActivity target, View source) {
    this.target = target;

    // Looked up as a plain View with no type cast, since the field is declared as View.
    target.recordPart = Utils.findRequiredView(source, R.id.rl_record, "field 'recordPart'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordPart = null;
  }
}
