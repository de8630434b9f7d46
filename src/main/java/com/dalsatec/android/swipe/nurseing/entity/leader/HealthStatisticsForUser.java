/*
 * Holds five ChartInfo values, one through five, readable only through getters.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

/**
 * With no setter or constructor, the private fields get values only by reflection, as a
 * deserializer does; otherwise all five stay null.
 */
public class HealthStatisticsForUser implements Serializable {

    private ChartInfo one;
    private ChartInfo two;
    private ChartInfo three;
    private ChartInfo four;
    private ChartInfo five;

    public ChartInfo getFive() {
        return five;
    }

    public ChartInfo getFour() {
        return four;
    }

    public ChartInfo getOne() {
        return one;
    }

    public ChartInfo getThree() {
        return three;
    }

    public ChartInfo getTwo() {
        return two;
    }
}
