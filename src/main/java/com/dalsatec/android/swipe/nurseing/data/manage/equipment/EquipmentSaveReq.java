/*
 * The action goes to BaseReq, while id, feedback text, result and an ArrayList of file entries are
 * set once in the constructor.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.equipment;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

import java.util.ArrayList;

/**
 * 维修记录保存
 */

public class EquipmentSaveReq extends BaseReq {
    private String id;
    private String feedback;
    private String result;
    private ArrayList<String> files;

    /**
     * files is kept by reference, not copied.
     */
    public EquipmentSaveReq(String action, String id, String feedback, String result, ArrayList<String> files) {
        super(action);
        this.id = id;
        this.feedback = feedback;
        this.result = result;
        this.files = files;
    }
}
