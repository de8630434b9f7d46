/*
 * Pairs a scanned device id with its bed mode and, once they are set, its BedDetails.
 */
package com.belririo.developer.module_bed_net.data;

import java.io.Serializable;

public class ScanDeviceShowBean implements Serializable{
    private String deviceId;
    private String bedMode;
    private BedDetails details;
    /**
     * The id is set only here because there is no setter for it. Bed mode and details stay null
     * until their setters are called.
     */
    public ScanDeviceShowBean(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getBedMode() {
        return bedMode;
    }

    public BedDetails getDetails() {
        return details;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setBedMode(String bedMode) {
        this.bedMode = bedMode;
    }

    public void setDetails(BedDetails details) {
        this.details = details;
    }
}
