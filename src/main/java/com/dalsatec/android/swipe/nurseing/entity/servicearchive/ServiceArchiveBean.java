/*
 * Pairs a name and a count text with an int image value. The constructor sets all three, and
 * setters can change each one later.
 */
package com.dalsatec.android.swipe.nurseing.entity.servicearchive;

import java.io.Serializable;

public class ServiceArchiveBean implements Serializable {
    private String name;
    /**
     * A String, so any text is accepted, not only digits.
     */
    private String count;
    private int imgSrc;

    public ServiceArchiveBean(String name, String count, int imgSrc) {
        this.name = name;
        this.count = count;
        this.imgSrc = imgSrc;
    }

    public String getCount() {
        return count;
    }

    public int getImgSrc() {
        return imgSrc;
    }

    public String getName() {
        return name;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setImgSrc(int imgSrc) {
        this.imgSrc = imgSrc;
    }

    public void setName(String name) {
        this.name = name;
    }
}
