/*
 * Request that sends a text message; project id and user id go to the ProIdUserIdReq constructor,
 * and content is set afterwards with setContent.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

public class StudySendMsgReq extends ProIdUserIdReq {


    /**
     * content : string
     */

    private String content;

    public StudySendMsgReq(String proId, String userId) {
        super(proId, userId);
    }

    public void setContent(String content) {
        this.content = content;
    }

}
