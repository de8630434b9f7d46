/*
 * Response for a product list: BaseRsp's common fields plus data, the ProductsData entries, which
 * stay null until setData stores a list.
 */
package com.dalsatec.android.swipe.smartnurseing.data;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.smartnurseing.entity.ProductsData;

import java.util.ArrayList;

public class ListProductRsp extends BaseRsp {
	private ArrayList<ProductsData> data;

	public ArrayList<ProductsData> getData() {
		return data;
	}

	public void setData(ArrayList<ProductsData> data) {
		this.data = data;
	}
}
