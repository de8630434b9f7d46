/*
 * Stand-in for HMS ScanKit (com.huawei.hms:scan, not served here).
 */
package com.huawei.hms.ml.scan;

/** One scanned code: its text as read. */
public class HmsScan {

    /** Scan for every supported code type. */
    public static final int ALL_SCAN_TYPE = 0;

    /** QR codes only. */
    public static final int QRCODE_SCAN_TYPE = 1;

    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
