/*
 * Request holding a user id and an org id, which toString prints as JSON.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class UserIdOrgIdReq extends RealBaseReq {

	private String userId;
	private String orgId;

	public UserIdOrgIdReq(String userId,String orgId) {
		this.userId = userId;
		this.orgId = orgId;
	}
}
