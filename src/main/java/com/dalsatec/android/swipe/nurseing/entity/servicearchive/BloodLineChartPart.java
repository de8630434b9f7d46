/*
 * Sets up a seven-day blood pressure chart section by redeclaring LineChartPart's fields and
 * overriding their getters, so code that calls the getters sees these values. It returns a null
 * bottom tip, false from isTheSameStyle, a unit label and its own view id list.
 */
package com.dalsatec.android.swipe.nurseing.entity.servicearchive;

import com.dalsatec.android.swipe.nurseing.R;

public class BloodLineChartPart extends LineChartPart {

    protected boolean theSameStyle = false;
    protected String title = "近7天血压趋势";
    protected String dw = "单位:mmHg";
    protected String bottonTip = null;
    protected int[] hideViewId = {R.id.tip, R.id.round_xt, R.id.tv_right_xt};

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
