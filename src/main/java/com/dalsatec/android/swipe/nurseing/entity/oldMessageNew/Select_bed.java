/*
 * Records a user id together with a bed side and device id, as three Strings with plain accessors
 * and a toString for display.
 */
package com.dalsatec.android.swipe.nurseing.entity.oldMessageNew;

import java.io.Serializable;

public class Select_bed implements Serializable {
    String user_id;
    String bed_side;
    String device_id;

    public String getBed_side() {
        return bed_side;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setBed_side(String bed_side) {
        this.bed_side = bed_side;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * With only user_id set to "7", this returns Select_bed{user_id='7', bed_side='null',
     * device_id='null'}, since null references concatenate as the text null.
     */
    @Override
    public String toString() {
        return "Select_bed{" +
                "user_id='" + user_id + '\'' +
                ", bed_side='" + bed_side + '\'' +
                ", device_id='" + device_id + '\'' +
                '}';
    }
}
