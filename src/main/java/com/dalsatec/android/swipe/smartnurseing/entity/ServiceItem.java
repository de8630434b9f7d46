package com.dalsatec.android.swipe.smartnurseing.entity;

/**
 * One entry of the smart-pension service menu. The id is what the menu's click handling branches
 * on; enabled is switched on by the account's grants.
 */
public class ServiceItem {
    private int id;
    private String title;
    private int iconRes;
    private boolean enabled;

    public ServiceItem(int id, String title, int iconRes) {
        this.id = id;
        this.title = title;
        this.iconRes = iconRes;
    }

    public int getId() {
        return id;
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
