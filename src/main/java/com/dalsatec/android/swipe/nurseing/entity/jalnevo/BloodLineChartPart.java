/*
 * Configures a LineChartPart for a blood pressure trend; each override returns a field here that
 * supplies the title, unit label, view ids to hide, a false style flag and the bottom tip.
 */
package com.dalsatec.android.swipe.nurseing.entity.jalnevo;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.servicearchive.LineChartPart;

public class BloodLineChartPart extends LineChartPart {
    protected String title = "近7次血压趋势";
    protected String dw = "单位:mmHg";
    protected int[] hideViewId = new int[]{R.id.tip, R.id.round_xt, R.id.tv_right_xt};
    protected boolean theSameStyle = false;
    /**
     * Null here, so getBottonTip returns null and callers must handle a missing tip.
     */
    protected String bottonTip = null;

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
