/*
 * Bundles a user id, a group and a DetailsBean list. The fields are set only in the constructor,
 * and the list is kept by reference, so later edits to it show up here.
 */
package com.dalsatec.android.swipe.xiuzhounurseing.entity.question;

import java.io.Serializable;
import java.util.List;

/**
 * 提交我的评估结果
 */
public class AskResult implements Serializable {
    private String userId;

    public AskResult(String userId, String group, List<DetailsBean> detailsBeans) {
        this.userId = userId;
        this.group = group;
        this.details = detailsBeans;
    }

    private String group;
    private List<DetailsBean> details;
}
