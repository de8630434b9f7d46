/*
 * Binds the ViewPager and TabLayout of QualityControlCheckActivity by id and fails at bind time if
 * the layout lacks either of them. unbind sets both fields to null and throws if it is called a
 * second time.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.qualitycontrol;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;

public class QualityControlCheckActivity_ViewBinding implements Unbinder {
    private QualityControlCheckActivity target;

    @UiThread
    public QualityControlCheckActivity_ViewBinding(QualityControlCheckActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QualityControlCheckActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes any later unbind call fail the check above.
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
