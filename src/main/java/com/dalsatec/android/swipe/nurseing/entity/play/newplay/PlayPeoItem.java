/*
 * Wraps one User1 as a selectable list row. The constructor copies name and phone, builds addr,
 * starts type and attend empty and the row unchecked, and keeps the User1 as realData. Afterward
 * only attend and checked change through setters; type has no setter and stays empty.
 */
package com.dalsatec.android.swipe.nurseing.entity.play.newplay;

import com.dalsatec.android.swipe.nurseing.entity.User1;

import java.io.Serializable;

public class PlayPeoItem implements Serializable {

    private String name;
    private String addr;
    private String phone;
    private String type;
    private String attend;
    private boolean isChecked;

    public User1 getRealData() {
        return realData;
    }

    /**
     * Replacing realData does not refresh name, addr or phone, which keep the values copied from
     * the constructor's User1.
     */
    public void setRealData(User1 realData) {
        this.realData = realData;
    }

    private User1 realData;

    public PlayPeoItem(User1 realData){
        this.realData = realData;
        this.name = realData.getName();
        // Joins building and room with "#": building "3" and room "201" give "3#201". A null part
        // appears as the text null.
        this.addr = realData.getBuildingNo() + "#" + realData.getRoomNo();
        this.phone = realData.getPhone();
        this.type = "";
        this.attend = "";
        this.isChecked = false;
    }

    public String getAddr() {
        return addr;
    }

    public String getAttend() {
        return attend;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getType() {
        return type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAttend(String attend) {
        this.attend = attend;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
