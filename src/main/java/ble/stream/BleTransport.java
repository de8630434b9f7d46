/*
 * Wraps a BluetoothLeService for byte-level input and output. available and read delegate to the
 * service and return 0 when it is null. write looks up a characteristic and sends the data through
 * it.
 */
package ble.stream;

import android.bluetooth.BluetoothGattCharacteristic;

import com.ble.service.BluetoothLeService;

import java.io.IOException;

public class BleTransport {
    private BluetoothLeService service;

    public BleTransport(BluetoothLeService service) {
        this.service = service;
    }

    public int available() throws IOException {
        if (service != null){
            return service.f();
        }
        return 0;
    }

    public int read(byte[] buffer) throws IOException {
        if (service != null){
           return service.q(buffer);
        }
        return 0;
    }


    public void write(byte[] data) {
        // The lock makes writes from several threads run one at a time on this transport.
        synchronized (this){
            if (service != null){
                BluetoothGattCharacteristic chrs = service.l(BluetoothLeService.q,"");
                // If the characteristic lookup returns null, the data is dropped without any
                // error.
                if (chrs != null) service.s(chrs,data);
            }

        }

    }

}
