/*
 * Response type extending BaseRsp whose payload is a single StudyPhotoData object, returned by
 * getData.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyPhotoData;

public class StudyPhotoRsp extends BaseRsp<BaseRsp> {


    private StudyPhotoData data;

    public StudyPhotoData getData() {
        return data;
    }
}
