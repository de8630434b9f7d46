/*
 * OkHttp request body whose only state is the id of one old person, read and replaced through the
 * getter and setter.
 */
package com.dalsatec.android.swipe.nurseing.data;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class OldMessageReq extends RequestBody {

    private String old_people_id;

    public OldMessageReq(String old_people_id) {
        this.old_people_id = old_people_id;
    }

    public String getOld_people_id() {
        return old_people_id;
    }

    public void setOld_people_id(String old_people_id) {
        this.old_people_id = old_people_id;
    }

    /**
     * A null media type means OkHttp adds no Content-Type header for this body.
     */
    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

    }
}
