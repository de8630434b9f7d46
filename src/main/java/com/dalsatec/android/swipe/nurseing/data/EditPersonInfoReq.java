/*
 * Request to update a person's name, gender and birthday, with the phone number held by BaseReq.
 * Gender is held as an int. Its contentType and writeTo overrides repeat BaseReq's.
 */
package com.dalsatec.android.swipe.nurseing.data;

import java.io.IOException;

import okhttp3.MediaType;

import okio.BufferedSink;

public class EditPersonInfoReq extends BaseReq {
    private String name;
    private int gender;
    private String birthday;
    public EditPersonInfoReq(String phome, String name, int gender, String birthday) {
        super(phome);
        this.name = name;
        this.gender = gender;
        this.birthday = birthday;
    }

    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

    }
}
