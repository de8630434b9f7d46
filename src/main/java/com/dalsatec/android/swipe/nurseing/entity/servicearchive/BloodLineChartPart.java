package com.dalsatec.android.swipe.nurseing.entity.servicearchive;

/**
 * These fields hide LineChartPart's fields of the same names. Only the overridden getters return
 * them, so the inherited setters change values these getters never show.
 */
public class BloodLineChartPart extends LineChartPart {

    protected boolean theSameStyle = false;
    protected String title = "近7天血压趋势";
    protected String dw = "单位:mmHg";
    protected String bottonTip = null;
    /**
     * getHideViewId returns this array in place of the parent's.
     */
    protected int[] hideViewId = {2131298467, 2131298233, 2131298931};

    @Override
    public String getBottonTip() {
        return bottonTip;
    }

    @Override
    public String getDw() {
        return dw;
    }

    @Override
    public int[] getHideViewId() {
        return hideViewId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isTheSameStyle() {
        return theSameStyle;
    }


}
