/*
 * Response carrying a list of NsUser; getData returns that same list instance, so changes made by
 * callers alter the response's contents.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.nuserservice;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.nurseservice.NsUser;

import java.util.List;

/**
 * 服务人员列表
 */

public class NsPeoRsp extends BaseRsp<BaseRsp> {
    private List<NsUser> data;

    public List<NsUser> getData() {
        return data;
    }

}
