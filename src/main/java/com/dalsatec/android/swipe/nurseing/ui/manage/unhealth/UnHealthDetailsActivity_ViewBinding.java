/*
 * Binds the activity's annotated fields to views in the source view and routes three clicks to its
 * handler methods. The constructor looks up each required view by id and assigns it to the
 * matching field. For the tip, the handle button and the heart-rate row it also installs
 * debouncing click listeners, and keeps those three views so unbind can detach them. unbind clears
 * every bound field and listener and may run only once per binding.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.unhealth;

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
import com.zhy.view.flowlayout.TagFlowLayout;

public class UnHealthDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which marks the binding as cleared.
   */
  private UnHealthDetailsActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can remove them.
   */
  private View tipView;

  private View handlerView;

  private View watchHeartView;

  /**
   * Each required lookup fails straight away when its id is missing from the layout; the
   * description strings name the field or method in that error.
   */
  @UiThread
  public UnHealthDetailsActivity_ViewBinding(final UnHealthDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mPersonName = Utils.findRequiredViewAsType(source, R.id.tv_pername, "field 'mPersonName'", TextView.class);
    target.mPersonName1 = Utils.findRequiredViewAsType(source, R.id.tv_pername1, "field 'mPersonName1'", TextView.class);
    target.mDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_alertTime, "field 'mDetailTime'", TextView.class);
    target.mUnhealthType = Utils.findRequiredViewAsType(source, R.id.tv_unhealth_type, "field 'mUnhealthType'", TextView.class);
    target.mUnhealthDisable = Utils.findRequiredViewAsType(source, R.id.tv_unhealth_disable, "field 'mUnhealthDisable'", TextView.class);
    // The tip view is both a bound field and a click target, so it is looked up once, cast to
    // TextView and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_unhealth_tip, "field 'mUnhealthTip' and method 'tipOnClick'");
    target.mUnhealthTip = Utils.castView(view, R.id.tv_unhealth_tip, "field 'mUnhealthTip'", TextView.class);
    tipView = view;
    // The debouncing listener filters out a rapid repeat click, so a quick double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tipOnClick();
      }
    });
    target.mUnhealthHeartDetail = Utils.findRequiredViewAsType(source, R.id.tv_unhealth_heart_detail, "field 'mUnhealthHeartDetail'", TextView.class);
    target.mUnhealthLevel = Utils.findRequiredViewAsType(source, R.id.tv_unhealth_level, "field 'mUnhealthLevel'", TextView.class);
    target.handleBt = Utils.findRequiredViewAsType(source, R.id.tv_unhealth_handle, "field 'handleBt'", TextView.class);
    target.mLlHandleResult = Utils.findRequiredViewAsType(source, R.id.mLlHandleResult, "field 'mLlHandleResult'", LinearLayout.class);
    target.mLlResultHandle = Utils.findRequiredViewAsType(source, R.id.mLlResultHandle, "field 'mLlResultHandle'", LinearLayout.class);
    target.mRlReadStatus = Utils.findRequiredViewAsType(source, R.id.mRlReadStatus, "field 'mRlReadStatus'", RelativeLayout.class);
    target.mLlUnreadStatus = Utils.findRequiredViewAsType(source, R.id.mLlUnreadStatus, "field 'mLlUnreadStatus'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    target.recordsRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_records, "field 'recordsRecycleView'", RecyclerView.class);
    target.heartPart = Utils.findRequiredViewAsType(source, R.id.layout_heart_unhealth, "field 'heartPart'", RelativeLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    // The handle button and heart row are click targets only, so no activity field is assigned for
    // them.
    view = Utils.findRequiredView(source, R.id.btn_unhealth_handler_new, "method 'btn_unhealth_handler_new'");
    handlerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_unhealth_handler_new(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_watch_heart, "method 'onCLickWatHeart'");
    watchHeartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLickWatHeart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnHealthDetailsActivity target = this.target;
    // A second call throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the view hierarchy.
    target.mPersonName = null;
    target.mPersonName1 = null;
    target.mDetailTime = null;
    target.mUnhealthType = null;
    target.mUnhealthDisable = null;
    target.mUnhealthTip = null;
    target.mUnhealthHeartDetail = null;
    target.mUnhealthLevel = null;
    target.handleBt = null;
    target.mLlHandleResult = null;
    target.mLlResultHandle = null;
    target.mRlReadStatus = null;
    target.mLlUnreadStatus = null;
    target.mScrollView = null;
    target.recordsRecycleView = null;
    target.heartPart = null;
    target.flowLayout = null;

    // Removing the listeners drops their references to the activity before the stored views are
    // cleared.
    tipView.setOnClickListener(null);
    tipView = null;
    handlerView.setOnClickListener(null);
    handlerView = null;
    watchHeartView.setOnClickListener(null);
    watchHeartView = null;
  }
}
