/*
 * Wires eight views of a TestActivity layout to the activity's onClick through ButterKnife
 * debouncing listeners, and keeps each view so unbind can detach it. The constructor must run
 * against an inflated layout that contains every one of these ids. unbind may be called once; it
 * clears the target, removes each listener and drops the view references.
 */
package com.dalsatec.android.swipe.nurseing.ui.vip;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class TestActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind treats null as a sign of a second call.
     */
    private TestActivity target;

    /**
     * Kept only so unbind can remove the listener set on each view.
     */
    private View clickView1;
    private View clickView2;
    private View clickView3;
    private View clickView4;
    private View clickView5;
    private View clickView6;
    private View clickView7;
    private View clickView8;

    @UiThread
    public TestActivity_ViewBinding(final TestActivity target, View source) {
        this.target = target;

        // findRequiredView throws with the given description if the id is absent, so a layout
        // lacking any of these ids makes binding fail.
        clickView1 = Utils.findRequiredView(source, R.id.ivPlaceholderBorder, "method 'onClick'");
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession; every
        // view shares the same onClick handler, which tells them apart by v.
        clickView1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        clickView2 = Utils.findRequiredView(source, R.id.red_test1, "method 'onClick'");
        clickView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        clickView3 = Utils.findRequiredView(source, R.id.red_test2, "method 'onClick'");
        clickView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        clickView4 = Utils.findRequiredView(source, R.id.red_mine, "method 'onClick'");
        clickView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        clickView5 = Utils.findRequiredView(source, R.id.red_aw, "method 'onClick'");
        clickView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        clickView6 = Utils.findRequiredView(source, R.id.layout_item_test1, "method 'onClick'");
        clickView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        clickView7 = Utils.findRequiredView(source, R.id.layout_item_test2, "method 'onClick'");
        clickView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        clickView8 = Utils.findRequiredView(source, R.id.layout_item_test1_2, "method 'onClick'");
        clickView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws here rather than failing later on the already nulled views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Removing each listener stops a late click from reaching the activity after unbinding;
        // the reference is then dropped.
        clickView1.setOnClickListener(null);
        clickView1 = null;
        clickView2.setOnClickListener(null);
        clickView2 = null;
        clickView3.setOnClickListener(null);
        clickView3 = null;
        clickView4.setOnClickListener(null);
        clickView4 = null;
        clickView5.setOnClickListener(null);
        clickView5 = null;
        clickView6.setOnClickListener(null);
        clickView6 = null;
        clickView7.setOnClickListener(null);
        clickView7 = null;
        clickView8.setOnClickListener(null);
        clickView8 = null;

    }
}
