/*
 * Reuses the servicearchive BloodLineChartPart for a weight trend, overriding the title, unit,
 * right-side label and hidden view ids, which match those of BloodLineChartPart2.
 */
package com.dalsatec.android.swipe.nurseing.entity.jalnevo;

import com.dalsatec.android.swipe.nurseing.R;

/**
 * Named in full since this package's same-named class would otherwise be picked.
 */
public class WeightLineChartPart extends com.dalsatec.android.swipe.nurseing.entity.servicearchive.BloodLineChartPart {
    protected String title = "近7次体重趋势";
    protected String dw = "单位:kg";
    protected String rightText = "体重";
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
    public String getRightText() {
        return rightText;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
