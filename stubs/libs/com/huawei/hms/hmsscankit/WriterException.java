/*
 * Stand-in for HMS ScanKit (com.huawei.hms:scan, not served here).
 */
package com.huawei.hms.hmsscankit;

/** A code could not be made from the given content. */
public class WriterException extends Exception {

    public WriterException(String message) {
        super(message);
    }

    public WriterException(Throwable cause) {
        super(cause);
    }
}
