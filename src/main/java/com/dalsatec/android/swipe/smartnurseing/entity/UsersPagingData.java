package com.dalsatec.android.swipe.smartnurseing.entity;

import java.io.Serializable;

/**
 * One user (or staff member) from the account paging lists; select marks the row chosen in a picker.
 */
public class UsersPagingData implements Serializable {
    private String userId;
    private String name;
    private String phone;
    private boolean select;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
