package com.dalsatec.android.swipe.nurseing.data.manage.jalnevo;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.jalnevo.JalneVoData;

/**
 * Single JalneVoData payload, which stays null if the reply omits it.
 */
public class JalneVoRsp extends BaseRsp<BaseRsp> {

    private JalneVoData data;

    public JalneVoData getData() {
        return data;
    }
}
