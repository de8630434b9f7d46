package com.dalsatec.android.swipe.nurseing.data.servicearchive;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.almevik.AlmeVikData;

/**
 * Wraps one AlmeVikData object; getData returns null if none was set.
 */
public class AlmeVikRsp extends BaseRsp<BaseRsp> {

    private AlmeVikData data;

    public AlmeVikData getData() {
        return data;
    }
}
