/*
 * Response model that holds BaseRsp fields plus a single MeasureShowBaspData, exposed through a
 * plain getter and setter.
 */
package com.dalsatec.android.swipe.smartnurseing.data;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.smartnurseing.entity.MeasureShowBaspData;

public class GetMeasureShowBasp extends BaseRsp {
	private MeasureShowBaspData data;

	public MeasureShowBaspData getData() {
		return data;
	}

	public void setData(MeasureShowBaspData data) {
		this.data = data;
	}

}
