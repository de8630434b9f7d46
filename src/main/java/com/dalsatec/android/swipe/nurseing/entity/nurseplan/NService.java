/*
 * Describes one nursing service in a plan: its identity, whether its project and cost are hidden,
 * the durations on offer, and the user's current choices. The constructor fills only the default
 * configuration. The chosen duration, projects, item list and selected detail items stay null
 * until their setters are called. It nests NpProject and NpPackageProject, which are Serializable
 * like this class, so the whole object graph can be serialized together.
 */
package com.dalsatec.android.swipe.nurseing.entity.nurseplan;

import java.io.Serializable;
import java.util.List;

public class NService implements Serializable {
    private String id;
    private String name;
    /**
     * 是否隐藏项目和价格
     */
    private boolean hideProAndCost;
    /**
     * 服务时长
     */
    private List<String> durations;
    /**
     * 服务时长
     */
    private List<String> durationVals;
    /**
     * 服务时长是否只有一个数据
     */
    private boolean oneDuration;

    /**
     * 选中的服务时长
     */
    private String chooseDuration;
    /**
     * 勾选的项目包
     */
    private List<NpProject> projects;
    /**
     * Held apart from hasSelectDetailProList below; both use NpPackageProject, and nothing here
     * keeps one list a subset of the other.
     */
    private List<NpPackageProject> itemOutDtoList;

    /**
     * 已勾选详情项
     */
    private List<NpPackageProject> hasSelectDetailProList;


    /**
     * 默认配置数据
     */
    public NService(String id, String name, boolean hideProAndCost, List<String> durations, List<String> durationVals, boolean oneDuration) {
        // The lists are stored by reference, so later changes to the caller's durations or
        // durationVals lists show through this object.
        this.id = id;
        this.name = name;
        this.hideProAndCost = hideProAndCost;
        this.durations = durations;
        this.durationVals = durationVals;
        // oneDuration is taken as given rather than derived from durations.size(), so replacing
        // the lists through setDurations or setDurationVals does not update it.
        this.oneDuration = oneDuration;
    }

    /**
     * Null until setChooseDuration is called, because the constructor does not set it.
     */
    public String getChooseDuration() {
        return chooseDuration;
    }

    /**
     * List getters return the stored list itself, not a copy, so a caller that modifies it changes
     * this service's state.
     */
    public List<String> getDurationVals() {
        return durationVals;
    }

    public List<String> getDurations() {
        return durations;
    }

    public List<NpPackageProject> getHasSelectDetailProList() {
        return hasSelectDetailProList;
    }

    public String getId() {
        return id;
    }

    public List<NpPackageProject> getItemOutDtoList() {
        return itemOutDtoList;
    }

    public String getName() {
        return name;
    }

    public List<NpProject> getProjects() {
        return projects;
    }

    public boolean isHideProAndCost() {
        return hideProAndCost;
    }

    public boolean isOneDuration() {
        return oneDuration;
    }

    public void setChooseDuration(String chooseDuration) {
        this.chooseDuration = chooseDuration;
    }

    public void setDurationVals(List<String> durationVals) {
        this.durationVals = durationVals;
    }

    public void setDurations(List<String> durations) {
        this.durations = durations;
    }

    public void setHasSelectDetailProList(List<NpPackageProject> hasSelectDetailProList) {
        this.hasSelectDetailProList = hasSelectDetailProList;
    }

    public void setHideProAndCost(boolean hideProAndCost) {
        this.hideProAndCost = hideProAndCost;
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

    public void setOneDuration(boolean oneDuration) {
        this.oneDuration = oneDuration;
    }

    public void setProjects(List<NpProject> projects) {
        this.projects = projects;
    }
}
