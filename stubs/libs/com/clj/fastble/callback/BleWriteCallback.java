/*
 * Stand-in for FastBle (com.clj.fastble:FastBleLib, not served here): hears how a write to a
 * characteristic went.
 */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/** After each written packet: its number (from 1), the number of packets and its bytes; or the failure. */
public abstract class BleWriteCallback {

    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
