/*
 * Reply extending this package's BaseRsp whose data is a list of Organization. The getter hands
 * out the list itself, so a caller's changes show in this object.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.leader;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.Organization;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The organisation tree of a leader.
 */
public class OrganizationListRsp extends BaseRsp implements Serializable {

    private ArrayList<Organization> data;

    public ArrayList<Organization> getData() {
        return data;
    }
}
