/*
 * Response whose data is one page of UnHealthExamination records plus a flag telling whether that
 * page is the last; getData and setData expose the page object.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.physicalexam;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.physicalexam.UnHealthExamination;

import java.io.Serializable;
import java.util.ArrayList;

public class GetUnHealthExaminationRsp extends BaseRsp {

    private GetUnHealthExaminationData data;

    /**
     * Non-static inner class, so each instance is tied to an enclosing GetUnHealthExaminationRsp.
     */
    public class GetUnHealthExaminationData  implements Serializable {
        private boolean isLastPage;
        private ArrayList<UnHealthExamination> list;

        public ArrayList<UnHealthExamination> getList() {
            return list;
        }

        /**
         * The accessor pair follows bean naming for a boolean property lastPage, while the field
         * itself is named isLastPage.
         */
        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<UnHealthExamination> list) {
            this.list = list;
        }
    }

    public GetUnHealthExaminationData getData() {
        return data;
    }

    public void setData(GetUnHealthExaminationData data) {
        this.data = data;
    }
}
