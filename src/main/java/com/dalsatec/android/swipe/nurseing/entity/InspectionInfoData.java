/*
 * Extends InspectionData with the person's OldPeopleInfo and the inspector's name, and keeps all
 * inherited fields and accessors.
 */
package com.dalsatec.android.swipe.nurseing.entity;

public class InspectionInfoData extends InspectionData {

    private Apartment apartment;

    private OldPeopleInfo oldPeopleInfo; //老人信息

    /**
     * Set only through setInspectorName and independent of the inherited recordUserId, so the two
     * are not kept in step.
     */
    private String inspectorName;  //巡检记录人

    public String getInspectorName() {
        return inspectorName;
    }

    public OldPeopleInfo getOldPeopleInfo() {
        return oldPeopleInfo;
    }

    public void setInspectorName(String inspectorName) {
        this.inspectorName = inspectorName;
    }

    public void setOldPeopleInfo(OldPeopleInfo oldPeopleInfo) {
        this.oldPeopleInfo = oldPeopleInfo;
    }

    public Apartment getApartment() {
        return null;
    }

    public void setApartment(Apartment apartment) {
    }

    public class Apartment{

    }

}
