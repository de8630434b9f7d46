/*
 * Records one visit's order id, product name, location and check-in and check-out times as
 * strings. Product name and both times have setters, so the record can be filled in step by step,
 * while order id and coordinates are read-only here.
 */
package com.dalsatec.android.swipe.nurseing.entity.nurseservice;

import java.io.Serializable;

/**
 * The check-in and check-out of one service visit.
 */
public class ServiceRecord implements Serializable {

    private String orderId;
    private String productName;
    private String latitude;
    private String longitude;
    private String checkInTime;
    private String checkOutTime;

    public String getOrderId() {
        return orderId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    /**
     * The time setters only store the given text; they do no format or order checks.
     */
    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }
}
