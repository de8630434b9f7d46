/*
 * Request body holding the token through BaseReq and an id string, set only in the constructor.
 */
package com.dalsatec.android.swipe.smartnurseing.data;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

public class GetProductByIdForEmpReq extends BaseReq {
	private String id;

	public GetProductByIdForEmpReq(String token, String id) {
		super(token);
		this.id = id;
	}
}
