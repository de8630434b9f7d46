/*
 * Base for requests here: toString turns the runtime object's fields, including those declared by
 * subclasses, into JSON with Gson, so each subclass prints as its field values.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class RealBaseReq extends RequestBody implements Serializable {

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

    }

}
