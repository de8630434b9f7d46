/*
 * Each write runs as its own connection. write hands a new WriteSession to connectGatt, and the
 * Android GATT callbacks then drive it in order: connected, then services are discovered, then the
 * first packet is written, and each confirmed write sends the next packet until the last one,
 * followed by a disconnect. The session alone holds the progress (sent) and the finished flag.
 */
package ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.clj.fastble.exception.BleException;
import com.dalsatec.android.swipe.nurseing.App;

import java.util.Arrays;
import java.util.UUID;

import app.bluetooth.model.BluetoothScanResult;
import callback.BleCallback;

/**
 * Writes bytes to a characteristic of a scanned BLE device: it connects to the device, finds the
 * service and characteristic by UUID and writes the bytes in packets of 20, reporting each
 * written packet (or the failure) to the callback, then disconnects.
 */
public class BleController {

    /**
     * Twenty bytes is the default ATT payload of 23 bytes minus its 3-byte header, so each packet
     * fits one write without a larger MTU.
     */
    private static final int PACKET_SIZE = 20;
    /**
     * The controller keeps no state of its own, so one shared instance can start any number of
     * writes, each with its own WriteSession.
     */
    private static final BleController INSTANCE = new BleController();

    private BleController() {
    }

    public static BleController getInstance() {
        return INSTANCE;
    }

    public void write(BluetoothScanResult target, String serviceUuid, String characteristicUuid, byte[] data,
                      BleCallback callback) {
        BluetoothDevice device = target == null ? null : target.getDevice();
        Context context = App.getContext();
        // A missing device, application context or data is reported at once as code 100, before
        // any connection is tried.
        if (device == null || context == null || data == null) {
            fail(callback, 100, "no device to write to");
            return;
        }
        // autoConnect false asks for a direct connection now rather than waiting for the device to
        // come into range.
        device.connectGatt(context, false, new WriteSession(serviceUuid, characteristicUuid, data, callback));
    }

    private static void fail(BleCallback callback, int code, String description) {
        if (callback != null) {
            callback.onWriteFailure(new BleException(code, description));
        }
    }

    /** One connection that writes the packets one after another. */
    private static class WriteSession extends BluetoothGattCallback {

        private final String serviceUuid;
        private final String characteristicUuid;
        private final byte[] data;
        private final BleCallback callback;
        /**
         * This is the ceiling of length over 20: 45 bytes gives (45 + 19) / 20 = 3 packets. Empty
         * data still counts as 1, so one empty packet is written.
         */
        private final int total;
        private int sent;
        private BluetoothGattCharacteristic characteristic;
        /**
         * Set once the last packet is confirmed or a failure is reported, so the callback hears at
         * most one failure and none after success.
         */
        private boolean finished;

        WriteSession(String serviceUuid, String characteristicUuid, byte[] data, BleCallback callback) {
            this.serviceUuid = serviceUuid;
            this.characteristicUuid = characteristicUuid;
            this.data = data;
            this.callback = callback;
            this.total = Math.max(1, (data.length + PACKET_SIZE - 1) / PACKET_SIZE);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Every disconnect passes through here, including the one after success; finished
                // is already true then, so end reports nothing, and otherwise the loss is code
                // 103.
                gatt.close();
                end(gatt, 103, "connection failed or lost");
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
            characteristic = service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
            if (characteristic == null) {
                end(gatt, 101, "characteristic not found");
                return;
            }
            writeNext(gatt);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic written, int status) {
            // A GATT error status is passed on as the failure code itself.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                end(gatt, status, "write failed");
                return;
            }
            // sent counts confirmed packets, so the callback gets 1 for the first packet and total
            // for the last.
            sent++;
            if (callback != null) {
                callback.onWriteSuccess(sent, total, written.getValue());
            }
            if (sent < total) {
                writeNext(gatt);
            } else {
                // This must be set before disconnecting, or the DISCONNECTED event that follows
                // would be reported as failure 103.
                finished = true;
                gatt.disconnect();
            }
        }

        /** Reports the failure once and lets go of the device. */
        private void end(BluetoothGatt gatt, int code, String description) {
            if (finished) {
                return;
            }
            finished = true;
            gatt.disconnect();
            fail(callback, code, description);
        }

        private void writeNext(BluetoothGatt gatt) {
            // The offset comes from the confirmed count: with 45 bytes the packets are 0..20,
            // 20..40 and 40..45, so only the last is shorter.
            int from = sent * PACKET_SIZE;
            byte[] packet = Arrays.copyOfRange(data, from, Math.min(data.length, from + PACKET_SIZE));
            characteristic.setValue(packet);
            // false means the write was not queued, so no onCharacteristicWrite will follow to
            // continue the session.
            if (!gatt.writeCharacteristic(characteristic)) {
                end(gatt, 102, "write not started");
            }
        }
    }
}
