/*
 * Response whose data is a single string, readable here but with no setter.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class StringDataRsp extends com.lorlerex.network.BaseRsp<com.lorlerex.network.BaseRsp> {

    private String data;

    public String getData() {
        return data;
    }

}
