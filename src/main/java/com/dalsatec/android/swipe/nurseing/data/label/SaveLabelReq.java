/*
 * Request bundling a user id, a payAttention string and a list of LabelBean tags; the constructor
 * sets all three, and each can be replaced through its setter.
 */
package com.dalsatec.android.swipe.nurseing.data.label;

import com.lorlerex.network.RealBaseReq;
import com.dalsatec.android.swipe.nurseing.entity.label.LabelBean;

import java.util.List;

/**
 * Description //保存标签
 */

public class SaveLabelReq extends RealBaseReq {

    private String userId;
    private String payAttention;
    private List<LabelBean> tagList;

    public SaveLabelReq(String userId, String payAttention, List<LabelBean> tagList) {
        this.userId = userId;
        this.payAttention = payAttention;
        // The caller's list is stored by reference, so later changes to that list show up in this
        // request.
        this.tagList = tagList;
    }

    public String getPayAttention() {
        return payAttention;
    }

    public List<LabelBean> getTagList() {
        return tagList;
    }

    public String getUserId() {
        return userId;
    }

    public void setPayAttention(String payAttention) {
        this.payAttention = payAttention;
    }

    public void setTagList(List<LabelBean> tagList) {
        this.tagList = tagList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
