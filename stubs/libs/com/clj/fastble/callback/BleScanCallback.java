/*
 * Stand-in for FastBle (com.clj.fastble:FastBleLib, not served here): what a scan reports.
 */
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

/**
 * Told, on the main thread, that the scan started, of each matching device (onLeScan for every
 * sighting, onScanning once per device) and of the whole result when the scan ends.
 */
public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);

    public void onLeScan(BleDevice bleDevice) {
    }
}
