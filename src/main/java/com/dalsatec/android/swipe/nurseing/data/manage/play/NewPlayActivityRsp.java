/*
 * Response carrying a list of PlayActivityBean; getData returns that list instance directly, or
 * null when no list was filled in.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.play;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.PlayActivityBean;

import java.util.List;

/**
 * 首页活动
 */

public class NewPlayActivityRsp extends BaseRsp<BaseRsp> {
    private List<PlayActivityBean> data;

    public List<PlayActivityBean> getData() {
        return data;
    }

}
