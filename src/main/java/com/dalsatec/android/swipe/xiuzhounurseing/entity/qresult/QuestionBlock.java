/*
 * Groups display data for one sheet: a left and a right key/value pair, the sheet id and name, a
 * list of QuetionAnswer rows, and a showLevel flag. It is a mutable, Serializable bean with no
 * logic beyond its accessors.
 */
package com.dalsatec.android.swipe.xiuzhounurseing.entity.qresult;

import java.io.Serializable;
import java.util.List;

public class QuestionBlock implements Serializable {
    private String leftKey;
    private String leftVal;
    /**
     * Spelled righKey and righVal in both the fields and the accessors; keep that spelling when
     * mapping them.
     */
    private String righKey;
    private String righVal;
    /**
     * Null until setKvList is called; the setter keeps the list reference it is given.
     */
    private List<QuetionAnswer> kvList;

    public boolean isShowLevel() {
        return showLevel;
    }

    public void setShowLevel(boolean showLevel) {
        this.showLevel = showLevel;
    }

    /**
     * Reads true unless setShowLevel(false) is called.
     */
    private boolean showLevel = true;

    private String sheetId;
    private String sheetName;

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

    public List<QuetionAnswer> getKvList() {
        return kvList;
    }

    public void setKvList(List<QuetionAnswer> kvList) {
        this.kvList = kvList;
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
}
