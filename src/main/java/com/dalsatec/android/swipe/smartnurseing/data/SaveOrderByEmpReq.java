/*
 * Request body for saving an order. It carries the token through BaseReq plus eight String fields:
 * product, service, organisation and user ids, notes, a service date string and isNegotiable. All
 * are assigned once in the constructor in parameter order and have no accessors.
 */
package com.dalsatec.android.swipe.smartnurseing.data;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

public class SaveOrderByEmpReq extends BaseReq {
	private String productId;
	private String serviceId;
	private String serviceOrgId;
	private String userId;
	private String orgId;
	private String notes;
	/**
	 * The date travels as a String, so its format is whatever the caller passes in.
	 */
	private String serviceDateStr;
	private String isNegotiable;

	public SaveOrderByEmpReq(String token, String productId, String serviceId,
			String serviceOrgId, String userId, String orgId, String notes,
			String serviceDateStr, String isNegotiable) {
		super(token);
		this.productId = productId;
		this.serviceId = serviceId;
		this.serviceOrgId = serviceOrgId;
		this.userId = userId;
		this.orgId = orgId;
		this.notes = notes;
		this.serviceDateStr = serviceDateStr;
		this.isNegotiable = isNegotiable;
	}

}
