/*
 * Response model that holds BaseRsp fields plus an ArrayList of UsersPagingData, returned as-is by
 * its getter and replaced wholesale by its setter.
 */
package com.dalsatec.android.swipe.smartnurseing.data;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.smartnurseing.entity.UsersPagingData;

import java.util.ArrayList;

public class GetUsersPagingRsp extends BaseRsp {
	private ArrayList<UsersPagingData> data;

	public ArrayList<UsersPagingData> getData() {
		return data;
	}

	public void setData(ArrayList<UsersPagingData> data) {
		this.data = data;
	}

}
