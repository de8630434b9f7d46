/*
 * Adapts a BleTransport to the g_2 write interface. a forwards each buffer to the transport. close
 * only drops the reference, so any later call to a throws NullPointerException.
 */
package ble.stream;

import java.io.IOException;

import u1.g_2;

/**
 * ble 输出流
 */
public class BleOutputStream implements g_2 {
    private BleTransport transport;
    public BleOutputStream(BleTransport transport){
        this.transport = transport;
    }

    @Override
    public void a(byte[] buffer) throws IOException {
        transport.write(buffer);
    }

    @Override
    public void close() {
        transport = null;
    }
}
