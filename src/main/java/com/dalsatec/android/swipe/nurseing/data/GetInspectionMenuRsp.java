/*
 * Response whose "data" field is a list of InspectionMenuData entries, left null when the response
 * has no "data" key.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.InspectionMenuData;

import java.util.ArrayList;

public class GetInspectionMenuRsp extends BaseRsp {
    private ArrayList<InspectionMenuData> data;

    public ArrayList<InspectionMenuData> getData() {
        return data;
    }

    public void setData(ArrayList<InspectionMenuData> data) {
        this.data = data;
    }
}
