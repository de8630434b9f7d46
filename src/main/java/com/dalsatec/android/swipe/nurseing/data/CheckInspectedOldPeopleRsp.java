package com.dalsatec.android.swipe.nurseing.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Inspection check result: the ids of the residents that are inspected already.
 */
public class CheckInspectedOldPeopleRsp extends BaseRsp implements Serializable {

    private ArrayList<String> data;

    public ArrayList<String> getData() {
        return data;
    }
}
