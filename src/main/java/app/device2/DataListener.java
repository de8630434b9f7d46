/*
 * Callbacks, added to those of the base Listener, for device details, one vital-signs sample and a
 * batch of SpO2 readings.
 */
package app.device2;

import java.util.List;

import devicelink.Listener;
import devicelink.Spo2Data;

public interface DataListener extends Listener {

	void onDeviceInfo(String devid, String bid, String hardVer);

	void onVitalSigns(int siv, int riv, float hv, boolean gv, int runTime,
			float ppport, int signal);

	void onRecords(List<Spo2Data.Spo2Reading> records);

}
