/*
 * A Serializable holder of a bound sensor's name, serial number and zone, each read and replaced
 * only through its getter and setter, with no checks.
 */
package com.dalsatec.android.swipe.smartnurseing.entity;

import java.io.Serializable;

/**
 * One sensor bound to a user, as listed by findUserDevices.
 */
public class UserDevice implements Serializable {
    private String deviceName;
    /**
     * Kept as given; nothing here trims or validates it.
     */
    private String deviceSN;
    private String zone;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
