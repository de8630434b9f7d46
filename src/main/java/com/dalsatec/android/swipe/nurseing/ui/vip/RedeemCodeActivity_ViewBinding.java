/*
 * Binds RedeemCodeActivity's annotated members to views in the given source view. Each view is
 * found by id and type, and the two tab buttons and the generate button get debounced listeners
 * that forward to switchTab, which branches on the view id. codeAction is read from the string
 * resources of the source view's context. unbind clears every field and listener and may run only
 * once. A second call throws, and the nulled fields are why callbacks such as stopRefreshing check
 * for null.
 */
package com.dalsatec.android.swipe.nurseing.ui.vip;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class RedeemCodeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private RedeemCodeActivity target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View viewGetRedeemCode;

  private View viewGetRedeemCodeHistory;

  private View viewGenerateCode;

  @UiThread
  public RedeemCodeActivity_ViewBinding(final RedeemCodeActivity target, View source) {
    this.target = target;

    View view;
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    // One lookup serves both the field and the click binding. The quoted text names both, so an
    // error shows which binding needed the view.
    view = Utils.findRequiredView(source, R.id.rb_get_redeem_code, "field 'getRedeemCode' and method 'switchTab'");
    // castView throws if the view found under this id is not a RadioButton.
    target.getRedeemCode = Utils.castView(view, R.id.rb_get_redeem_code, "field 'getRedeemCode'", RadioButton.class);
    viewGetRedeemCode = view;
    // A debounced listener: a click that arrives right after another is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_get_redeem_code_history, "field 'getRedeemCodeHistory' and method 'switchTab'");
    target.getRedeemCodeHistory = Utils.castView(view, R.id.rb_get_redeem_code_history, "field 'getRedeemCodeHistory'", RadioButton.class);
    viewGetRedeemCodeHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchTab(p0);
      }
    });
    // A missing id or wrong type for any required view throws here, while binding.
    target.rlGetRedeemCode = Utils.findRequiredViewAsType(source, R.id.rl_get_redeem_code, "field 'rlGetRedeemCode'", RelativeLayout.class);
    target.rlGetRedeemCodeList = Utils.findRequiredViewAsType(source, R.id.rl_get_redeem_code_list, "field 'rlGetRedeemCodeList'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_generate_code, "field 'tvGenerateCode' and method 'switchTab'");
    target.tvGenerateCode = Utils.castView(view, R.id.tv_generate_code, "field 'tvGenerateCode'", TextView.class);
    viewGenerateCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchTab(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // Bound as a plain View with no cast. initTabState looks up its child text views.
    target.vipTitle = Utils.findRequiredView(source, R.id.vip_title, "field 'vipTitle'");

    // Resources come from the source view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Filled here, so switchTab and showGeneratedCode can compare against or show it afterwards.
    target.codeAction = res.getString(R.string.redeem_code_action_1);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemCodeActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg = null;
    target.getRedeemCode = null;
    target.getRedeemCodeHistory = null;
    target.rlGetRedeemCode = null;
    target.rlGetRedeemCodeList = null;
    target.rlEmpty = null;
    target.mSwipeRefreshLayout = null;
    target.tvCode = null;
    target.tvGenerateCode = null;
    target.rvList = null;
    // After this point the activity's view fields are null. stopRefreshing checks for that.
    target.vipTitle = null;

    // Clearing the listeners drops the views' callbacks into the activity.
    viewGetRedeemCode.setOnClickListener(null);
    viewGetRedeemCode = null;
    viewGetRedeemCodeHistory.setOnClickListener(null);
    viewGetRedeemCodeHistory = null;
    viewGenerateCode.setOnClickListener(null);
    viewGenerateCode = null;
  }
}
