/*
 * Mutable form state for acting on a case: advice, case id, feedback, result, a list of file
 * addresses and an edit flag, each with a getter and a setter.
 */
package com.dalsatec.android.swipe.nurseing.entity.equipment;

import java.io.Serializable;
import java.util.ArrayList;

public class EquipmentOperateData implements Serializable {
    private String advice;//反馈建议
    private String caseId;//工单编号
    private String feedback;//工单记录
    /**
     * Typed as ArrayList rather than List, so setFiles accepts only that class, and the list is
     * kept by reference, so later changes by the caller show through.
     */
    private ArrayList<String> files;//文件地址
    private String result;//工单处理结果
    /**
     * A primitive boolean, so a new instance is not editable until setCanEdit(true) is called.
     */
    private boolean canEdit;

    public boolean isCanEdit() {
        return canEdit;
    }

    public String getAdvice() {
        return advice;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getFeedback() {
        return feedback;
    }

    public ArrayList<String> getFiles() {
        return files;
    }

    public String getResult() {
        return result;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setFiles(ArrayList<String> files) {
        this.files = files;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
