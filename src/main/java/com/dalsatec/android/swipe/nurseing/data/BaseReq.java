/*
 * Base for request bodies that carry the caller's phone number. It subclasses okhttp RequestBody
 * and is Serializable, and subclasses add their own fields.
 */
package com.dalsatec.android.swipe.nurseing.data;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * Desc    一些基础参数的类在此
 */

public class BaseReq extends RequestBody implements Serializable {
    /**
     * The field is named phone while its accessors say mobile, so a serializer that reads fields
     * writes the key phone.
     */
    private String phone;

    public BaseReq(String mobile) {
        this.phone = mobile;
    }

    public String getMobile() {
        return phone;
    }

    public void setMobile(String mobile) {
        this.phone = mobile;
    }

    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

    }
}
