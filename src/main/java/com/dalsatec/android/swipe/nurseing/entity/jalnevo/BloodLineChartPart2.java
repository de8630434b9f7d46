/*
 * Reuses the servicearchive BloodLineChartPart for a blood glucose trend, with its own title,
 * unit, right-side label, hidden views and one-decimal point labels.
 */
package com.dalsatec.android.swipe.nurseing.entity.jalnevo;

import com.dalsatec.android.swipe.nurseing.R;
import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;

/**
 * Named in full because a short name would resolve to this package's own BloodLineChartPart.
 */
public class BloodLineChartPart2 extends com.dalsatec.android.swipe.nurseing.entity.servicearchive.BloodLineChartPart {
    protected String title = "近7次血糖趋势";
    protected String dw = "单位:mmol/L";
    protected String rightText = "血糖";
    protected int[] hideViewId = new int[]{R.id.tip, R.id.tv_right_ssy, R.id.round_s, R.id.tv_right_szy, R.id.view_p};

    @Override
    public String getDw() {
        return dw;
    }

    @Override
    public int[] getHideViewId() {
        return hideViewId;
    }

    @Override
    public ValueFormatter getPoitValueFormatter() {
        // A new formatter with one digit on each call, so a value of 5.63 is drawn as 5.6.
        return new DefaultValueFormatter(1);
    }

    @Override
    public String getRightText() {
        return rightText;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
