/*
 * Holds one application entry as eight String fields; ScanUserBean keeps these in a list. Name,
 * permission, flag, icon, tag and color can be read and written, while bgColor and data have
 * getters only, so no method here changes them and they are null on a new instance. Being
 * Serializable lets the entry travel inside a Serializable ScanUserBean.
 */
package com.dalsatec.android.swipe.nurseing.entity.scanuser;

import java.io.Serializable;

public class ApplicationBean implements Serializable {

    private String name;
    private String permission;
    /**
     * flag is kept as text here, unlike the primitive boolean flag of UserApplicationBean.
     */
    private String flag;
    private String icon;
    private String tag;
    private String color;
    /**
     * data and bgColor have no setters; only their getters use them.
     */
    private String data;
    private String bgColor;

    public String getBgColor() {
        return bgColor;
    }

    public String getColor() {
        return color;
    }

    public String getData() {
        return data;
    }

    public String getFlag() {
        return flag;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPermission() {
        return permission;
    }

    public String getTag() {
        return tag;
    }


    public void setColor(String color) {
        this.color = color;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }



    public void setTag(String tag) {
        this.tag = tag;
    }

}
