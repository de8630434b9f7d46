/*
 * Holds a title and a flag for whether tapping shows details.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

public class ListShowData implements Serializable {

    private String title;
    /**
     * Defaults to true, so a new instance shows details until setShowDetail(false) is called.
     */
    private boolean isShowDetail = true; //是否显示点击详情

    public String getTitle() {
        return title;
    }

    public boolean isShowDetail() {
        return isShowDetail;
    }

    public void setShowDetail(boolean showDetail) {
        isShowDetail = showDetail;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
