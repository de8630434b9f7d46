package com.dalsatec.android.swipe.smartnurseing.entity;

/**
 * One entry of the home service grid: an icon, a title and whether its badge shows.
 */
public class HomeServiceItem {
    private int iconRes;
    private String title;
    private boolean badgeVisible;

    public HomeServiceItem(int iconRes, String title, boolean badgeVisible) {
        this.iconRes = iconRes;
        this.title = title;
        this.badgeVisible = badgeVisible;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public boolean isBadgeVisible() {
        return badgeVisible;
    }
}
