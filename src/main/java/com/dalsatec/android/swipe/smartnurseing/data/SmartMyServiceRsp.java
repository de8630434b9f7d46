/*
 * Response model that holds BaseRsp fields plus one MyServiceData, exposed through a plain getter
 * and setter.
 */
package com.dalsatec.android.swipe.smartnurseing.data;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.smartnurseing.entity.MyServiceData;

public class SmartMyServiceRsp extends BaseRsp {
	private MyServiceData data;

	public MyServiceData getData() {
		return data;
	}

	public void setData(MyServiceData data) {
		this.data = data;
	}
}
