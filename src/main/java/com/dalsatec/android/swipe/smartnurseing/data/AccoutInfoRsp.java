/*
 * Response model for account summary data. BaseRsp fields are joined by one AccountData object
 * holding three boolean flags and five counts kept as Strings, each exposed through a getter and
 * setter with no checks.
 */
package com.dalsatec.android.swipe.smartnurseing.data;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;

import java.io.Serializable;

public class AccoutInfoRsp extends BaseRsp {
	/**
	 * Its accessors are getAccountData and setAccountData, not named after the field "data".
	 */
	private AccountData data;

	public AccountData getAccountData() {
		return data;
	}

	public void setAccountData(AccountData data) {
		this.data = data;
	}

	public class AccountData implements Serializable {
		private boolean abnormalRecord;
		private String allOrder;
		private String completed;
		private boolean crm;
		private boolean maintain;
		private String older;
		private String order;
		private String todayService;

		public String getAllOrder() {
			return allOrder;
		}

		public String getCompleted() {
			return completed;
		}

		public String getOlder() {
			return older;
		}

		public String getOrder() {
			return order;
		}

		public String getTodayService() {
			return todayService;
		}

		/**
		 * The boolean fields use the "is" getter prefix, while the String counts use "get".
		 */
		public boolean isAbnormalRecord() {
			return abnormalRecord;
		}

		public boolean isCrm() {
			return crm;
		}

		public boolean isMaintain() {
			return maintain;
		}

		public void setAbnormalRecord(boolean abnormalRecord) {
			this.abnormalRecord = abnormalRecord;
		}

		public void setAllOrder(String allOrder) {
			this.allOrder = allOrder;
		}

		public void setCompleted(String completed) {
			this.completed = completed;
		}

		public void setCrm(boolean crm) {
			this.crm = crm;
		}

		public void setMaintain(boolean maintain) {
			this.maintain = maintain;
		}

		public void setOlder(String older) {
			this.older = older;
		}

		public void setOrder(String order) {
			this.order = order;
		}

		public void setTodayService(String todayService) {
			this.todayService = todayService;
		}
	}
}
