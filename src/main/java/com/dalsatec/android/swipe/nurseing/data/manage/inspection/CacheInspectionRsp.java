/*
 * Response wrapper whose data holds one CacheInspectionData; there is no setter, so data stays
 * null unless assigned directly.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.inspection;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.CacheInspectionData;

public class CacheInspectionRsp extends BaseRsp<BaseRsp> {

    private CacheInspectionData data;

    public CacheInspectionData getData() {
        return data;
    }
}
