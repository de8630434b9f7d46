/*
 * Holds the staff member's ids, name, phone, birthday, invite code and organisation, each with a
 * getter and no setter. gender is the only primitive, so it reads 0 when never set, while the
 * other fields read null.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import com.dalsatec.android.swipe.nurseing.entity.accountmanage.OrgInfo;

import java.io.Serializable;

/**
 * The staff member's own details. gender is a number, as the session keeps it.
 */
public class UserInfoData implements Serializable {

    private String userId;
    private String orgId;
    private String name;
    private String phone;
    private int gender;
    private String birthday;
    private String inviteCode;
    /**
     * A nested organisation record with its own id and name.
     */
    private OrgInfo organization;

    public String getUserId() {
        return userId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public OrgInfo getOrganization() {
        return organization;
    }
}
