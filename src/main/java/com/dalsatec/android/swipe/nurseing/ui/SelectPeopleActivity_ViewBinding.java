/*
 * Assigns SelectPeopleActivity's five bound views and two report-status strings from a root view
 * using ButterKnife's lookup helpers. unbind nulls the views again; it has no click listener to
 * remove, and a second call throws IllegalStateException.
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
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

public class SelectPeopleActivity_ViewBinding implements Unbinder {
    private SelectPeopleActivity target;

    @UiThread
    public SelectPeopleActivity_ViewBinding(SelectPeopleActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view has another type, naming the field
        // in the message.
        target.tv_titlebar_middle = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_middle, "field 'tv_titlebar_middle'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", FixedViewPager.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
        target.hasReportButton = Utils.findRequiredViewAsType(source, R.id.btn_has_report, "field 'hasReportButton'", RadioButton.class);
        target.hasNoReportButton = Utils.findRequiredViewAsType(source, R.id.btn_has_no_report, "field 'hasNoReportButton'", RadioButton.class);

        // The strings are read from the source view's context resources.
        Resources res = source.getContext().getResources();
        target.hasReport = res.getString(R.string.text_has_report);
        target.haNoReport = res.getString(R.string.text_has_no_report);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPeopleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call fail fast instead of nulling the
        // fields again.
        this.target = null;

        target.tv_titlebar_middle = null;
        target.mViewPager = null;
        target.mRadioGroup = null;
        target.hasReportButton = null;
        target.hasNoReportButton = null;

    }
}
