/*
 * Holds one entry of a day's activity list in WeekDataItemBeam: name, address, hold time, images
 * and a short time string, all Strings stored and returned unchanged. holdTime and simpleTime are
 * separate fields, so setting one never updates the other, and neither one's format is checked.
 */
package com.dalsatec.android.swipe.nurseing.entity.play.newplay;

import java.io.Serializable;

public class WeekItemBeam implements Serializable {
    private String name;
    private String address;
    private String holdTime;
    private String images;
    private String simpleTime;

    public String getAddress() {
        return address;
    }

    public String getHoldTime() {
        return holdTime;
    }

    public String getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public String getSimpleTime() {
        return simpleTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setHoldTime(String holdTime) {
        this.holdTime = holdTime;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSimpleTime(String simpleTime) {
        this.simpleTime = simpleTime;
    }
}
