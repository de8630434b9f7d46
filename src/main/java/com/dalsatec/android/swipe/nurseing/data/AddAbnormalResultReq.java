/*
 * Request body for submitting a handling result for an abnormal record. The phone number goes to
 * BaseReq, and the six other values are private fields with no accessors, so only this constructor
 * sets them.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class AddAbnormalResultReq extends BaseReq{
	private String abnormalId;
	private String role;
	private String content;
	private String result;
	private String userId;
	private String orgId;
	public AddAbnormalResultReq(String mobile, String abnormalId, String role, String content, String result, String userId, String orgId) {
		super(mobile);
		this.abnormalId = abnormalId;
		this.role = role;
		this.content = content;
		this.result = result;
		this.userId = userId;
		this.orgId = orgId;
	}
}
