/*
 * Body for creating a home-care service order. It is built empty, then filled field by field
 * through setters: the resident, the address with its coordinates, the chosen service and the
 * selected products. There are setters and no getters, so code in this class only writes the
 * fields.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.nuserservice;

import com.lorlerex.network.RealBaseReq;

import java.util.List;

/**
 * A new home-care service order.
 */
public class NServiceAddReq extends RealBaseReq {

    private String userId;
    private String userName;
    private String userSex;
    private String telephone;
    private String address;
    /**
     * Latitude and longitude are strings, not numbers, so they are sent in whatever text form the
     * caller gives.
     */
    private String latitude;
    private String longitude;
    private String serviceType;
    /**
     * serviceTypeName is carried next to serviceType, so the caller sets both the code and its
     * name, and nothing here keeps them matching.
     */
    private String serviceTypeName;
    /**
     * Time, duration and price are also strings, and this class does no parsing or range check on
     * them.
     */
    private String serviceTime;
    private String serviceDuration;
    private String servicePrice;
    /**
     * Both lists are stored as the caller's list objects, not copies, so changing a list after
     * setting it also changes this request.
     */
    private List<String> productIdList;
    private List<String> productItemIdList;

    public NServiceAddReq() {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setServiceDuration(String serviceDuration) {
        this.serviceDuration = serviceDuration;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public void setProductIdList(List<String> productIdList) {
        this.productIdList = productIdList;
    }

    public void setProductItemIdList(List<String> productItemIdList) {
        this.productItemIdList = productItemIdList;
    }
}
