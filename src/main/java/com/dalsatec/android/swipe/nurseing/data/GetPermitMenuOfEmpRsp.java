/*
 * Response wrapper for a list of PermitMenuOfEmp; getData hands back the stored list itself, so
 * edits by a caller change this response.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.PermitMenuOfEmp;

import java.util.ArrayList;

public class GetPermitMenuOfEmpRsp extends BaseRsp {
    private ArrayList<PermitMenuOfEmp> data;

    public ArrayList<PermitMenuOfEmp> getData() {
        return data;
    }

    public void setData(
        ArrayList<PermitMenuOfEmp> data) {
        this.data = data;
    }
}
