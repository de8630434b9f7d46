/*
 * Request body carrying a list of InspectionUserData records plus a qrCode string, filled through
 * setters before it is sent.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.daynightinspection;

import com.lorlerex.network.RealBaseReq;
import com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionUserData;

import java.util.ArrayList;
import java.util.List;

public class DnInspectionUserReq extends RealBaseReq {

    /**
     * Starts as an empty list so callers can add to getInspections() without a null check;
     * setInspections replaces the reference instead of copying it.
     */
    private List<InspectionUserData> inspections = new ArrayList<>();
    private String qrCode;

    public List<InspectionUserData> getInspections() {
        return inspections;
    }

    public void setInspections(List<InspectionUserData> inspections) {
        this.inspections = inspections;
    }

    /**
     * Only a setter exists, so this class never reads the value back itself.
     */
    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
