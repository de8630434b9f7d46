/*
 * Holds one building choice as an id plus a name; Gson fills buildNo from the JSON key "name", not
 * "buildNo".
 */
package com.dalsatec.android.swipe.nurseing.entity.changeNew;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChangeAddrBean implements Serializable {
    private String id;
    @SerializedName("name")
    private String buildNo;

    public String getBuildNo() {
        return buildNo;
    }

    public String getId() {
        return id;
    }
}
