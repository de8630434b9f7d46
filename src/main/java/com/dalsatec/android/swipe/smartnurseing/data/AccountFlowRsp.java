/*
 * Response model for a paged list of account flow records. It holds the BaseRsp fields plus one
 * FlowData object, which carries the list of FlowContent entries and a total count kept as a
 * String. The nested types are plain holders: each getter and setter reads or writes one field
 * with no checks, so nulls and empty lists pass through unchanged.
 */
package com.dalsatec.android.swipe.smartnurseing.data;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;

import java.io.Serializable;
import java.util.List;

public class AccountFlowRsp extends BaseRsp {
	private FlowData data;

	public FlowData getData() {
		return data;
	}

	public void setData(FlowData data) {
		this.data = data;
	}

	/**
	 * A non-static inner class, so creating an instance needs an enclosing AccountFlowRsp. The
	 * same applies to FlowContent inside it.
	 */
	public class FlowData implements Serializable {
		private List<FlowContent> content;
		/**
		 * Has a getter but no setter in this class, so the value arrives only by writing the field
		 * directly.
		 */
		private String totalElements;

		public List<FlowContent> getContent() {
			return content;
		}

		public String getTotalElements() {
			return totalElements;
		}

		public void setContent(List<FlowContent> content) {
			this.content = content;
		}

		public class FlowContent implements Serializable {
			private String address;
			/**
			 * Stored as double, but setAmount and setFlow take int and widen it. For example,
			 * setAmount(5) stores 5.0, so a fractional value can only arrive by writing the field
			 * directly.
			 */
			private double amount;
			/**
			 * The accessors are named getCompleteTime and setCompleteTime, while the field is
			 * completedTime. Any field-name mapping binds to "completedTime".
			 */
			private String completedTime;
			private String content;
			private String createTime;
			private double flow;
			private String flowType;
			private int id;
			private String orderId;
			private int orgId;
			private String serviceDate;
			private String serviceDuration;
			private String startTime;
			private int userId;
			private String userName;

			public String getAddress() {
				return address;
			}

			public double getAmount() {
				return amount;
			}

			public String getCompleteTime() {
				return completedTime;
			}

			public String getContent() {
				return content;
			}

			public String getCreateTime() {
				return createTime;
			}

			public double getFlow() {
				return flow;
			}

			public String getFlowType() {
				return flowType;
			}

			public int getId() {
				return id;
			}

			public String getOrderId() {
				return orderId;
			}

			public int getOrgId() {
				return orgId;
			}

			public String getServiceDate() {
				return serviceDate;
			}

			public String getServiceDuration() {
				return serviceDuration;
			}

			public String getStartTime() {
				return startTime;
			}

			public int getUserId() {
				return userId;
			}

			public String getUserName() {
				return userName;
			}

			public void setAddress(String address) {
				this.address = address;
			}

			public void setAmount(int amount) {
				this.amount = amount;
			}

			public void setCompleteTime(String completedTime) {
				this.completedTime = completedTime;
			}

			public void setContent(String content) {
				this.content = content;
			}

			public void setCreateTime(String createTime) {
				this.createTime = createTime;
			}

			public void setFlow(int flow) {
				this.flow = flow;
			}

			public void setFlowType(String flowType) {
				this.flowType = flowType;
			}

			public void setId(int id) {
				this.id = id;
			}

			public void setOrderId(String orderId) {
				this.orderId = orderId;
			}

			public void setOrgId(int orgId) {
				this.orgId = orgId;
			}

			public void setServiceDate(String serviceDate) {
				this.serviceDate = serviceDate;
			}

			public void setServiceDuration(String serviceDuration) {
				this.serviceDuration = serviceDuration;
			}

			public void setStartTime(String startTime) {
				this.startTime = startTime;
			}

			public void setUserId(int userId) {
				this.userId = userId;
			}

			public void setUserName(String userName) {
				this.userName = userName;
			}
		}
	}

}
