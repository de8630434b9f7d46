/*
 * Overrides only LineChartPart's title and tip template, so getBottonTipShow prints this template
 * with the low and high limits, for example 12~20.
 */
package com.dalsatec.android.swipe.nurseing.entity.servicearchive;

/**
 * 平均呼吸率
 */
public class LineChartPart3 extends LineChartPart {

    protected String title = "平均呼吸率（次/分钟）";
    protected String bottonTip = "注：平均呼吸率参考范围：%s~%s";

    @Override
    public String getBottonTip() {
        return bottonTip;
    }

    @Override
    public String getTitle() {
        return title;
    }


}
