/*
 * Binds RecordFragment's annotated fields and click handlers to views found in a source view, and
 * later unbinds them. The constructor looks up the chronometer, image and text views by id. It
 * then attaches debounced click listeners that call restartRecord and startAndStopRecord. unbind
 * clears those fields and listeners and can succeed only once.
 */
package com.belririo.developer.component_audiorecord.ui;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belririo.developer.component_audiorecord.R;

public class RecordFragment_ViewBinding implements Unbinder {
  private RecordFragment target;

  private View view;

  private View view2;

  @UiThread
  public RecordFragment_ViewBinding(final RecordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // string names the field in that error.
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.record_audio_chronometer_time, "field 'chronometer'", Chronometer.class);
    target.startAndStopImageView = Utils.findRequiredViewAsType(source, R.id.im_start_and_stop, "field 'startAndStopImageView'", ImageView.class);
    target.startAndStopTextView = Utils.findRequiredViewAsType(source, R.id.tv_start_and_stop, "field 'startAndStopTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_restart_record, "method 'restartRecord'");
    // The clickable views are kept so that unbind can detach their listeners.
    this.view = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after an accepted one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.restartRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start_stop_record, "method 'startAndStopRecord'");
    this.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startAndStopRecord();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordFragment target = this.target;
    // A second call finds target null and throws, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chronometer = null;
    target.startAndStopImageView = null;
    target.startAndStopTextView = null;

    // Removing the listeners drops the fragment reference their click handlers captured.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
