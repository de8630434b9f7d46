/*
 * Response whose "data" field is a list of Inspectioninfo records; the field stays null when the
 * response omits "data".
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.Inspectioninfo;

import java.util.ArrayList;

public class GetApartmentOldPeopleByOldPeopleIdRsp extends BaseRsp {
    private ArrayList<Inspectioninfo> data;

    public ArrayList<Inspectioninfo> getData() {
        return data;
    }

    public void setData(ArrayList<Inspectioninfo> data) {
        this.data = data;
    }
}
