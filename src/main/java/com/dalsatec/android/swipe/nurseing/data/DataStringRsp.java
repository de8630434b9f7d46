/*
 * Response whose data is a single string, built on the network library's generic BaseRsp rather
 * than this package's BaseRsp.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class DataStringRsp extends com.lorlerex.network.BaseRsp<com.lorlerex.network.BaseRsp>{
    private String data;


    public String getData() {
        return data;
    }

}
