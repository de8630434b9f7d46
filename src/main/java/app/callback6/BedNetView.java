/*
 * Display contract for bed-network setup, adding a bed-details callback and a step that sends
 * configuration data to the device.
 */
package app.callback6;

import app.loading.LoadCallback;

import com.belririo.developer.module_bed_net.data.BedDetails;

/**
 * 视图方法封装
 */
public interface BedNetView extends LoadCallback {
     void showBedDetails(BedDetails details);
     void sendCommand(int current, int total, byte[] justWrite, String wifiName, String wifiPsd, String deviceId, int bedType);
}
