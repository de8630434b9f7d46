/*
 * Response extending BaseRsp that exposes one ChangeItemData; data has a getter but no setter in
 * this class.
 */
package com.dalsatec.android.swipe.nurseing.data.fragement;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.change.ChangeItemData;

public class ChangeRsp extends BaseRsp {
    private ChangeItemData data;

    public ChangeItemData getData() {
        return data;
    }
}
