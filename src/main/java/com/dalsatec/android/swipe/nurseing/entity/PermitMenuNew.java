/*
 * Maps two more permission-menu groups, keyed EVALUATE_PSY and HEALTH_SCAN, into lists. The class
 * has getters only, so the lists stay null unless field access such as Gson parsing fills them.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PermitMenuNew implements Serializable {
    @SerializedName("EVALUATE_PSY")
    private List<PermitMenuOfEmp> ePsy;
    @SerializedName("HEALTH_SCAN")
    private List<PermitMenuOfEmp> hScan;

    public List<PermitMenuOfEmp> getePsy() {
        return ePsy;
    }

    public List<PermitMenuOfEmp> gethScan() {
        return hScan;
    }

}
