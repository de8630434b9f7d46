/*
 * Request body holding a list of InspectionUserData to submit.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.inspection;

import com.lorlerex.network.RealBaseReq;
import com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionUserData;

import java.util.ArrayList;
import java.util.List;

public class NewInspectionUserReq extends RealBaseReq {
    /**
     * Starts empty, so callers can add to the list getInspections returns; setInspections stores
     * the given list itself without copying.
     */
    private List<InspectionUserData> inspections = new ArrayList<>();

    public List<InspectionUserData> getInspections() {
        return inspections;
    }

    public void setInspections(List<InspectionUserData> inspections) {
        this.inspections = inspections;
    }
}
