/*
 * Response type extending BaseRsp carrying a PhotoBalanceData payload; unlike the other response
 * types here it also has a setter, so the payload can be replaced after creation.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.study.PhotoBalanceData;

public class PhotoLeftRsp extends BaseRsp<BaseRsp> {

    private PhotoBalanceData data;

    public PhotoBalanceData getData() {
        return data;
    }

    public void setData(PhotoBalanceData data) {
        this.data = data;
    }
}
