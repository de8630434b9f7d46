/*
 * Connects the physiotherapy history screen's layout to its ViewPager and TabLayout fields. The
 * constructor looks up both views by id and assigns them to the activity. unbind sets both fields
 * to null and throws if called a second time.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.jalnevo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;

public class JalneVoLiliaoHistotyActivity_ViewBinding implements Unbinder {
  private JalneVoLiliaoHistotyActivity target;

  @UiThread
  public JalneVoLiliaoHistotyActivity_ViewBinding(JalneVoLiliaoHistotyActivity target,
      View source) {
    this.target = target;

    // Required lookups fail at construction if the layout lacks either id or holds a view of
    // another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabList, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JalneVoLiliaoHistotyActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
