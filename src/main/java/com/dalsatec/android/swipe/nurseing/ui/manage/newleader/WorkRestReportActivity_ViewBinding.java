/*
 * Wires the views of the work/rest report screen into fields of a WorkRestReportActivity and sends
 * clicks back to it. The constructor looks up each view by id in the source view, casts it to the
 * field's declared type and stores it on the target. Three clickable views, the time spinner and
 * the week and month radio buttons, also get debounced click listeners that call the target's
 * onClickDate or onClick. unbind reverses all of this: it nulls every bound field, detaches the
 * three listeners and drops the kept views, and it may run only once per binding.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.newleader;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

import org.angmarch.views.NiceSpinner;

/**
 * Keeps the target and the three clickable views so unbind can remove their listeners later; the
 * display-only views need no reference here because unbind clears them through the target's
 * fields.
 */
public class WorkRestReportActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private WorkRestReportActivity target;

    /**
     * Kept only so unbind can detach the click listeners from these exact views.
     */
    private View dateView;
    private View weekView;
    private View monthView;


    /**
     * Must run on the UI thread once the activity's layout exists. A findRequired lookup throws,
     * naming the field, when the id is missing from source, and castView throws when the view is
     * not of the declared class.
     */
    @UiThread
    public WorkRestReportActivity_ViewBinding(WorkRestReportActivity target, View source) {
        this.target = target;

        // The description names both the field and the handler, so a lookup failure reports which
        // binding broke.
        View view = Utils.findRequiredView(source, R.id.tv_work_time, "field 'mTvWRTime' and method 'onClickDate'");
        target.mTvWRTime = Utils.castView(view, R.id.tv_work_time, "field 'mTvWRTime'", NiceSpinner.class);
        dateView = view;
        // The debouncing listener calls doClick, which drops rapid repeat taps, so onClickDate
        // runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDate(p0);
            }
        });

        target.mTvSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_sleep_time, "field 'mTvSleepTime'", TextView.class);
        target.mIvGeneralization1 = Utils.findRequiredViewAsType(source, R.id.iv_generalization_1, "field 'mIvGeneralization1'", ImageView.class);
        target.mTvGeneralization1 = Utils.findRequiredViewAsType(source, R.id.tv_generalization_1, "field 'mTvGeneralization1'", TextView.class);
        target.mTvSleepScore = Utils.findRequiredViewAsType(source, R.id.tv_sleep_score, "field 'mTvSleepScore'", TextView.class);
        target.mIvGeneralization2 = Utils.findRequiredViewAsType(source, R.id.iv_generalization_2, "field 'mIvGeneralization2'", ImageView.class);
        target.mTvGeneralization2 = Utils.findRequiredViewAsType(source, R.id.tv_generalization_2, "field 'mTvGeneralization2'", TextView.class);
        target.mTvSleepStart = Utils.findRequiredViewAsType(source, R.id.tv_sleep_start, "field 'mTvSleepStart'", TextView.class);
        target.mIvGeneralization3 = Utils.findRequiredViewAsType(source, R.id.iv_generalization_3, "field 'mIvGeneralization3'", ImageView.class);
        target.mTvGeneralization3 = Utils.findRequiredViewAsType(source, R.id.tv_generalization_3, "field 'mTvGeneralization3'", TextView.class);
        target.mTvWakeStart = Utils.findRequiredViewAsType(source, R.id.tv_wake_start, "field 'mTvWakeStart'", TextView.class);
        target.mIvGeneralization4 = Utils.findRequiredViewAsType(source, R.id.iv_generalization_4, "field 'mIvGeneralization4'", ImageView.class);
        target.mTvGeneralization4 = Utils.findRequiredViewAsType(source, R.id.tv_generalization_4, "field 'mTvGeneralization4'", TextView.class);
        target.mLlSleepTimeShort = Utils.findRequiredViewAsType(source, R.id.ll_sleep_time_short, "field 'mLlSleepTimeShort'", LinearLayout.class);
        target.mLlSleepTimeLater = Utils.findRequiredViewAsType(source, R.id.ll_sleep_time_later, "field 'mLlSleepTimeLater'", LinearLayout.class);
        target.mTvHealthChangeNum = Utils.findRequiredViewAsType(source, R.id.tv_health_change_num, "field 'mTvHealthChangeNum'", TextView.class);
        target.mLlHealthChange = Utils.findRequiredViewAsType(source, R.id.ll_health_change, "field 'mLlHealthChange'", LinearLayout.class);

        // Week and month both call the same onClick, so the target has to tell them apart by the
        // view it receives, for example by its id.
        view = Utils.findRequiredView(source, R.id.rb_week, "field 'mRbWeek' and method 'onClick'");
        target.mRbWeek = Utils.castView(view, R.id.rb_week, "field 'mRbWeek'", RadioButton.class);
        weekView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rb_month, "field 'mRbMonth' and method 'onClick'");
        target.mRbMonth = Utils.castView(view, R.id.rb_month, "field 'mRbMonth'", RadioButton.class);
        monthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets the binding drop its own reference first and still clear the
        // activity's fields.
        WorkRestReportActivity target = this.target;
        // A second call throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTvWRTime = null;
            target.mTvSleepTime = null;
            target.mIvGeneralization1 = null;
            target.mTvGeneralization1 = null;
            target.mTvSleepScore = null;
            target.mIvGeneralization2 = null;
            target.mTvGeneralization2 = null;
            target.mTvSleepStart = null;
            target.mIvGeneralization3 = null;
            target.mTvGeneralization3 = null;
            target.mTvWakeStart = null;
            target.mIvGeneralization4 = null;
            target.mTvGeneralization4 = null;
            target.mLlSleepTimeShort = null;
            target.mLlSleepTimeLater = null;
            target.mTvHealthChangeNum = null;
            target.mLlHealthChange = null;
            target.mRbWeek = null;
            target.mRbMonth = null;

            // Removing the listeners drops the anonymous classes' hold on the target, so these
            // views can no longer call into a cleared activity.
            dateView.setOnClickListener((View.OnClickListener) null);
            dateView = null;

            weekView.setOnClickListener((View.OnClickListener) null);
            weekView = null;

            monthView.setOnClickListener((View.OnClickListener) null);
            monthView = null;
        }

    }
}
