package com.dalsatec.android.swipe.nurseing.entity.jalnevo;

/**
 * Does not override getPoitValueFormatter, so it uses the parent's formatter, unlike
 * BloodLineChartPart2.
 */
public class WeightLineChartPart extends com.dalsatec.android.swipe.nurseing.entity.servicearchive.BloodLineChartPart {
    protected String title = "近7次体重趋势";
    protected String dw = "单位:kg";
    protected String rightText = "体重";
    protected int[] hideViewId = new int[]{2131298467, 2131298928, 2131298232, 2131298929, 2131299144};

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
