/*
 * Request body carrying a person's userId and clinical history detail text, with the phone number
 * held by BaseReq.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class AddClinicalHistoryReq extends BaseReq{
	private String userId;
	private String detail;
	public AddClinicalHistoryReq(String mobile, String id, String userId, String detail) {
		super(mobile);
		this.userId = userId;
		this.detail = detail;
	}
}
