/*
 * Response whose data is a plain list of strings, readable only through getData.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.unhealth;

import com.lorlerex.network.BaseRsp;

import java.util.List;

public class UnhealthAnsweTipRsp extends BaseRsp<BaseRsp> {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
