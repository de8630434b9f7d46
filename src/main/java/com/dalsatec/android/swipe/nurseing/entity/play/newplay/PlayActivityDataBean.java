/*
 * One page of PlayActivityBean records plus an isLastPage flag; with no setters, its fields can be
 * filled only by direct field writes such as deserialization.
 */
package com.dalsatec.android.swipe.nurseing.entity.play.newplay;

import java.io.Serializable;
import java.util.List;

public class PlayActivityDataBean implements Serializable {

    private boolean isLastPage;
    private List<PlayActivityBean> list;

    public List<PlayActivityBean> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }


}
