/*
 * Request body with the token through BaseReq plus page, pageSize and orderId strings. The
 * constructor sets all three, and each has its own getter and setter.
 */
package com.dalsatec.android.swipe.smartnurseing.data;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

/**
 * Has the same paging and order fields as SmartGetMyServiceReq but no order-status field.
 */
public class SmartServiceWithOutOrderStatusReq extends BaseReq {
	private String page;
	private String pageSize;
	private String orderId;

	public SmartServiceWithOutOrderStatusReq(String token, String page,
			String pageSize, String orderId) {
		super(token);
		this.page = page;
		this.pageSize = pageSize;
		this.orderId = orderId;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getPage() {
		return page;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

}
