/*
 * Response whose data field holds a list of MiveVioData records; with no setter, getData returns
 * null until something fills the field.
 */
package com.dalsatec.android.swipe.nurseing.data.mivevio;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioData;

import java.util.List;

public class MiveVioRsp extends BaseRsp<BaseRsp> {

    private List<MiveVioData> data;

    public List<MiveVioData> getData() {
        return data;
    }
}
