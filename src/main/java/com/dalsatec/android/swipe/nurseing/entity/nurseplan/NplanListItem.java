/*
 * Represents one nursing-plan entry as listed: its service category and name, the user, the
 * address with coordinates, phone, service time, frequency and self-paid ratio. It extends
 * RealBaseReq, so the same object also carries whatever that base class defines. Every field is a
 * String, including the coordinates and the ratio. id is the only field with a getter but no
 * setter.
 */
package com.dalsatec.android.swipe.nurseing.entity.nurseplan;

import com.lorlerex.network.RealBaseReq;

public class NplanListItem extends RealBaseReq {
    private String id;
    /**
     * 服务类别
     */
    private String serviceProduct;
    /**
     * 服务类别名称
     */
    private String serviceProductName;
    /**
     * 用户名称
     */
    private String userName;
    /**
     * 服务地址
     */
    private String serviceAddress;
    /**
     * Coordinates are strings, so Double.parseDouble is needed before numeric use. It throws
     * NullPointerException on null and NumberFormatException on non-numeric text.
     */
    private String latitude;
    private String longitude;
    /**
     * 电话号码
     */
    private String phone;
    /**
     * 服务时间
     */
    private String serviceTime;
    /**
     * newFlag is kept as text rather than a boolean, so checks must compare its string value.
     */
    private String newFlag;
    /**
     * Frequency is free text here; the class does not parse or validate it.
     */
    private String serviceFrequency;
    /**
     * 自付比例
     */
    private String selfPaidRatio;
    private String userId;

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getNewFlag() {
        return newFlag;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returned as the raw string; this class fixes no percentage or fraction format.
     */
    public String getSelfPaidRatio() {
        return selfPaidRatio;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public String getServiceFrequency() {
        return serviceFrequency;
    }

    public String getServiceProduct() {
        return serviceProduct;
    }

    public String getServiceProductName() {
        return serviceProductName;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNewFlag(String newFlag) {
        this.newFlag = newFlag;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSelfPaidRatio(String selfPaidRatio) {
        this.selfPaidRatio = selfPaidRatio;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public void setServiceFrequency(String serviceFrequency) {
        this.serviceFrequency = serviceFrequency;
    }

    public void setServiceProduct(String serviceProduct) {
        this.serviceProduct = serviceProduct;
    }

    public void setServiceProductName(String serviceProductName) {
        this.serviceProductName = serviceProductName;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
