/*
 * Response type extending BaseRsp whose payload is a single StudyUseInfoData object, returned by
 * getData.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyUseInfoData;

public class StudyUserInfoRsp  extends BaseRsp<BaseRsp> {

    private StudyUseInfoData data;

    public StudyUseInfoData getData() {
        return data;
    }



}
