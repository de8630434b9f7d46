/*
 * Holds one item inside a service package as plain string fields with getters and setters and no
 * logic. It is Serializable so it can travel inside NService and NpProject. The same type serves
 * both as an NpProject's item details and as the selected detail items on NService.
 */
package com.dalsatec.android.swipe.nurseing.entity.nurseplan;

import java.io.Serializable;

public class NpPackageProject implements Serializable {

    private String id;
    private String itemName;
    private String genderNeeds;
    private String serviceTime;
    private String productId;
    /**
     * Stored independently of id; nothing here derives one from the other.
     */
    private String oldId;//老版本id

    public String getGenderNeeds() {
        return genderNeeds;
    }

    public String getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public String getOldId() {
        return oldId;
    }

    public String getProductId() {
        return productId;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setGenderNeeds(String genderNeeds) {
        this.genderNeeds = genderNeeds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setOldId(String oldId) {
        this.oldId = oldId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }
}
