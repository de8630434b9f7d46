/*
 * Response extending BaseRsp that keeps its MedicineRemindData list in a field named content
 * rather than data.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.hospital.MedicineRemindData;

import java.util.ArrayList;

public class MedicineRemindDataRsp extends BaseRsp {
    /**
     * Package-private, unlike the private data fields of sibling responses, so same-package code
     * can reach it directly.
     */
    ArrayList<MedicineRemindData> content;

    public ArrayList<MedicineRemindData> getContent() {
        return content;
    }

    public void setContent(ArrayList<MedicineRemindData> content) {
        this.content = content;
    }
}
