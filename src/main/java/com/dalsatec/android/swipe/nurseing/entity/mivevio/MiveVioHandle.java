/*
 * Carries one handling record: the item's id and its handling content. It can also hold a user
 * name, address and user id, and is built as a request on RealBaseReq.
 */
package com.dalsatec.android.swipe.nurseing.entity.mivevio;

import com.lorlerex.network.RealBaseReq;

public class MiveVioHandle extends RealBaseReq {
    private String id;

    private String handleContent;

    private String userName;

    private String addr;

    private String userId;


    /**
     * Leaves userName, addr and userId null. They have no setters, so only the five-argument
     * constructor can fill them.
     */
    public MiveVioHandle(String id, String handleContent) {
        this.id = id;
        this.handleContent = handleContent;
    }

    public String getAddr() {
        return addr;
    }

    public String getHandleContent() {
        return handleContent;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setHandleContent(String handleContent) {
        this.handleContent = handleContent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public MiveVioHandle(String id, String handleContent, String userName, String addr,String userId) {
        this.id = id;
        this.handleContent = handleContent;
        this.userName = userName;
        this.addr = addr;
        this.userId = userId;
    }
}
