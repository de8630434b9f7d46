/*
 * Carries seven String fields naming an organization, an apartment, a user id and name, a device
 * serial number, an action and a QR code, as one Serializable value. Every field except
 * apartmentName has both a getter and a setter. apartmentName can only be read, so it stays null
 * on a new instance.
 */
package com.dalsatec.android.swipe.nurseing.entity.scanuser;

import java.io.Serializable;

public class JalneVoUser implements Serializable {

    private String orgId;
    private String apartmentName;
    private String userId;
    private String deviceSN;
    private String action;
    private String qrCode;
    private String userName;

    public String getAction() {
        return action;
    }

    /**
     * Read-only here: no setter writes apartmentName.
     */
    public String getApartmentName() {
        return apartmentName;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
