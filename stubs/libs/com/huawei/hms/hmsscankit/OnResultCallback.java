/*
 * Stand-in for HMS ScanKit (com.huawei.hms:scan, not served here).
 */
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

/** Told the codes a RemoteView scanned. */
public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
