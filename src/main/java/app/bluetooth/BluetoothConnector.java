package app.bluetooth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

/**
 * Plain stand-in for the Bluetooth connection that the "my" page starts (Bluetooth is a device):
 * it asks the user to switch Bluetooth on, or, when it is on, starts looking for devices. The
 * caller checks the Bluetooth and location permissions first.
 */
public class BluetoothConnector {
    private static final BluetoothConnector instance = new BluetoothConnector();

    public static BluetoothConnector getInstance() {
        return instance;
    }

    /** Does nothing on a device without Bluetooth. */
    @SuppressLint("MissingPermission")
    public void start(Activity activity) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return;
        }
        if (!adapter.isEnabled()) {
            activity.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        } else if (!adapter.isDiscovering()) {
            adapter.startDiscovery();
        }
    }
}
