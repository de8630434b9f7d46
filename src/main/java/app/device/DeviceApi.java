/*
 * Posts a device id as the request body to the getDeviceById endpoint and hands the BedDetailsRsp
 * reply to the caller's callback.
 */
package app.device;

import com.belririo.developer.module_bed_net.data.BedDetailsRsp;

import app.http.ApiCallback;
import app.http.ApiFactory;
import keyboard.ApiUrls;

public class DeviceApi {

	public static void fetchDeviceById(String deviceId, ApiCallback<BedDetailsRsp> callback) throws Exception {
		ApiFactory.newRequest(ApiUrls.buildUrl("/api/v2/nurse/getDeviceById"))
				  .withBody(deviceId).execute(callback);
	}
}
