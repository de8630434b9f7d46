/*
 * Flat data holder for one person's inspection entry: the person's id and name, gender, phone,
 * apartment id and name, and organisation id, all kept as text, plus an inspection-status value.
 */
package com.dalsatec.android.swipe.nurseing.entity.oldPeople;

import java.io.Serializable;

public class NewInspectionOldRecord implements Serializable {

    private String apartmentId;
    private String apartmentName;
    private String gender;
    private String id;
    /**
     * Typed as Object, so whatever value is stored comes back unconverted; callers must check its
     * runtime type, and treat null as not yet set, before reading it as a flag.
     */
    private Object isInspection;
    private String orgId;
    private String phone;
    private String userId;
    private String userName;

    public String getApartmentId() {
        return apartmentId;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored value as is; no coercion to Boolean or String happens here.
     */
    public Object getIsInspection() {
        return isInspection;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsInspection(Object isInspection) {
        this.isInspection = isInspection;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
