/*
 * Stand-in for FastBle (com.clj.fastble:FastBleLib, not served here): a device found by a scan.
 */
package com.clj.fastble.data;

/** A BLE device as a scan reports it: its advertised name (may be null) and its MAC address. */
public class BleDevice {

    private final String name;
    private final String mac;

    /** Made by the stand-in's BleManager when a run or a test puts a device in range. */
    public BleDevice(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    /** Devices are the same when their MAC addresses are. */
    public String getKey() {
        return mac;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BleDevice && String.valueOf(mac).equals(String.valueOf(((BleDevice) o).mac));
    }

    @Override
    public int hashCode() {
        return String.valueOf(mac).hashCode();
    }
}
