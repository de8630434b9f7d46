/*
 * Response whose "data" field carries a list of ActivityType entries; the list stays null if the
 * response has no "data" key.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.play.ActivityType;

import java.util.ArrayList;

public class GetAllEventTypesRsp extends BaseRsp {
    ArrayList<ActivityType> data;

    public ArrayList<ActivityType> getData() {
        return data;
    }

    public void setData(ArrayList<ActivityType> data) {
        this.data = data;
    }
}
