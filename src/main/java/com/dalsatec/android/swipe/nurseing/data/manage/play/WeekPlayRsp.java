/*
 * Response carrying a list of WeekDataItemBeam; getData returns that list itself, or null if none
 * was filled in.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.play;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.WeekDataItemBeam;

import java.util.List;

/**
 * 周
 */

public class WeekPlayRsp extends BaseRsp<BaseRsp> {

    private List<WeekDataItemBeam> data;

    public List<WeekDataItemBeam> getData() {
        return data;
    }
}
