/*
 * Response model for product details. BaseRsp fields are joined by one ProductEmpData object whose
 * eleven fields are all Strings, including the price, the service times and the isNegotiable flag.
 * Each getter and setter reads or writes one field with no parsing or checks, so callers must
 * convert the text values themselves and allow for null.
 */
package com.dalsatec.android.swipe.smartnurseing.data;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;

import java.io.Serializable;

public class GetProductByIdForEmpRsp extends BaseRsp {
	private ProductEmpData data;

	public ProductEmpData getData() {
		return data;
	}

	public void setData(ProductEmpData data) {
		this.data = data;
	}

	/**
	 * Non-static inner class, so an instance needs an enclosing GetProductByIdForEmpRsp.
	 */
	public class ProductEmpData implements Serializable {
		private String continued;
		private String endServiceTime;
		private String icon;
		/**
		 * Kept as a String rather than a boolean, so callers compare its text.
		 */
		private String isNegotiable;
		private String phone;
		/**
		 * price and priceStr are separate String fields with separate accessors. Neither is
		 * derived from the other.
		 */
		private String price;
		private String priceStr;
		private String productId;
		private String productName;
		private String startServiceTime;
		private String userName;

		public String getContinued() {
			return continued;
		}

		public String getEndServiceTime() {
			return endServiceTime;
		}

		public String getIcon() {
			return icon;
		}

		public String getIsNegotiable() {
			return isNegotiable;
		}

		public String getPhone() {
			return phone;
		}

		public String getPrice() {
			return price;
		}

		public String getPriceStr() {
			return priceStr;
		}

		public String getProductId() {
			return productId;
		}

		public String getProductName() {
			return productName;
		}

		public String getStartServiceTime() {
			return startServiceTime;
		}

		public String getUserName() {
			return userName;
		}

		public void setContinued(String continued) {
			this.continued = continued;
		}

		public void setEndServiceTime(String endServiceTime) {
			this.endServiceTime = endServiceTime;
		}

		public void setIcon(String icon) {
			this.icon = icon;
		}

		public void setIsNegotiable(String isNegotiable) {
			this.isNegotiable = isNegotiable;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public void setPriceStr(String priceStr) {
			this.priceStr = priceStr;
		}

		public void setProductId(String productId) {
			this.productId = productId;
		}

		public void setProductName(String productName) {
			this.productName = productName;
		}

		public void setStartServiceTime(String startServiceTime) {
			this.startServiceTime = startServiceTime;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}
	}

}
