/*
 * Holds a user profile: identity and contact data, body measurements, an organisation and
 * apartment link and a layered address. It also keeps check-in and check-out times, audit fields
 * and two tokens. Every field is a String except vip. Each field has exactly one getter and one
 * setter, which store and return values without checks or conversion.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

public class InsUser implements Serializable {

    /**
     * userId and the later id field are independent; setting one never changes the other, so
     * callers must use the one their request expects.
     */
    private String userId;
    private String phone;
    private String userName;
    private String idNo;
    private String gender;
    private String birthday;
    /**
     * height and weight are text, like birthday, so a caller that needs numbers must parse them
     * and handle null or non-numeric input.
     */
    private String height;
    private String weight;
    private String portrait;
    private String type;

    /**
     * A primitive boolean, so it reads false until setVip is called; it is read through isVip
     * rather than a get-prefixed accessor.
     */
    private boolean vip;
    private String rongToken;
    private String rongUserId;
    private String orgId;
    /**
     * The address is split by level, and each level has a plain field and a matching Name field:
     * city and cityName, district and districtName, province and provinceName, street and
     * streetName. A free-text address is kept as well. Each setter updates only its own field, so
     * nothing keeps a level in step with its Name.
     */
    private String city;
    private String cityName;
    private String district;
    private String districtName;
    private String province;
    private String provinceName;
    private String address;

    /**
     * Both times are stored as text in whatever format the setter receives; this class does not
     * parse or compare them.
     */
    private String checkInTime;
    private String checkOutTime;

    /**
     * type and typeValue are separate strings with their own setters; nothing here derives one
     * from the other.
     */
    private String typeValue;
    private String apartmentId;
    private String apartmentName;
    private String insEmp;
    /**
     * The audit fields creater, updator, createTime, updateTime, state and version change only
     * through their setters; this class never stamps or bumps them itself.
     */
    private String creater;
    private String updator;
    private String createTime;
    private String updateTime;
    private String state;
    private String version;
    private String streetName;
    private String street;
    private String id;
    private String token;
    /**
     * hasPassword is a String rather than a boolean, so callers test its text value and must allow
     * null.
     */
    private String hasPassword;
    private String bedSide;//床位号

    public String getAddress() {
        return address;
    }

    public String getApartmentId() {
        return apartmentId;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    public String getBedSide() {
        return bedSide;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public String getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCreateTime() { return createTime;}

    public String getCreater() {
        return creater;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getGender() {
        return gender;
    }

    public String getHasPassword() {
        return hasPassword;
    }

    public String getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getInsEmp() {
        return insEmp;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPhone() { return phone; }

    public String getPortrait() { return portrait; }

    public String getProvince() {
        return province;
    }

    public String getProvinceName() { return provinceName; }

    public String getRongToken() { return rongToken; }

    public String getRongUserId() { return rongUserId; }

    public String getState() { return state;}

    public String getStreet() {
        return street;
    }

    public String getStreetName() { return streetName; }

    /**
     * Returns the stored token as is, like getRongToken does for rongToken. Neither field is
     * transient, so both are part of this Serializable object's state.
     */
    public String getToken() { return token; }

    public String getType() { return type; }

    public String getTypeValue() { return typeValue; }

    public String getUpdateTime() { return updateTime; }

    public String getUpdator() {
        return updator;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() { return userName; }

    public String getVersion() { return version; }

    public String getWeight() { return weight; }

    public boolean isVip() { return vip; }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    public void setBedSide(String bedSide) {
        this.bedSide = bedSide;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityName(String cityName) { this.cityName = cityName; }

    public void setCreateTime(String createTime) { this.createTime = createTime; }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public void setDistrict(String district) { this.district = district; }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHasPassword(String hasPassword) {
        this.hasPassword = hasPassword;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setInsEmp(String insEmp) {
        this.insEmp = insEmp;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setProvince(String province) { this.province = province; }

    public void setProvinceName(String provinceName) { this.provinceName = provinceName; }

    public void setRongToken(String rongToken) { this.rongToken = rongToken; }

    public void setRongUserId(String rongUserId) { this.rongUserId = rongUserId; }

    public void setState(String state) { this.state = state; }

    public void setStreet(String street) { this.street = street; }

    public void setStreetName(String streetName) { this.streetName = streetName; }

    public void setToken(String token) { this.token = token; }

    public void setType(String type) { this.type = type; }

    public void setTypeValue(String typeValue) { this.typeValue = typeValue; }

    public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }

    public void setUpdator(String updator) { this.updator = updator; }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVersion(String version) { this.version = version; }

    public void setVip(boolean vip) { this.vip = vip; }

    public void setWeight(String weight) {
        this.weight = weight;
    }

}
