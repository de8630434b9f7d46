/*
 * Request body with a position given as latitude and longitude strings, an order id and,
 * optionally, a product name; callers build it through one of two constructors and can change the
 * first three values with setters.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.nuserservice;

import com.lorlerex.network.RealBaseReq;

/**
 * 打卡请求（位置与订单）
 */

public class DakaiReq extends RealBaseReq {

    private String longitude;
    private String latitude;
    private String orderId;
    private String productName;

    /**
     * Note the argument order: latitude comes first even though longitude is declared first, and
     * all are strings, so a swap still compiles; productName stays null here.
     */
    public DakaiReq(String latitude, String longitude, String orderId){
        this.longitude = longitude;
        this.latitude = latitude;
        this.orderId = orderId;
    }

    /**
     * Only this constructor sets productName; no accessor reads or changes it afterwards.
     */
    public DakaiReq(String latitude, String longitude, String orderId,String productName){
        this.longitude = longitude;
        this.latitude = latitude;
        this.orderId = orderId;
        this.productName = productName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
