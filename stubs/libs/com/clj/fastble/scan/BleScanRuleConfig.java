/*
 * Stand-in for FastBle (com.clj.fastble:FastBleLib, not served here): the filter a scan applies.
 */
package com.clj.fastble.scan;

import com.clj.fastble.data.BleDevice;

/**
 * Which devices a scan reports. With names set, a device matches when its name equals one of them,
 * or, with fuzzy matching, contains one of them. Without names every device matches.
 */
public class BleScanRuleConfig {

    private String[] mDeviceNames;
    private boolean mFuzzy;

    public String[] getDeviceNames() {
        return mDeviceNames;
    }

    public boolean isFuzzy() {
        return mFuzzy;
    }

    /** Whether the scan reports this device. */
    public boolean matches(BleDevice device) {
        if (mDeviceNames == null || mDeviceNames.length == 0) {
            return true;
        }
        String name = device.getName();
        if (name == null) {
            return false;
        }
        for (String wanted : mDeviceNames) {
            if (wanted != null && (mFuzzy ? name.contains(wanted) : name.equals(wanted))) {
                return true;
            }
        }
        return false;
    }

    public static class Builder {

        private String[] mDeviceNames;
        private boolean mFuzzy;

        public Builder setDeviceName(boolean fuzzy, String... names) {
            mFuzzy = fuzzy;
            mDeviceNames = names;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.mDeviceNames = mDeviceNames;
            config.mFuzzy = mFuzzy;
            return config;
        }
    }
}
