/*
 * Request naming one group by id; the id is fixed at construction, with no setter or getter.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.RealBaseReq;

public class GroupInfoReq extends RealBaseReq {
    private String groupId;

    public GroupInfoReq(String groupId) {
        this.groupId = groupId;
    }
}
