/*
 * Binds the audio-record equipment page to its layout: the constructor looks up seven views by id
 * and stores them in the target activity's fields. It then wires four clickable views to the
 * target's restartRecord, startAndStopRecord, addRecord and submit methods through ButterKnife
 * debouncing listeners. Each clicked view is kept in a field so unbind can detach its listener
 * later. unbind clears the target reference first, so only the first call succeeds, then nulls the
 * view fields and drops the listeners.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.equipment;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class EquipHandleWithAudioRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null value is how unbind detects a
   * repeated call.
   */
  private EquipHandleWithAudioRecordActivity target;

  private View restartRecordView;

  private View startAndStopView;

  private View addRecordView;

  private View submitView;

  @UiThread
  public EquipHandleWithAudioRecordActivity_ViewBinding(final EquipHandleWithAudioRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text only names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_equip_audio_record_photo, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewRecord = Utils.findRequiredViewAsType(source, R.id.record_rv, "field 'mRecyclerViewRecord'", RecyclerView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.startAndStopImageView = Utils.findRequiredViewAsType(source, R.id.start_status_img, "field 'startAndStopImageView'", ImageView.class);
    target.startAndStopTextView = Utils.findRequiredViewAsType(source, R.id.stop_status_txt, "field 'startAndStopTextView'", TextView.class);
    target.userFeedBack = Utils.findRequiredViewAsType(source, R.id.et_equip_hand_feedback, "field 'userFeedBack'", EditText.class);
    target.userResult = Utils.findRequiredViewAsType(source, R.id.et_equip_hand_result, "field 'userResult'", EditText.class);
    view = Utils.findRequiredView(source, R.id.restart_record_ll, "method 'restartRecord'");
    restartRecordView = view;
    // The listener captures the final constructor parameter, not the field, so it keeps reaching
    // the activity after this.target is nulled until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.restartRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_and_stop_ll, "method 'startAndStopRecord'");
    startAndStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startAndStopRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'addRecord'");
    addRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_equip_submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipHandleWithAudioRecordActivity target = this.target;
    // A second unbind fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRecyclerViewRecord = null;
    target.chronometer = null;
    target.startAndStopImageView = null;
    target.startAndStopTextView = null;
    target.userFeedBack = null;
    target.userResult = null;

    // Detaching is what releases the listeners that still hold the activity; nulling the field
    // alone would leave them on the views.
    restartRecordView.setOnClickListener(null);
    restartRecordView = null;
    startAndStopView.setOnClickListener(null);
    startAndStopView = null;
    addRecordView.setOnClickListener(null);
    addRecordView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
