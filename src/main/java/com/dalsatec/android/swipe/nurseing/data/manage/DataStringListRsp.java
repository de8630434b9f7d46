/*
 * Response whose data is a plain list of strings, with only a getter.
 */
package com.dalsatec.android.swipe.nurseing.data.manage;

import com.lorlerex.network.BaseRsp;

import java.util.List;

public class DataStringListRsp extends BaseRsp<BaseRsp> {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

}
