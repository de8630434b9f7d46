/*
 * Response type extending BaseRsp that carries a single AllStudyData object as its payload, read
 * through getData.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.study.AllStudyData;

public class AllStudyRsp extends BaseRsp<BaseRsp> {


     private AllStudyData data;

    public AllStudyData getData() {
        return data;
    }

}
