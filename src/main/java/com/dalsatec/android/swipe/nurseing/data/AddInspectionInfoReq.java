/*
 * Request body carrying a list of Inspectioninfo entries to add, plus the phone number held by
 * BaseReq.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.Inspectioninfo;

import java.util.ArrayList;

public class AddInspectionInfoReq extends BaseReq {
    private ArrayList<Inspectioninfo> inspections;
    public AddInspectionInfoReq(String mobile, ArrayList<Inspectioninfo> inspections) {
        super(mobile);
        // The caller's list reference is stored as given, so later changes the caller makes to
        // that list show up in this request.
        this.inspections = inspections;
    }

    public ArrayList<Inspectioninfo> getInspections() {
        return inspections;
    }

    public void setInspections(ArrayList<Inspectioninfo> inspections) {
        this.inspections = inspections;
    }
}
