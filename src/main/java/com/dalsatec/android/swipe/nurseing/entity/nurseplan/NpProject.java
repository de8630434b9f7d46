/*
 * Describes one selectable project package: its name, two prices, the chosen service time, how
 * many nursing items may be picked, and its item details. Prices and the item count are all
 * strings, so any arithmetic or comparison must parse them first.
 */
package com.dalsatec.android.swipe.nurseing.entity.nurseplan;

import java.io.Serializable;
import java.util.List;

public class NpProject implements Serializable {
    private String id;
    private String name;
    private String preferentialPrice;
    private String price;
    /**
     * 勾选的服务时长
     */
    private String serviceTime;
    /**
     * 可选的护理项目 -1 不限
     */
    private String optionalItemNum;
    /**
     * 项目详情
     */
    private List<NpPackageProject> itemOutDtoList;

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, of the same NpPackageProject type NService uses for selected
     * detail items.
     */
    public List<NpPackageProject> getItemOutDtoList() {
        return itemOutDtoList;
    }

    public String getName() {
        return name;
    }

    /**
     * Because this is a string, the unlimited case arrives as "-1". Integer.parseInt gives -1 for
     * it and throws NumberFormatException on null or non-numeric text.
     */
    public String getOptionalItemNum() {
        return optionalItemNum;
    }

    public String getPreferentialPrice() {
        return preferentialPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemOutDtoList(List<NpPackageProject> itemOutDtoList) {
        this.itemOutDtoList = itemOutDtoList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptionalItemNum(String optionalItemNum) {
        this.optionalItemNum = optionalItemNum;
    }

    public void setPreferentialPrice(String preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }
}
