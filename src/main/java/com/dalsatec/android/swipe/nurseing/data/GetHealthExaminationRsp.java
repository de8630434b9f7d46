/*
 * Response for a paged list of HealthExaminationData records; data holds the page list and an
 * isLastPage flag, both read by name from the JSON.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.HealthExaminationData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 健康体检列表Response
 */
public class GetHealthExaminationRsp extends BaseRsp {
    private HealthExaminationInfoData data;

    public class HealthExaminationInfoData implements Serializable {
        ArrayList<HealthExaminationData> list;
        /**
         * Primitive, so a missing key yields false, while a missing "list" key leaves list null
         * rather than empty.
         */
        boolean isLastPage;

        public ArrayList<HealthExaminationData> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<HealthExaminationData> list) {
            this.list = list;
        }
    }

    public HealthExaminationInfoData getData() {
        return data;
    }

    public void setData(HealthExaminationInfoData data) {
        this.data = data;
    }
}
