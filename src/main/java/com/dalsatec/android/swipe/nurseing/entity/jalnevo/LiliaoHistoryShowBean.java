/*
 * Display row that pairs a date and content text with the BuyRecord it came from. Date and content
 * can be changed after construction, but realData cannot, so the row always points back to the
 * record passed in.
 */
package com.dalsatec.android.swipe.nurseing.entity.jalnevo;

import java.io.Serializable;

public class LiliaoHistoryShowBean implements Serializable {
    private String date;
    private String content;
    private BuyRecord realData;

    public LiliaoHistoryShowBean(String date, String content, BuyRecord realData) {
        this.date = date;
        this.content = content;
        this.realData = realData;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public BuyRecord getRealData() {
        return realData;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
