/*
 * Overrides LineChartPart's title and tip template; the template puts a full-width tilde between
 * its two %s slots, so limits 1 and 5 print as 1～5.
 */
package com.dalsatec.android.swipe.nurseing.entity.servicearchive;

public class LineChartPart2 extends LineChartPart {

    protected String title = "心律失常指数变化曲线";
    protected String bottonTip = "注：若该指数偏高，多是由于心脏不规则跳动引起，如窦性心律不齐，频发室性早搏，频发房性早搏、房颤等。（参考范围：%s～%s）";

    @Override
    public String getBottonTip() {
        return bottonTip;
    }

    @Override
    public String getTitle() {
        return title;
    }


}
