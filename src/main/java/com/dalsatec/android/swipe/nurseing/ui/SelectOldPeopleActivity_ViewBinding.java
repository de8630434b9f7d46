/*
 * Binds SelectOldPeopleActivity's annotated views, strings and click handler from a root view in
 * the ButterKnife binding pattern. The constructor looks up each required view by id, assigns it
 * to the activity's fields, wires the selection area to cl_oldpeople_select, and reads the two
 * report-status strings. unbind clears those fields and the listener, and a second call throws
 * IllegalStateException.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

public class SelectOldPeopleActivity_ViewBinding implements Unbinder {
    private SelectOldPeopleActivity target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View oldPeopleSelectView;

    @UiThread
    public SelectOldPeopleActivity_ViewBinding(final SelectOldPeopleActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.tv_oldpeople_select = Utils.findRequiredViewAsType(source, R.id.tv_oldpeople_select, "field 'tv_oldpeople_select'", TextView.class);
        target.tv_titlebar_middle = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_middle, "field 'tv_titlebar_middle'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", FixedViewPager.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
        target.tv_select_tip = Utils.findRequiredViewAsType(source, R.id.tv_select_tip, "field 'tv_select_tip'", TextView.class);
        target.hasReportButton = Utils.findRequiredViewAsType(source, R.id.btn_has_report, "field 'hasReportButton'", RadioButton.class);
        target.hasNoReportButton = Utils.findRequiredViewAsType(source, R.id.btn_has_no_report, "field 'hasNoReportButton'", RadioButton.class);
        target.offlineTip = Utils.findRequiredView(source, R.id.tv_inspection_offline_tip, "field 'offlineTip'");
        view = Utils.findRequiredView(source, R.id.cl_oldpeople_select, "method 'cl_oldpeople_select'");
        oldPeopleSelectView = view;
        // The debouncing listener drops rapid repeat clicks, so a burst of taps calls
        // cl_oldpeople_select only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cl_oldpeople_select(v);
            }
        });

        // Strings come from the source view's context resources.
        Resources res = source.getContext().getResources();
        target.hasReport = res.getString(R.string.text_has_report);
        target.haNoReport = res.getString(R.string.text_has_no_report);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectOldPeopleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_oldpeople_select = null;
        target.tv_titlebar_middle = null;
        target.mViewPager = null;
        target.mRadioGroup = null;
        target.tv_select_tip = null;
        target.hasReportButton = null;
        target.hasNoReportButton = null;
        target.offlineTip = null;

        // Removing the listener drops its reference to the activity captured in the constructor.
        oldPeopleSelectView.setOnClickListener(null);
        oldPeopleSelectView = null;

    }
}
