/*
 * Response model that holds BaseRsp fields plus an ArrayList of EmpPagingData, passed through
 * unchanged by a plain getter and setter.
 */
package com.dalsatec.android.swipe.smartnurseing.data;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.smartnurseing.entity.EmpPagingData;

import java.util.ArrayList;

public class GetEmpPagingRsp extends BaseRsp {
	private ArrayList<EmpPagingData> data;

	public ArrayList<EmpPagingData> getData() {
		return data;
	}

	public void setData(ArrayList<EmpPagingData> data) {
		this.data = data;
	}

}
