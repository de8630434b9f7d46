/*
 * Carries one order: the resident's name, sex, phone and address with coordinates, the service
 * type as a code and a name, start and end times, product name and order status. Every value is a
 * string read only through getters.
 */
package com.dalsatec.android.swipe.nurseing.entity.nurseservice;

import java.io.Serializable;

/**
 * One home-care service order as the server returns it.
 */
public class NServiceServerBean implements Serializable {

    private String id;
    private String userName;
    private String userSex;
    private String telephone;
    private String address;
    /**
     * Latitude and longitude are strings, so any map or distance code has to parse them and handle
     * null or malformed text.
     */
    private String latitude;
    private String longitude;
    private String serviceType;
    private String serviceTypeName;
    private String serviceTime;
    private String serviceEndTime;
    private String productName;
    /**
     * The order status is text; the class does not define which values are allowed.
     */
    private String orderStatus;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserSex() {
        return userSex;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }

    public String getProductName() {
        return productName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }
}
