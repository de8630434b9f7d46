/*
 * Request extending BaseReq that carries a new inspection entry: its type id, problem text,
 * receiver and a list of problem image strings.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

import java.util.ArrayList;

public class AddRehabQCInspectionReq extends BaseReq {
    private String typeId;
    private String problem;
    private String receiver;
    private ArrayList<String> problemImages;

    /**
     * Stores problemImages by reference; no field has a getter or setter.
     */
    public AddRehabQCInspectionReq(String tag, String typeId, String problem, String receiver,
            ArrayList<String> problemImages) {
        super(tag);
        this.typeId = typeId;
        this.problem = problem;
        this.receiver = receiver;
        this.problemImages = problemImages;
    }
}
