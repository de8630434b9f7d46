/*
 * Describes one slice with a name, a float percent, a count string, and either a colour source id
 * or two extra string fields, depending on which constructor is used.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

public class ServiceScaleData implements Serializable {
    /**
     * Starts at -1 and stays there when the five-argument constructor is used, so -1 marks that no
     * colour id was given.
     */
    private int colorSrcId = -1;
    private String name;
    private float percent;
    private String count;


    private String ext; //扩展字段1
    private String ext2; //扩展字段2

    /**
     * Leaves colorSrcId at -1; ext and ext2 have no setters, so this constructor is the only way
     * to set them.
     */
    public ServiceScaleData(String name, float percent, String count, String ext, String ext2) {
        this.name = name;
        this.percent = percent;
        this.count = count;
        this.ext = ext;
        this.ext2 = ext2;
    }

    /**
     * Leaves ext and ext2 null.
     */
    public ServiceScaleData(int colorSrcId, String name, float percent, String count) {
        this.colorSrcId = colorSrcId;
        this.name = name;
        this.percent = percent;
        this.count = count;
    }

    public int getColorSrcId() {
        return colorSrcId;
    }

    public String getCount() {
        return count;
    }

    public String getExt() {
        return ext;
    }

    public String getExt2() {
        return ext2;
    }

    public String getName() {
        return name;
    }

    public float getPercent() {
        return percent;
    }

    public void setColorSrcId(int colorSrcId) {
        this.colorSrcId = colorSrcId;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }
}
