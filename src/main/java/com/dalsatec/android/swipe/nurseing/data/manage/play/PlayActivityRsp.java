/*
 * Response carrying one PlayActivityDataBean; it offers only getData, so data stays null unless
 * filled in from outside this class.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.play;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.PlayActivityDataBean;

public class PlayActivityRsp extends BaseRsp {
    private PlayActivityDataBean data;

    public PlayActivityDataBean getData() {
        return data;
    }
}
