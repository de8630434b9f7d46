/*
 * Deprecated response wrapper holding one EmpStatInfo, with getter and setter; it extends BaseRsp
 * without a type argument.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.EmpStatInfo;

@Deprecated
public class EmpStatInfoRsp extends BaseRsp {
    private EmpStatInfo data;

    public EmpStatInfo getData() {
        return data;
    }

    public void setData(EmpStatInfo data) {
        this.data = data;
    }
}
