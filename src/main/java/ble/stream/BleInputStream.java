/*
 * Adapts a BleTransport to the f_2 read interface. available reports 0 when no transport was
 * given. read passes the buffer straight to the transport with no null check, so a null transport
 * makes it throw NullPointerException.
 */
package ble.stream;

import java.io.IOException;

import u1.f_2;

/**
 * ble 输入流
 */
public class BleInputStream implements f_2 {
    private BleTransport transport;
    public BleInputStream(BleTransport transport){
        this.transport = transport;
    }

    @Override
    public int available() throws IOException {
       if (transport != null){
           return transport.available();
       }
       return 0;

    }

    @Override
    public int read(byte[] buffer) throws IOException {

       return  transport.read(buffer);
    }


}
