/*
 * Response holding one InsUser from the entity.scanuser package, not the entity.InsUser used by
 * CommonSearchRsp, read through getData.
 */
package com.dalsatec.android.swipe.nurseing.data.scanqr;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.scanuser.InsUser;

/**
 * @desc    扫描 二维码 - 用户信息 接口返回数据
 */

public class QrForUserRsp extends BaseRsp<BaseRsp> {

    private InsUser data;

    public InsUser getData() {
        return data;
    }

}
