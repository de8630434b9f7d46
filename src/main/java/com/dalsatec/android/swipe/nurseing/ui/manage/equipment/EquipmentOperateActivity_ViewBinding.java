/*
 * Binds EquipmentOperateActivity to its layout: seven views are looked up by id into the
 * activity's fields, and the submit button is both a field and the click target that calls the
 * activity's onClick. unbind nulls the fields and detaches that listener; it clears the target
 * reference first, so only the first call succeeds.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.equipment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class EquipmentOperateActivity_ViewBinding implements Unbinder {
  private EquipmentOperateActivity target;

  private View submitView;

  @UiThread
  public EquipmentOperateActivity_ViewBinding(final EquipmentOperateActivity target, View source) {
    this.target = target;

    View view;
    target.mTvAdvice = Utils.findRequiredViewAsType(source, R.id.tv_advice, "field 'mTvAdvice'", TextView.class);
    target.mAdvice = Utils.findRequiredViewAsType(source, R.id.advice, "field 'mAdvice'", EditText.class);
    target.mFeedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'mFeedback'", EditText.class);
    target.mResult = Utils.findRequiredViewAsType(source, R.id.result, "field 'mResult'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_equip_operate_photo, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the listener; castView then checks that the view is a
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, though onClick doesn't read it.
        target.onClick(v);
      }
    });
    // Stored as a plain View, so no type check applies here.
    target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentOperateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAdvice = null;
    target.mAdvice = null;
    target.mFeedback = null;
    target.mResult = null;
    target.mRecyclerView = null;
    target.mBtnSubmit = null;
    target.mViewBottom = null;

    // Detaching releases the listener, which still holds the activity through the captured
    // parameter.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
