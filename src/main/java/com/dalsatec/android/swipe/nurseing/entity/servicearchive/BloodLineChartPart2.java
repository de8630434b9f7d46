/*
 * Adapts BloodLineChartPart for a seven-day blood sugar chart with its own title, unit and view id
 * list, plus a point formatter with one decimal place. Its null bottom tip and false same-style
 * flag come from BloodLineChartPart's getters, which it does not override.
 */
package com.dalsatec.android.swipe.nurseing.entity.servicearchive;

import com.dalsatec.android.swipe.nurseing.R;
import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;

public class BloodLineChartPart2 extends BloodLineChartPart {

    protected String title = "近7天血糖趋势";
    protected String dw = "单位:mmol/L";
    protected int[] hideViewId = {R.id.tip, R.id.tv_right_ssy, R.id.round_s, R.id.tv_right_szy, R.id.view_p};

    @Override
    public String getDw() {
        return dw;
    }

    @Override
    public int[] getHideViewId() {
        return hideViewId;
    }

    /**
     * Builds a new formatter on each call; DefaultValueFormatter(1) shows one digit after the
     * decimal point, so 5.63 renders as 5.6.
     */
    @Override
    public ValueFormatter getPoitValueFormatter() {
        return new DefaultValueFormatter(1);
    }

    @Override
    public String getTitle() {
        return title;
    }


}
