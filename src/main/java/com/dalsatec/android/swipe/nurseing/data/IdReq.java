/*
 * Request holding only an id; unlike the BaseReq requests here, its constructor takes no token.
 */
package com.dalsatec.android.swipe.nurseing.data;

/**
 * 只含Id的请求类
 */
public class IdReq extends RealBaseReq {

    private String id;

    public IdReq(String id) {
        this.id = id;
    }

}
