/*
 * Request body with the token through BaseReq plus page, pageSize, orderId and order-status
 * strings. The constructor sets all four, and each has its own getter and setter.
 */
package com.dalsatec.android.swipe.smartnurseing.data;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

public class SmartGetMyServiceReq extends BaseReq {
	private String page;
	private String pageSize;
	private String orderId;
	private String orderStatusStr;

	/**
	 * Parameters map by position: pageParam goes to page, pageSizeParam to pageSize, and
	 * orderStatus to orderStatusStr.
	 */
	public SmartGetMyServiceReq(String token, String pageParam,
			String pageSizeParam, String orderId, String orderStatus) {
		super(token);
		this.page = pageParam;
		this.pageSize = pageSizeParam;
		this.orderId = orderId;
		this.orderStatusStr = orderStatus;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getOrderStatusStr() {
		return orderStatusStr;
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

	public void setOrderStatusStr(String orderStatusStr) {
		this.orderStatusStr = orderStatusStr;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

}
