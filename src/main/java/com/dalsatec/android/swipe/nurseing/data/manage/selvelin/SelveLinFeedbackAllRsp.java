package com.dalsatec.android.swipe.nurseing.data.manage.selvelin;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.DailtyCareChat;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Description 日间护理 反馈消息会话
 */

public class SelveLinFeedbackAllRsp extends BaseRsp {

    private SelveLinFeedbackAll data;

    public SelveLinFeedbackAll getData() {
        return data;
    }

    public void setData(SelveLinFeedbackAll data) {
        this.data = data;
    }

    /**
     * As a non-static inner class, creating one needs an enclosing SelveLinFeedbackAllRsp, and
     * Java serialization also tries to write that outer object.
     */
    public class SelveLinFeedbackAll implements Serializable {
        private boolean isLastPage;
        private ArrayList<DailtyCareChat> list;

        public ArrayList<DailtyCareChat> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        /**
         * The setter drops the "is" prefix of the field, and the value defaults to false.
         */
        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<DailtyCareChat> list) {
            this.list = list;
        }
    }
}
