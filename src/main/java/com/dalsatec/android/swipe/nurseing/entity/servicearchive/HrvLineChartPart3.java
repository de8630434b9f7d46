/*
 * Overrides LineChartPart's title and tip template; each %% prints a literal percent sign, so
 * limits 10 and 20 show as 10%~20%.
 */
package com.dalsatec.android.swipe.nurseing.entity.servicearchive;

public class HrvLineChartPart3 extends LineChartPart {

    protected String title = "心血管事件发生风险指数";
    protected String bottonTip = "注：代表相邻心搏之差大于50ms的个数占心搏总数的百分比。（参考范围：%s%%~%s%%）";

    @Override
    public String getBottonTip() {
        return bottonTip;
    }

    @Override
    public String getTitle() {
        return title;
    }


}
