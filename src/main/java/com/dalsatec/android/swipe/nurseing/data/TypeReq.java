/*
 * Request that carries one type string as its only own field.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class TypeReq extends com.lorlerex.network.RealBaseReq {
    private String type;

    public TypeReq(String type) {
        this.type = type;
    }

}
