package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.Organization;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The organisations a leader can look at, with their menus.
 */
public class NewOrganizationListRsp extends BaseRsp<BaseRsp> implements Serializable {

    private ArrayList<Organization> data;

    public ArrayList<Organization> getData() {
        return data;
    }
}
