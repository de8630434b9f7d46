/*
 * Overrides LineChartPart's title and tip template, and returns a null point formatter in place of
 * the inherited ChartValueFormatter.
 */
package com.dalsatec.android.swipe.nurseing.entity.servicearchive;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class HrvLineChartPart4 extends LineChartPart {

    protected String title = "心脏自主神经功能调节受损指数";
    protected String bottonTip = "注：低频与高频成分的比值(LF/HF)代表了交感神经和副交感神经的平衡性。（参考范围：%s~%s）";

    @Override
    public String getBottonTip() {
        return bottonTip;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Returns null on every call, so callers get no formatter object for this part's point values.
     */
    @Override
    public ValueFormatter getPoitValueFormatter(){
        return null;
    }
}
