/*
 * Request body that carries the token through BaseReq plus gwId, empId and userId strings, all
 * fixed in the constructor with no accessors.
 */
package com.dalsatec.android.swipe.smartnurseing.data;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

public class AutoAddYijuDeviceReq extends BaseReq {
	private String gwId;
	private String empId;
	private String userId;

	public AutoAddYijuDeviceReq(String token, String gwId, String empId,
			String userId) {
		super(token);
		this.gwId = gwId;
		this.empId = empId;
		this.userId = userId;
	}
}
