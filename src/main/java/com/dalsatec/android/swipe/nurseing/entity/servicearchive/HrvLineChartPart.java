/*
 * Supplies its own title and range tip template through overridden getters, so LineChartPart's
 * getBottonTipShow formats this template with the low and high limits.
 */
package com.dalsatec.android.swipe.nurseing.entity.servicearchive;

public class HrvLineChartPart extends LineChartPart {

    protected String title = "心血管事件高危要素指数";
    protected String bottonTip = "注：代表所有心动间隔的标准差反映心脏自主神经系统总的调控能力。（参考范围：%s~%S）";

    @Override
    public String getBottonTip() {
        return bottonTip;
    }

    @Override
    public String getTitle() {
        return title;
    }

}
