/*
 * Builds a display row from one PlayActivityBean by copying six of its fields at construction, and
 * keeps the bean as realData for access to the rest.
 */
package com.dalsatec.android.swipe.nurseing.entity.play.newplay;

import java.io.Serializable;

public class PlayItem implements Serializable {

    private String name;
    private String date;
    private String num;
    private String addr;
    private String type;
    private String url;
    private PlayActivityBean realData;

    /**
     * Values are copied once here, so later setter calls on realData change what getRealData
     * returns but not name, date, num, addr, type or url. A null realData throws
     * NullPointerException at the first getter call.
     */
    public PlayItem(PlayActivityBean realData){
        this.name = realData.getName();
        this.date = realData.getHoldTime();
        this.num = realData.getUserNum();
        this.addr = realData.getAddress();
        this.type = realData.getTypeValue();
        this.url = realData.getImages();

        this.realData = realData;
    }

    public String getAddr() {
        return addr;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public PlayActivityBean getRealData() {
        return realData;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
