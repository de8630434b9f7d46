/*
 * Request extending BaseReq carrying a record id and its new content string, both fixed at
 * construction.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

public class ModifyRehabRecordReq extends BaseReq {
    private String id;
    private String content;

    public ModifyRehabRecordReq(String tag, String id, String content) {
        super(tag);
        this.id = id;
        this.content = content;
    }
}
