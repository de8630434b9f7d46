/*
 * Request body holding the token through BaseReq and a userName filter, set only in the
 * constructor.
 */
package com.dalsatec.android.swipe.smartnurseing.data;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

public class GetEmpPagingReq extends BaseReq {
	private String userName;

	public GetEmpPagingReq(String token, String userName) {
		super(token);
		this.userName = userName;
	}
}
