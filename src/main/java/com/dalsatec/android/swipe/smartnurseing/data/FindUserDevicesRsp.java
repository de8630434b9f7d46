/*
 * Response model for a user's devices. BaseRsp fields are joined by one data object holding a
 * GatewayData and an ArrayList of UserDevice sensors, exposed through plain getters and setters.
 */
package com.dalsatec.android.swipe.smartnurseing.data;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.smartnurseing.entity.GatewayData;
import com.dalsatec.android.swipe.smartnurseing.entity.UserDevice;

import java.io.Serializable;
import java.util.ArrayList;

public class FindUserDevicesRsp extends BaseRsp {
	private FindUserDevicesRspData data;

	public FindUserDevicesRspData getData() {
		return data;
	}

	public void setData(FindUserDevicesRspData data) {
		this.data = data;
	}

	/**
	 * Non-static inner class, so an instance needs an enclosing FindUserDevicesRsp. Both fields
	 * stay null until they are set.
	 */
	public class FindUserDevicesRspData implements Serializable {
		private GatewayData gateway;
		private ArrayList<UserDevice> sensors;

		public GatewayData getGateway() {
			return gateway;
		}

		public ArrayList<UserDevice> getSensors() {
			return sensors;
		}

		public void setGateway(GatewayData gateway) {
			this.gateway = gateway;
		}

		public void setSensors(ArrayList<UserDevice> sensors) {
			this.sensors = sensors;
		}

	}
}
