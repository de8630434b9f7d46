/*
 * Maps a permission-menu response into four lists of PermitMenuOfEmp, one per menu group, with
 * plain getters and setters.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PermitMenu implements Serializable {
    @SerializedName("MYWORK")
    private List<PermitMenuOfEmp> mYWORK;
    @SerializedName("ORGMANAGEMEMT")
    private List<PermitMenuOfEmp> oRGMANAGEMEMT;
    @SerializedName("STATISTICS")
    private List<PermitMenuOfEmp> sTATISTICS;
    @SerializedName("USERMANAGEMENT")
    private List<PermitMenuOfEmp> uSERMANAGEMENT;

    public List<PermitMenuOfEmp> getMYWORK() {
        return mYWORK;
    }

    public List<PermitMenuOfEmp> getORGMANAGEMEMT() {
        return oRGMANAGEMEMT;
    }

    public List<PermitMenuOfEmp> getSTATISTICS() {
        return sTATISTICS;
    }

    public List<PermitMenuOfEmp> getUSERMANAGEMENT() {
        return uSERMANAGEMENT;
    }

    /**
     * Setters keep the caller's list reference.
     */
    public void setMYWORK(List<PermitMenuOfEmp> mYWORK) {
        this.mYWORK = mYWORK;
    }

    public void setORGMANAGEMEMT(List<PermitMenuOfEmp> oRGMANAGEMEMT) {
        this.oRGMANAGEMEMT = oRGMANAGEMEMT;
    }

    public void setSTATISTICS(List<PermitMenuOfEmp> sTATISTICS) {
        this.sTATISTICS = sTATISTICS;
    }

    public void setUSERMANAGEMENT(List<PermitMenuOfEmp> uSERMANAGEMENT) {
        this.uSERMANAGEMENT = uSERMANAGEMENT;
    }
}
