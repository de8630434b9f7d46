package com.dalsatec.android.swipe.smartnurseing.entity;

/**
 * One entry of the smart-pension device menu: its id, title, icon and count.
 */
public class DeviceItem {
    private int id;
    private String title;
    private int iconRes;
    private int count;

    public DeviceItem(int id, String title, int iconRes, int count) {
        this.id = id;
        this.title = title;
        this.iconRes = iconRes;
        this.count = count;
    }
}
