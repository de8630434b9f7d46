/*
 * Response whose data is a list of OrgInfo entries, built on the generic BaseRsp from the network
 * library.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.accountmanage;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.accountmanage.OrgInfo;

import java.util.List;

public class OrgListRsp extends BaseRsp<BaseRsp> {
    private List<OrgInfo> data;
    public List<OrgInfo> getData() {
        return data;
    }

}
