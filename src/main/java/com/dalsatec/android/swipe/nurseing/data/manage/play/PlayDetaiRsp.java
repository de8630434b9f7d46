/*
 * Response carrying a single PlayActivityBean, the bean type NewPlayActivityRsp returns as a list;
 * only a getter is offered.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.play;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.PlayActivityBean;

public class PlayDetaiRsp extends BaseRsp {

    private PlayActivityBean data;

    public PlayActivityBean getData() {
        return data;
    }
}
