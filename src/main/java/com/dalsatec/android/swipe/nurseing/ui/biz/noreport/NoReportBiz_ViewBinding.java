/*
 * Fills the five tip strings of a NoReportBiz from a context's resources in the form of a
 * ButterKnife binding; the view constructor just uses that view's context.
 */
package com.dalsatec.android.swipe.nurseing.ui.biz.noreport;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dalsatec.android.swipe.nurseing.R;

public class NoReportBiz_ViewBinding implements Unbinder {

    @UiThread
    @Deprecated
    public NoReportBiz_ViewBinding(NoReportBiz target, View source) {
        this(target, source.getContext());
    }

    @UiThread
    public NoReportBiz_ViewBinding(NoReportBiz target, Context context) {
        // Sets the fields directly on the target, which is why they are package-private in
        // NoReportBiz.
        Resources res = context.getResources();
        target.noChooseTip = res.getString(R.string.str_no_report_no_choose_tip1);
        target.noChooseTip2 = res.getString(R.string.str_no_report_no_choose_tip2);
        target.submintSucc = res.getString(R.string.str_no_report_submit_succ_tip);
        target.submitFail = res.getString(R.string.str_no_report_submit_fail_tip);
        target.submitError = res.getString(R.string.str_no_report_submit_error_tip);
    }

    /**
     * This binding holds no views or listeners, so there is nothing to release here.
     */
    @Override
    @CallSuper
    public void unbind() {
    }

}
