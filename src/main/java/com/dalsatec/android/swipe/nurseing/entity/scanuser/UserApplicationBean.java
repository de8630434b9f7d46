/*
 * Groups an application's display values (name, portal URL, background color, tip text and tip
 * color) with a permission, a boolean flag, a data string and an InsUser. The constructor sets all
 * nine fields together. The display values can be changed later through setters, while permission,
 * flag, data and user have no setters and keep their constructed values.
 */
package com.dalsatec.android.swipe.nurseing.entity.scanuser;

import java.io.Serializable;

public class UserApplicationBean implements Serializable {
    private String name;
    private String portalUrl;
    private String bgColor;
    private String permission;
    private String tipColor;
    private String tip;
    /**
     * A primitive, so it is never null and reads false only if false was passed in.
     */
    private boolean flag;
    private String data;
    private InsUser user;

    /**
     * Parameters come in a different order from the field declarations, with permission first and
     * then name, bgColor and portalUrl; because most arguments are Strings, swapping two of them
     * still compiles, so callers must follow this order.
     */
    public UserApplicationBean(String permission, String name, String bgColor, String portalUrl,
                               String tipColor, String tip, boolean flag,
                               String data, InsUser user) {
        this.permission = permission;
        this.name = name;
        this.bgColor = bgColor;
        this.portalUrl = portalUrl;
        this.tipColor = tipColor;
        this.tip = tip;
        this.flag = flag;
        this.data = data;
        this.user = user;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public String getPermission() {
        return permission;
    }

    public String getPortalUrl() {
        return portalUrl;
    }

    public String getTip() {
        return tip;
    }

    public String getTipColor() {
        return tipColor;
    }

    public InsUser getUser() {
        return user;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortalUrl(String portalUrl) {
        this.portalUrl = portalUrl;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTipColor(String tipColor) {
        this.tipColor = tipColor;
    }

}
