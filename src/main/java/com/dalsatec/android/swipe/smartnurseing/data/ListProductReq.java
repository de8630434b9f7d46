/*
 * Request body with the token through BaseReq plus page, pageSize and productName strings. The
 * constructor's third argument, pageNum, is stored in pageSize.
 */
package com.dalsatec.android.swipe.smartnurseing.data;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

public class ListProductReq extends BaseReq {
	private String page;
	private String pageSize;
	private String productName;

	public ListProductReq(String token, String page, String pageNum,
			String productName) {
		super(token);
		this.page = page;
		this.pageSize = pageNum;
		this.productName = productName;
	}
}
