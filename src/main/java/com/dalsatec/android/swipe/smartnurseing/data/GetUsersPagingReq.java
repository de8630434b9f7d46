/*
 * Request body holding the token through BaseReq plus userName and apartmentId filters, both fixed
 * in the constructor.
 */
package com.dalsatec.android.swipe.smartnurseing.data;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

public class GetUsersPagingReq extends BaseReq {
	private String userName;
	private String apartmentId;

	public GetUsersPagingReq(String token, String userName, String apartmentId) {
		super(token);
		this.userName = userName;
		this.apartmentId = apartmentId;
	}

}
