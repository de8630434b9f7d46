/*
 * Request extending BaseReq that carries only the id of the inspection entry to delete, set with
 * the tag at construction.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

public class DeleteRehabQCInspectionReq extends BaseReq {
    private String id;

    public DeleteRehabQCInspectionReq(String tag, String id) {
        super(tag);
        this.id = id;
    }
}
