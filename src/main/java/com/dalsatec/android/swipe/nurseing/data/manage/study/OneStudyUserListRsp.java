/*
 * Response type extending BaseRsp whose payload is a single OneStudyUsersData object, returned by
 * getData.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.study.OneStudyUsersData;

public class OneStudyUserListRsp  extends BaseRsp<BaseRsp>  {

    private OneStudyUsersData data;

    public OneStudyUsersData getData() {
        return data;
    }


}
