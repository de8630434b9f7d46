/*
 * Holds a name with total and in-progress counts as floats.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

public class ServiceScaleData2 implements Serializable {

    private String name;
    private float allCount;
    private float doingCount;

    /**
     * Stores the counts as given; nothing here checks that doingCount stays at or below allCount,
     * or that allCount is non-zero before anyone divides by it.
     */
    public ServiceScaleData2(String name, float allCount, float doingCount) {
        this.name = name;
        this.allCount = allCount;
        this.doingCount = doingCount;
    }

    public float getAllCount() {
        return allCount;
    }

    public float getDoingCount() {
        return doingCount;
    }

    public String getName() {
        return name;
    }

    public void setAllCount(float allCount) {
        this.allCount = allCount;
    }

    public void setDoingCount(float doingCount) {
        this.doingCount = doingCount;
    }

    public void setName(String name) {
        this.name = name;
    }
}
