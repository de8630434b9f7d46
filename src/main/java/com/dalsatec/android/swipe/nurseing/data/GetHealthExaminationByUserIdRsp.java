/*
 * Response whose "data" field is a single HealthExaminationChartData object rather than a list,
 * and is null when absent.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.HealthExaminationChartData;

public class GetHealthExaminationByUserIdRsp extends BaseRsp {
    private HealthExaminationChartData data;

    public HealthExaminationChartData getData() {
        return data;
    }

    public void setData(HealthExaminationChartData data) {
        this.data = data;
    }
}
