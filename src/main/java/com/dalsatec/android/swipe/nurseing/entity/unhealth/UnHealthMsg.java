/*
 * Models one chat message about an abnormal-health case, with sender, receiver, content and link
 * fields, and maps its text messageType to an integer item type. getItemType looks the text up in
 * the static typeList, whose order matches the TYPE_ constants, and getTypeName maps an index back
 * to the text. That list order is therefore the contract between both directions. The class is
 * Serializable and a MultiItemEntity, so a multi-item adapter can pick a view for each message
 * type.
 */
package com.dalsatec.android.swipe.nurseing.entity.unhealth;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnHealthMsg implements Serializable, MultiItemEntity {
    public static final int TYPE_STRING = 0;

    public static final int TYPE_IMAGE = 1;

    public static final int TYPE_VIDED = 2;

    public static final int TYPE_AUDIO = 3;

    public static final int TYPE_OTHER = 4;

    public static final int TYPE_PDF = 5;

    public static final int TYPE_EXCEL = 6;

    public static final int TYPE_WORD = 7;

    public static final int TYPE_PPT = 8;

    public static final int TYPE_TXT= 9;

    private String id;
    private String senderId;
    private String senderName;
    private String receiverId;
    private String receiverName;
    private String messageType;
    private String content;
    /**
     * isInArea and isOwn are kept as strings, not booleans, so callers compare their text.
     */
    private String isInArea;
    private String createTime;
    private String isOwn;

    private String orgId;
    private String userId;
    private String abnormalId;
    private String url;

    private int type = TYPE_STRING;

    public String getAbnormalId() {
        return abnormalId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getIsInArea() {
        return isInArea;
    }

    public String getIsOwn() {
        return isOwn;
    }

    /**
     * Matching is exact and case-sensitive: "PDF" gives index 5 (TYPE_PDF), while "pdf", an
     * unknown type or a null messageType gives TYPE_OTHER, 4.
     */
    @Override
    public int getItemType() {
        if (typeList.contains(messageType)) {
            return typeList.indexOf(messageType);
        }
        return TYPE_OTHER;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public void setAbnormalId(String abnormalId) {
        this.abnormalId = abnormalId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsInArea(String isInArea) {
        this.isInArea = isInArea;
    }

    public void setIsOwn(String isOwn) {
        this.isOwn = isOwn;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Declared before the static block so it is initialised first. Each entry's index must equal
     * the TYPE_ constant of the same kind, so a new kind must be appended together with a matching
     * new constant.
     */
    private static List<String> typeList = new ArrayList<>();
    static {
        typeList.add("TEXT");//文本消息
        typeList.add("IMAGE");//图片消息
        typeList.add("VIDEO");//视频消息
        typeList.add("VOICE");//语音消息
        typeList.add("OTHER");//其他消息
        typeList.add("PDF");//PDF消息
        typeList.add("EXCEL");//EXCEL消息
        typeList.add("WORD");//WORD消息
        typeList.add("PPT");//PPT消息
        typeList.add("TXT_FILE");//TXT消息
    }

    /**
     * An index outside 0..9 throws inside get and is caught, falling back to entry 0:
     * getTypeName(3) returns "VOICE", while getTypeName(12) or getTypeName(-1) returns "TEXT".
     */
    public static String getTypeName(int type){
        try{

            return typeList.get(type);
        } catch (Exception e) {
            return typeList.get(0);
        }
    }

}
