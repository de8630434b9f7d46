/*
 * Pairs a group id with the list of OfflineInspectionPeoBean records in that group; with only
 * getters, both fields stay null unless set from outside these methods.
 */
package com.dalsatec.android.swipe.nurseing.entity.inspection.offline;

import java.io.Serializable;
import java.util.List;

/**
 * 巡检分组数据
 */
public class CacheGroupInspectionData implements Serializable {
    private String id;
    private List<OfflineInspectionPeoBean> data;

    public List<OfflineInspectionPeoBean> getData() {
        return data;
    }

    public String getId() {
        return id;
    }
}
