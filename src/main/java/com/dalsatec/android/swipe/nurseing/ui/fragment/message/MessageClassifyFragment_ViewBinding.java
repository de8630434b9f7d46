/*
 * Injects the pager and tab layout into a MessageClassifyFragment and clears both fields again on
 * unbind.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

public class MessageClassifyFragment_ViewBinding implements Unbinder {
  private MessageClassifyFragment target;

  @UiThread
  public MessageClassifyFragment_ViewBinding(MessageClassifyFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another view type, so a layout mismatch fails
    // at bind time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", FixedViewPager.class);
    target.mTablelayout = Utils.findRequiredViewAsType(source, R.id.mTablelayout, "field 'mTablelayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageClassifyFragment target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTablelayout = null;
  }
}
