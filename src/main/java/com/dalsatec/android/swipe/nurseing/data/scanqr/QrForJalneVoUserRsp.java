package com.dalsatec.android.swipe.nurseing.data.scanqr;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.scanuser.JalneVoUser;

/**
 * @desc    扫描 二维码 - 健康空间 获取用户信息 接口返回数据
 */
public class QrForJalneVoUserRsp extends BaseRsp<BaseRsp> {

    /**
     * Payload is a JalneVoUser, distinct from the InsUser returned by QrForUserRsp.
     */
    private JalneVoUser data;

    public JalneVoUser getData() {
        return data;
    }
}
