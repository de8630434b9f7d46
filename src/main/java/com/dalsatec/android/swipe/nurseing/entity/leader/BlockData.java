/*
 * Groups two String values with two ChartListBean datasets under the positional names one to four.
 * Getters and setters only store and return references, so a ChartListBean passed in is shared,
 * not copied.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

public class BlockData implements Serializable {
    private String one;
    private String two;
    private ChartListBean three;
    private ChartListBean four;

    public ChartListBean getFour() {
        return four;
    }

    public String getOne() {
        return one;
    }

    public ChartListBean getThree() {
        return three;
    }

    public String getTwo() {
        return two;
    }

    public void setFour(ChartListBean four) {
        this.four = four;
    }

    public void setOne(String one) {
        this.one = one;
    }

    public void setThree(ChartListBean three) {
        this.three = three;
    }

    public void setTwo(String two) {
        this.two = two;
    }
}
