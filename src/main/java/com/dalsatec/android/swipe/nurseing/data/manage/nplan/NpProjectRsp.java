/*
 * Response carrying a list of NpProject in data; getData hands back that list instance itself, or
 * null if none was filled in.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.nplan;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NpProject;

import java.util.List;

/**
 * 护理计划项目
 */

public class NpProjectRsp extends BaseRsp<BaseRsp> {
    private List<NpProject> data;

    public List<NpProject> getData() {
        return data;
    }

}
