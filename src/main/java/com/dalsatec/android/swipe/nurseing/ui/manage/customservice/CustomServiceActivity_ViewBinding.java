/*
 * Connects the activity's views and click handlers to a layout view tree. The constructor looks up
 * the five view fields by id and attaches debounced click listeners that forward seven views to
 * unhealthAddFile or addFileOnClick. Each clicked view is kept, so unbind can later detach its
 * listener. unbind may run only once: it nulls the activity fields, removes the listeners and
 * drops every reference.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.customservice;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class CustomServiceActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind finds null and throws IllegalStateException.
   */
  private CustomServiceActivity target;

  /**
   * This and the six fields below each hold a view that received a click listener; they are kept
   * only so unbind can remove it.
   */
  private View addFileView;

  private View cameraView;

  private View galleryView;

  private View audioView;

  private View cameraAltView;

  private View galleryAltView;

  private View audioAltView;

  @UiThread
  public CustomServiceActivity_ViewBinding(final CustomServiceActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from source or, for the typed lookups, when
    // the view has a different class; the quoted text names the member in that error.
    target.unhealth_answer_message = Utils.findRequiredViewAsType(source, R.id.unhealth_answer_message, "field 'unhealth_answer_message'", EditText.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.clSend = Utils.findRequiredViewAsType(source, R.id.cl_send, "field 'clSend'", ConstraintLayout.class);
    target.clAdd = Utils.findRequiredViewAsType(source, R.id.cl_add, "field 'clAdd'", ConstraintLayout.class);
    target.remindRed = Utils.findRequiredView(source, R.id.remind_red, "field 'remindRed'");
    view = Utils.findRequiredView(source, R.id.iv_show_add_file, "method 'unhealthAddFile'");
    addFileView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so one tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.unhealthAddFile(clickedView);
      }
    });
    // The six file views below all forward to addFileOnClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.image_video_file, "method 'addFileOnClick'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addFileOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.file, "method 'addFileOnClick'");
    galleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addFileOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_file, "method 'addFileOnClick'");
    audioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addFileOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_image_video_file, "method 'addFileOnClick'");
    cameraAltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addFileOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_file, "method 'addFileOnClick'");
    galleryAltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addFileOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_audio_file, "method 'addFileOnClick'");
    audioAltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addFileOnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomServiceActivity target = this.target;
    // Guards against a second unbind after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unhealth_answer_message = null;
    target.recycle = null;
    target.clSend = null;
    target.clAdd = null;
    target.remindRed = null;

    // Removing each listener drops its reference to the target activity before the view reference
    // itself is released.
    addFileView.setOnClickListener(null);
    addFileView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
    audioView.setOnClickListener(null);
    audioView = null;
    cameraAltView.setOnClickListener(null);
    cameraAltView = null;
    galleryAltView.setOnClickListener(null);
    galleryAltView = null;
    audioAltView.setOnClickListener(null);
    audioAltView = null;
  }
}
