/*
 * Carries the full content of one handover message: area, date, department, the staff involved,
 * goods, free-text work items, and an int type. It also holds three lists of nested types with
 * resident counts and focused residents. Plain getters and setters expose each field. Every nested
 * type is Serializable, so the whole tree serializes together.
 */
package com.dalsatec.android.swipe.nurseing.entity.change;

import java.io.Serializable;
import java.util.ArrayList;

public class Message_Content implements Serializable {
    String area;//区域
    String date;
    String department;//所属部门
    String focusedWorkTommorow;//接班人明天重点工作
    /**
     * Field and type share the name oldPeopleNumPerLevel; Java keeps types and variables in
     * separate namespaces, so this compiles and the generic argument still names the class.
     */
    ArrayList<oldPeopleNumPerLevel> oldPeopleNumPerLevel;//老人数量/所属自理能力
    ArrayList<oldPeopleNumNeedHandover> oldPeopleNumNeedHandover;//需老人数量/移交
    ArrayList<focusedOldPeopleHandovers> focusedOldPeopleHandovers;
    String goods;//物资
    String handoverName;//接班人
    String sameStaff;//同班人员
    String items2Next;//交接班事项需要接班人明天去落实，移交的

    /**
     * Reads items, which is declared further down; Java fields are visible throughout the class
     * regardless of declaration order.
     */
    public String getItems() {
        return items;
    }


    public String getArea() {
        return area;
    }

    public String getDate() {
        return date;
    }

    public String getDepartment() {
        return department;
    }

    public ArrayList<focusedOldPeopleHandovers> getFocusedOldPeopleHandovers() {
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

    public String getItems2Next() {
        return items2Next;
    }

    public ArrayList<oldPeopleNumNeedHandover> getOldPeopleNumNeedHandover() {
        return oldPeopleNumNeedHandover;
    }

    public ArrayList<oldPeopleNumPerLevel> getOldPeopleNumPerLevel() {
        return oldPeopleNumPerLevel;
    }

    public String getSameStaff() {
        return sameStaff;
    }

    /**
     * type is a primitive int, so it reads 0 until setType runs, rather than null like the String
     * fields.
     */
    public int getType() {
        return type;
    }

    public void setItems(String items) {
        this.items = items;
    }
    String items;//交接班事项已落实部分
    /**
     * No constants define which type values are valid; any int is accepted and stored as given.
     */
    int type;
    public void setArea(String area) {
        this.area = area;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setFocusedOldPeopleHandovers(ArrayList<focusedOldPeopleHandovers> focusedOldPeopleHandovers) {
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

    public void setItems2Next(String items2Next) {
        this.items2Next = items2Next;
    }

    public void setOldPeopleNumNeedHandover(ArrayList<oldPeopleNumNeedHandover> oldPeopleNumNeedHandover) {
        this.oldPeopleNumNeedHandover = oldPeopleNumNeedHandover;
    }

    public void setOldPeopleNumPerLevel(ArrayList<oldPeopleNumPerLevel> oldPeopleNumPerLevel) {
        this.oldPeopleNumPerLevel = oldPeopleNumPerLevel;
    }

    public void setSameStaff(String sameStaff) {
        this.sameStaff = sameStaff;
    }

    public void setType(int type) {
        this.type = type;
    }
}
