/*
 * Paged message request that adds type, msgType and date strings to the page size and index kept
 * by PageSizeAndIndexReq.
 */
package com.dalsatec.android.swipe.nurseing.data.message;

import com.dalsatec.android.swipe.nurseing.data.PageSizeAndIndexReq;

public class MessageDetailReq extends PageSizeAndIndexReq {
    private String type;
    private String msgType;
    private String date;

    /**
     * The paging arguments come first here, unlike ReadMessageReq, whose constructor takes only
     * type, msgType and date.
     */
    public MessageDetailReq(String pageSize, String pageIndex,
                            String type, String msgType, String date) {
        super(pageSize, pageIndex);
        this.type = type;
        this.msgType = msgType;
        this.date = date;
    }
}
