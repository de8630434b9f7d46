package com.dalsatec.android.swipe.smartnurseing.entity;

/**
 * One entry of the home statistics grid: an icon, a title and the value shown under it.
 */
public class StatisticsItem {
    private int iconRes;
    private String title;
    private String value;

    public StatisticsItem(int iconRes, String title, String value) {
        this.iconRes = iconRes;
        this.title = title;
        this.value = value;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
