/*
 * Carries the body of a handover: text fields for area, date, department, goods, names and pending
 * items, plus three lists. Every field is set and read through plain accessors. These store and
 * return the same references, with no copying or checks.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class HandoverRecordDataContent implements Serializable {

    private String type;

    private String area;
    private String date;
    private String department;
    /**
     * Typed as ArrayList<Object>, so elements are not checked at compile time. Under Java
     * serialization, each element must itself be Serializable, or writing the object fails with
     * NotSerializableException.
     */
    private ArrayList<Object> focusedOldPeopleHandovers;
    private String focusedWorkTommorow;
    private String goods;
    private String handoverName;
    private String items;
    private String items2Next;
    /**
     * The list fields stay null until their setters run, so callers must null-check before
     * iterating; an empty list and a missing one are different states.
     */
    private ArrayList<Occupancy> oldPeopleNumNeedHandover;
    private ArrayList<SelfCareAbility> oldPeopleNumPerLevel;

    public String getArea() {
        return area;
    }

    public String getDate() {
        return date;
    }

    public String getDepartment() {
        return department;
    }

    public ArrayList<Object> getFocusedOldPeopleHandovers() {
        return focusedOldPeopleHandovers;
    }

    public String getFocusedWorkTommorow() {
        return focusedWorkTommorow;
    }

    public String getGoods() {
        return goods;
    }

    public String getHandoverName() {
        return handoverName;
    }

    public String getItems() {
        return items;
    }

    public String getItems2Next() {
        return items2Next;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result also changes
     * this object's data.
     */
    public ArrayList<Occupancy> getOldPeopleNumNeedHandover() {
        return oldPeopleNumNeedHandover;
    }

    public ArrayList<SelfCareAbility> getOldPeopleNumPerLevel() {
        return oldPeopleNumPerLevel;
    }

    public String getType() {
        return type;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setFocusedOldPeopleHandovers(ArrayList<Object> focusedOldPeopleHandovers) {
        this.focusedOldPeopleHandovers = focusedOldPeopleHandovers;
    }

    public void setFocusedWorkTommorow(String focusedWorkTommorow) {
        this.focusedWorkTommorow = focusedWorkTommorow;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public void setHandoverName(String handoverName) {
        this.handoverName = handoverName;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public void setItems2Next(String items2Next) {
        this.items2Next = items2Next;
    }

    public void setOldPeopleNumNeedHandover(ArrayList<Occupancy> oldPeopleNumNeedHandover) {
        this.oldPeopleNumNeedHandover = oldPeopleNumNeedHandover;
    }

    public void setOldPeopleNumPerLevel(ArrayList<SelfCareAbility> oldPeopleNumPerLevel) {
        this.oldPeopleNumPerLevel = oldPeopleNumPerLevel;
    }

    public void setType(String type) {
        this.type = type;
    }

}
