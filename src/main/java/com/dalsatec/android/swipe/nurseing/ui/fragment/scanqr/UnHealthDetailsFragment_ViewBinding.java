/*
 * Connects the fragment's view fields and click methods to views in the inflated layout, and
 * undoes this in unbind. The constructor looks up each view by id and stores it in the matching
 * field of the target. For the three clickable ids it also keeps its own reference, so unbind can
 * detach their listeners. Clicks pass through DebouncingOnClickListener before reaching the
 * fragment's methods.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.scanqr;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class UnHealthDetailsFragment_ViewBinding implements Unbinder {
  private UnHealthDetailsFragment target;

  private View unhealthTipView;

  private View handlerView;

  private View heartView;

  /**
   * Every binding here is required, so a missing id or a view of the wrong type throws, with a
   * message naming the field or method.
   */
  @UiThread
  public UnHealthDetailsFragment_ViewBinding(final UnHealthDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.mPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'mPersonName'", TextView.class);
    target.mPersonName1 = Utils.findRequiredViewAsType(source, R.id.tv_person_name1, "field 'mPersonName1'", TextView.class);
    target.mDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_time, "field 'mDetailTime'", TextView.class);
    target.mUnhealthType = Utils.findRequiredViewAsType(source, R.id.tv_unhealth_type, "field 'mUnhealthType'", TextView.class);
    target.mUnhealthDisable = Utils.findRequiredViewAsType(source, R.id.tv_unhealth_disable, "field 'mUnhealthDisable'", TextView.class);
    // The tip view is both a field and a click target, so it is looked up once and then cast; the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_unhealth_tip, "field 'mUnhealthTip' and method 'tipOnClick'");
    target.mUnhealthTip = Utils.castView(view, R.id.tv_unhealth_tip, "field 'mUnhealthTip'", TextView.class);
    unhealthTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tipOnClick();
      }
    });
    target.mUnhealthHeartDetail = Utils.findRequiredViewAsType(source, R.id.tv_unhealth_heart_detail, "field 'mUnhealthHeartDetail'", TextView.class);
    target.mUnhealthLevel = Utils.findRequiredViewAsType(source, R.id.tv_unhealth_level, "field 'mUnhealthLevel'", TextView.class);
    target.mLlHandleResult = Utils.findRequiredViewAsType(source, R.id.ll_handle_result, "field 'mLlHandleResult'", LinearLayout.class);
    target.mLlResultHandle = Utils.findRequiredViewAsType(source, R.id.ll_result_handle, "field 'mLlResultHandle'", LinearLayout.class);
    target.mRlReadStatus = Utils.findRequiredViewAsType(source, R.id.rl_read_status, "field 'mRlReadStatus'", RelativeLayout.class);
    target.mLlUnreadStatus = Utils.findRequiredViewAsType(source, R.id.ll_unread_status, "field 'mLlUnreadStatus'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sc_view, "field 'mScrollView'", ScrollView.class);
    target.recordsRecycleView = Utils.findRequiredViewAsType(source, R.id.recordsRecycleView, "field 'recordsRecycleView'", RecyclerView.class);
    target.heartPart = Utils.findRequiredViewAsType(source, R.id.rl_heart_part, "field 'heartPart'", RelativeLayout.class);
    // noneShow is kept as a plain View, so no cast is applied.
    target.noneShow = Utils.findRequiredView(source, R.id.include_emty, "field 'noneShow'");
    target.btPart = Utils.findRequiredViewAsType(source, R.id.ll_bottom_part, "field 'btPart'", LinearLayout.class);
    // The handler button and the heart view are bound only for their clicks and are not stored in
    // the fragment.
    view = Utils.findRequiredView(source, R.id.btn_unhealth_handler, "method 'btn_unhealth_handler_new'");
    handlerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_unhealth_handler_new(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.details_unhealth_heart, "method 'onCLickWatHeart'");
    heartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLickWatHeart();
      }
    });
  }

  /**
   * Must run only once: a second call throws because target has already been cleared. It nulls
   * every bound field, so the fragment holds no views once its view is gone, then detaches the
   * three click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    UnHealthDetailsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mPersonName = null;
    target.mPersonName1 = null;
    target.mDetailTime = null;
    target.mUnhealthType = null;
    target.mUnhealthDisable = null;
    target.mUnhealthTip = null;
    target.mUnhealthHeartDetail = null;
    target.mUnhealthLevel = null;
    target.mLlHandleResult = null;
    target.mLlResultHandle = null;
    target.mRlReadStatus = null;
    target.mLlUnreadStatus = null;
    target.mScrollView = null;
    target.recordsRecycleView = null;
    target.heartPart = null;
    target.noneShow = null;
    target.btPart = null;

    unhealthTipView.setOnClickListener(null);
    unhealthTipView = null;
    handlerView.setOnClickListener(null);
    handlerView = null;
    heartView.setOnClickListener(null);
    heartView = null;
  }
}
