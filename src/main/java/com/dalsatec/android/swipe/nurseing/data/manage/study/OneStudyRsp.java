/*
 * Response type extending BaseRsp whose payload is a single StudyProBean, returned by getData.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyProBean;

public class OneStudyRsp extends BaseRsp<BaseRsp> {

    private StudyProBean data;

    public StudyProBean getData() {
        return data;
    }


}
