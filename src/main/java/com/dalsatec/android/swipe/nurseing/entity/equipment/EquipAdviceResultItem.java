/*
 * List item for a multi-type adapter through the imported MultiItemEntity interface: it carries
 * advice data, result data or both, and getItemType returns the int given at construction, which
 * the adapter uses to pick a view type.
 */
package com.dalsatec.android.swipe.nurseing.entity.equipment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EquipAdviceResultItem implements MultiItemEntity {
    private EquipAdviceData adviceData;
    private EquipHResultData resultData;
    private int itemType;
    /**
     * The only mutable field, starting as the literal "idel".
     */
    private String status = "idel";

    public EquipAdviceResultItem(EquipAdviceData adviceData, EquipHResultData resultData, int itemType) {
        this.adviceData = adviceData;
        this.resultData = resultData;
        this.itemType = itemType;
    }

    public EquipAdviceData getAdviceData() {
        return adviceData;
    }

    public EquipHResultData getResultData() {
        return resultData;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
