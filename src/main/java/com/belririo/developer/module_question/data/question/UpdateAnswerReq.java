/*
 * Request body carrying a task id, a group and a list of DetailsBean answers, all set once in the
 * constructor.
 */
package com.belririo.developer.module_question.data.question;

import com.lorlerex.network.RealBaseReq;
import com.belririo.developer.module_question.entity.question.DetailsBean;

import java.util.List;

public class UpdateAnswerReq extends RealBaseReq{
    private String taskId;
    private String group;
    private List<DetailsBean> details;

    public UpdateAnswerReq(String taskId, String group, List<DetailsBean> details) {
        this.taskId = taskId;
        this.group = group;
        // The list reference is stored as passed, so later changes by the caller show in this
        // request.
        this.details = details;
    }
}
