/*
 * Request extending BaseReq that records a result for an inspection entry by id, with result text
 * and a list of result image strings stored by reference.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

import java.util.ArrayList;

public class ModifyRehabQCInspectionReq extends BaseReq {
    private String id;
    private String result;
    private ArrayList<String> resultImages;

    public ModifyRehabQCInspectionReq(String tag, String id, String result,
            ArrayList<String> resultImages) {
        super(tag);
        this.id = id;
        this.result = result;
        this.resultImages = resultImages;
    }
}
