/*
 * Response wrapper for a list of PermitMenuOfEmp3; lacking a setter, data stays null unless filled
 * reflectively, as by a JSON parser.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.permitmenu.PermitMenuOfEmp3;

import java.util.ArrayList;

public class GetPermitMenuOfEmp2Rsp extends BaseRsp {
    private ArrayList<PermitMenuOfEmp3> data;

    public ArrayList<PermitMenuOfEmp3> getData() {
        return data;
    }
}
