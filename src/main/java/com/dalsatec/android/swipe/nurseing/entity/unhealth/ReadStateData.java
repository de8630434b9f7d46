/*
 * Records, for one named reader, whether the item was read and the time it was read as text.
 */
package com.dalsatec.android.swipe.nurseing.entity.unhealth;

import java.io.Serializable;

public class ReadStateData implements Serializable{

    /**
     * A primitive boolean, so it is false when never set. In that case readTime is still null
     * unless it was set separately.
     */
    private boolean readState;
    private String readTime;
    private String name;

    public String getName() {
        return name;
    }

    public String getReadTime() {
        return readTime;
    }

    public boolean isReadState() {
        return readState;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReadState(boolean readState) {
        this.readState = readState;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }
}
