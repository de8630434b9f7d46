/*
 * Mutable Serializable holder for one sheet block: a sheetName and sheetId, two string pairs
 * leftKey/leftVal and righKey/righVal, a showLevel flag and a kvList of QuetionAnswer rows. All of
 * it is set and read through plain accessors with no checks.
 */
package com.belririo.developer.module_question.entity.qresult;

import java.io.Serializable;
import java.util.List;

public class QuestionBlock implements Serializable {
    private String sheetName;
    private String leftKey;
    private String leftVal;
    private String righKey;
    private String righVal;
    private String sheetId;
    /**
     * Defaults to true, so isShowLevel returns true until setShowLevel(false) is called.
     */
    private boolean showLevel=true;

    public boolean isShowLevel() {
        return showLevel;
    }

    public void setShowLevel(boolean showLevel) {
        this.showLevel = showLevel;
    }

    public String getSheetId() {
        return sheetId;
    }

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }

    public String getSheetName() {
        return sheetName;
    }

    public void setSheetName(String sheetName) {
        this.sheetName = sheetName;
    }

    public String getLeftKey() {
        return leftKey;
    }

    public void setLeftKey(String leftKey) {
        this.leftKey = leftKey;
    }

    public String getLeftVal() {
        return leftVal;
    }

    public void setLeftVal(String leftVal) {
        this.leftVal = leftVal;
    }

    public String getRighKey() {
        return righKey;
    }

    public void setRighKey(String righKey) {
        this.righKey = righKey;
    }

    public String getRighVal() {
        return righVal;
    }

    public void setRighVal(String righVal) {
        this.righVal = righVal;
    }

    /**
     * kvList is null until setKvList is called. getKvList returns the stored list itself, so edits
     * made through it change this block.
     */
    private List<QuetionAnswer> kvList;

    public List<QuetionAnswer> getKvList() {
        return kvList;
    }

    public void setKvList(List<QuetionAnswer> kvList) {
        this.kvList = kvList;
    }
}
