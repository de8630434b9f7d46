/*
 * Overrides only LineChartPart's title and tip template; the two %s slots take the low and high
 * limits, and all other behavior is inherited.
 */
package com.dalsatec.android.swipe.nurseing.entity.servicearchive;

public class HrvLineChartPart2 extends LineChartPart {

    protected String title = "夜间神经系统功能输出指数";
    protected String bottonTip = "注：代表所有相邻心动间隔长度之差的均方根值评估副交感神经系统活性的较常用的参数。(参考范围：%s~%s)";

    @Override
    public String getBottonTip() {
        return bottonTip;
    }

    @Override
    public String getTitle() {
        return title;
    }


}
