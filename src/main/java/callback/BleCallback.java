package callback;

import com.clj.fastble.exception.BleException;

/**
 * Hears how writing bytes to a BLE characteristic went: after each written packet the packet's
 * number (from 1), the number of packets and the packet's bytes; or the failure.
 */
public abstract class BleCallback {

    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
