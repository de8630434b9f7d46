/*
 * Response type extending BaseRsp whose payload, a list of ServerGroupInfo entries, is exposed
 * read-only through getData.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.study.ServerGroupInfo;

import java.util.List;

public class AllServerGroupRsp  extends BaseRsp<BaseRsp> {

    private List<ServerGroupInfo> data;

    public List<ServerGroupInfo> getData() {
        return data;
    }

}
