/*
 * Response type extending BaseRsp whose payload is a list of PhotoBigType entries, exposed through
 * getData only.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.study.PhotoBigType;

import java.util.List;

public class PhotoTypeRsp extends BaseRsp<BaseRsp> {

    private List<PhotoBigType> data;



    public List<PhotoBigType> getData() {
        return data;
    }


}
