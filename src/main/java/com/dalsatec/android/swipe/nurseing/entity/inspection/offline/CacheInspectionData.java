/*
 * Top-level cached snapshot holding a search time, the CacheGroupData entries in adds, the
 * per-group inspection data and the inspection statuses, all exposed through getters only.
 */
package com.dalsatec.android.swipe.nurseing.entity.inspection.offline;

import java.io.Serializable;
import java.util.List;

/**
 * 缓存data数据
 */
public class CacheInspectionData implements Serializable {
    @Deprecated
    private String id;
    private String searchTime;
    /**
     * Holds items of a Realm model type, but this class is not a RealmObject, so keeping them in
     * this plain java.util.List stores nothing in Realm.
     */
    private List<CacheGroupData> adds;
    /**
     * 巡检分组数据
     */
    private List<CacheGroupInspectionData> inspectionData;
    /**
     * 巡检状态
     */
    private List<CacheInspectionStatus> inspectionStatus;


    public List<CacheGroupData> getAdds() {
        return adds;
    }

    public String getId() {
        return id;
    }

    public List<CacheGroupInspectionData> getInspectionData() {
        return inspectionData;
    }

    public List<CacheInspectionStatus> getInspectionStatus() {
        return inspectionStatus;
    }

    public String getSearchTime() {
        return searchTime;
    }
}
