/*
 * Stand-in for FastBle (com.clj.fastble:FastBleLib, not served here): the error that its callbacks
 * report.
 */
package com.clj.fastble.exception;

import java.io.Serializable;

/** A BLE failure: a code and a description. */
public class BleException implements Serializable {

    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "BleException { code=" + code + ", description='" + description + "'}";
    }
}
