/*
 * Response whose data field holds one ScanUserBean; with no setter, getData returns whatever
 * filled the field.
 */
package com.dalsatec.android.swipe.nurseing.data.scanqr;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.scanuser.ScanUserBean;

/**
 * @desc    扫描 二维码 - 接口返回数据
 */
public class QrForDataRsp extends BaseRsp<BaseRsp> {

    private ScanUserBean data;

    public ScanUserBean getData() {
        return data;
    }
}
