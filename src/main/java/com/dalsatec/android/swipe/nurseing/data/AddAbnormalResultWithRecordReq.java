/*
 * Request body for an abnormal-record result that also carries a video reference. The phone number
 * goes to BaseReq and every other value is set only by the constructor.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class AddAbnormalResultWithRecordReq extends BaseReq{
	private String abnormalId;
	private String role;
	private String content;
	private String result;
	private String userId;
	private String orgId;
	/**
	 * The only field beyond AddAbnormalResultReq's set; the rest of the constructor mirrors that
	 * class.
	 */
	private String video;

	public AddAbnormalResultWithRecordReq(String mobile, String abnormalId, String role, String content, String result, String userId, String orgId, String video) {
		super(mobile);
		this.abnormalId = abnormalId;
		this.role = role;
		this.content = content;
		this.result = result;
		this.userId = userId;
		this.orgId = orgId;
		this.video = video;
	}
}
