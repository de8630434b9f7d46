/*
 * An OkHttp request body base whose toString renders the object's fields as JSON with a default
 * Gson. contentType returns null and writeTo writes nothing to the sink, so the JSON text is
 * reached only through toString.
 */
package com.lorlerex.network;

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
