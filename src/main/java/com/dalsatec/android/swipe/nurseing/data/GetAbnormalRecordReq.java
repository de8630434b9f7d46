package com.dalsatec.android.swipe.nurseing.data;

public class GetAbnormalRecordReq extends RealBaseReq{
	private String pageNo;
	private String pageSize;
	private String name;
	private String date;
	private String status;
	private String toDoctor;
	public GetAbnormalRecordReq(String pageNo, String pageSize, String name, String date, String status, String toDoctor) {
		this.pageNo = pageNo;
		this.pageSize = pageSize;
		this.name = name;
		this.date = date;
		this.status = status;
		this.toDoctor = toDoctor;
	}

	/**
	 * pageNo is the only field with a setter, so one request can be reused for later pages while
	 * its filters stay fixed.
	 */
	public void setPageNo(String pageNo) {
		this.pageNo = pageNo;
	}
}
