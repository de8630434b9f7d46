/*
 * A bound Android service that owns a single BLE GATT connection and relays its events to the rest
 * of the app as broadcast intents. A client binds, gets the instance through LocalBinder, calls
 * initialize() to obtain the adapter, then calls connect(address). gattCallback reacts to
 * connection changes, starts service discovery once connected, and passes characteristic reads and
 * notifications to broadcastUpdate, which sends them as ACTION_DATA_AVAILABLE intents.
 * bluetoothGatt, bluetoothDeviceAddress, reconnectAddress and connectionState are shared between
 * the public methods and the callback. Unbinding closes the connection.
 */
package com.dalsatec.android.swipe.smartnurseing.bluetooth;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

import app.bluetooth.GattUuids;

public class BluetoothLeService extends Service {
	private BluetoothManager bluetoothManager;
	private BluetoothAdapter bluetoothAdapter;
	private String bluetoothDeviceAddress;
	private BluetoothGatt bluetoothGatt;
	/**
	 * Holds the raw values 0, 1 and 2, which match the BluetoothProfile constants named in the
	 * inline comments. connect() writes 1 and the callback writes 0 or 2.
	 */
	private int connectionState = 0; // BluetoothProfile.STATE_DISCONNECTED
	public static final UUID UART_SERVICE_UUID = UUID .fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
	public static UUID TX_CHARACTERISTIC_UUID  = UUID .fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
	public static final UUID RX_CHARACTERISTIC_UUID = UUID .fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
	public static final UUID CLIENT_CHARACTERISTIC_CONFIG_UUID = UUID .fromString("00002902-0000-1000-8000-00805f9b34fb");
	
	/**
	 * These UUIDs are parsed from GattUuids strings. CONTROL_CHARACTERISTIC_UUID selects the
	 * characteristic whose config descriptor setCharacteristicNotification writes, and
	 * HEART_RATE_MEASUREMENT_UUID selects the parsing path in broadcastUpdate.
	 */
	public static final UUID CONTROL_CHARACTERISTIC_UUID = UUID.fromString(GattUuids.heartRateMeasurementUuid);
	public static final UUID DATA_CHARACTERISTIC_UUID = UUID.fromString(GattUuids.serviceUuid);
	public static final UUID HEART_RATE_MEASUREMENT_UUID = UUID.fromString(GattUuids.heartRateDataUuid);
	
	private ArrayList<ArrayList<BluetoothGattCharacteristic>> gattCharacteristicGroups = new ArrayList<ArrayList<BluetoothGattCharacteristic>>();

	  /**
	   * Set each time connect() builds a new GATT client. The callback passes it back to connect()
	   * after a non-success status.
	   */
	  private String reconnectAddress;

	  /**
	   * The same binder is returned from every onBind, so each client in the process reaches this
	   * one instance.
	   */
	  private final IBinder binder = new LocalBinder();
	  private final String nameKey = "NAME";
	  private final String uuidKey = "UUID";

	  private LinkedBlockingQueue<byte[]> writeQueue = new LinkedBlockingQueue<byte[]>();

	  public class LocalBinder extends Binder {
	    public BluetoothLeService getService() {
	    	return BluetoothLeService.this;
	    }
	  }
	  
	  @Override
	  public IBinder onBind(Intent intent) {
	    return binder;
	  }

	  @Override
	  public boolean onUnbind(Intent intent) {
	    // Android calls onUnbind once all clients have unbound, so the GATT handle is released
	    // before the default handling runs.
	    close();
	    return super.onUnbind(intent);
	  }

	private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
		@Override
		public void onConnectionStateChange(BluetoothGatt gatt, int status,
				int newState) {
			Log.e("sandy", "status=" + status + "newState=" + newState);

			// On any non-success status, the connection is torn down and GATT_STATUS_133 is
			// broadcast whatever the actual code. Because close() has nulled bluetoothGatt,
			// connect(reconnectAddress) skips the reuse branch and calls connectGatt again; it
			// returns false if reconnectAddress is still null.
			if (status != BluetoothGatt.GATT_SUCCESS) {
				Log.e("sandy", "*****************status=" + status
						+ "newState=" + newState);
				connectionState = 0; // BluetoothProfile.STATE_DISCONNECTED
				close();
				broadcastAction("com.example.bluetooth.le.GATT_STATUS_133");
				connect(reconnectAddress);
				// Only status 133 also disables the adapter, and this happens after the new
				// connection attempt has been issued.
				if (status == 133) {
					bluetoothAdapter.disable();
				}
			}
			// discoverServices is called on the stored bluetoothGatt field, not on the gatt
			// argument. Its boolean result only reaches the log, and the outcome arrives in
			// onServicesDiscovered.
			if (newState == BluetoothProfile.STATE_CONNECTED) {
				connectionState = 2; // BluetoothProfile.STATE_CONNECTED
				broadcastAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
				Log.i("MD", "Connected to GATT server.");

				// Attempts to discover services after successful connection.
				Log.i("MD",
						"Attempting to start service discovery:"
								+ bluetoothGatt.discoverServices());

			} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
				connectionState = 0; // BluetoothProfile.STATE_DISCONNECTED
				Log.i("MD", "Disconnected from GATT server.");
				broadcastAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
			}
		}

		@Override
		public void onServicesDiscovered(BluetoothGatt gatt, int status) {
			// Only an action is broadcast. Receivers then call getSupportedGattServices to read
			// what was found.
			if (status == BluetoothGatt.GATT_SUCCESS) {
				broadcastAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
			} else {
				Log.w("MD", "onServicesDiscovered received: " + status);
			}
		}

		@Override
		public void onCharacteristicRead(BluetoothGatt paramBluetoothGatt,
				BluetoothGattCharacteristic characteristic, int status) {
			// A read that did not succeed produces no broadcast.
			if (status == BluetoothGatt.GATT_SUCCESS) {
				broadcastUpdate(
						"com.example.bluetooth.le.ACTION_DATA_AVAILABLE",
						characteristic);
				Log.d("alex", "ACTION_DATA_AVAILABLE GATT_SUCCESS");
			}
		}

		// Notifications take the same path as reads, so receivers get one action for both.
		@Override
		public void onCharacteristicChanged(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic) {
			broadcastUpdate("com.example.bluetooth.le.ACTION_DATA_AVAILABLE",
					characteristic);
			Log.d("alex", "ACTION_DATA_AVAILABLE");

		}			
	};

	private byte[] writeBuffer = new byte[20];

	private void broadcastAction(String action) {
		Intent intent = new Intent(action);
		sendBroadcast(intent);
	}

	/**
	 * EXTRA_DATA is a String for the heart-rate UUID and an int[] for every other characteristic.
	 */
	private void broadcastUpdate(String action,
			BluetoothGattCharacteristic characteristic) {
		Intent intent = new Intent(action);
		// The value is read at offset 1, and bit 0 of the flags byte at offset 0 picks 16-bit or 8-bit. For
		// example, UINT8 on the bytes {0x00, 0x48} gives 72. The value must reach offset 1 plus
		// the format size, or the unboxed result fails.
		if (HEART_RATE_MEASUREMENT_UUID.equals(characteristic.getUuid())) {
			int flag = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
			int format = -1;
			if ((flag & 0x01) != 0) {
				format = BluetoothGattCharacteristic.FORMAT_UINT16;
				Log.d("MD", "Heart rate format UINT16.");
			} else {
				format = BluetoothGattCharacteristic.FORMAT_UINT8;
				Log.d("MD", "Heart rate format UINT8.");
			}
			final int heartRate = characteristic.getIntValue(format, 1);
			Log.d("MD", String.format("Received heart rate: %d", heartRate));
			intent.putExtra("com.example.bluetooth.le.EXTRA_DATA",
					String.valueOf(heartRate));
		} else {
			// Other characteristics are sent as unsigned byte values
			final byte[] data = characteristic.getValue();
			final int[] datas = new int[data.length];
			for (int i = 0; i < data.length; i++) {
				// Masking makes each byte unsigned, so byte 0xFF (-1) becomes 255.
				datas[i] = data[i] & 0xff;
			}
			// An empty value sends the intent without EXTRA_DATA, so receivers must allow for a
			// missing extra.
			if (datas.length > 0) {
				intent.putExtra("com.example.bluetooth.le.EXTRA_DATA", datas);
			}
		}
		sendBroadcast(intent);
	}

	/**
	 * Returns true when an attempt has started, not when a link exists. The real outcome is
	 * delivered later to onConnectionStateChange.
	 */
	public boolean connect(String address) {
		if ((this.bluetoothAdapter == null) || (address == null)) {
			Log.w("MD", "BluetoothAdapter not initialized or unspecified address.");
			return false;
		}

		// For the same address with a live handle, the code calls connect() on the existing client
		// instead of building a new one.
		if ((this.bluetoothDeviceAddress != null)
				&& (address.equals(this.bluetoothDeviceAddress))
				&& (this.bluetoothGatt != null)) {
			Log.d("MD", "Trying to use an existing mBluetoothGatt for connection.");
			Log.d("sandy", "Trying to use an existing mBluetoothGatt for connection.");

			if (this.bluetoothGatt.connect()) {
				this.connectionState = 1; // BluetoothProfile.STATE_CONNECTING
				return true;
			}
			return false;
		}

		// getRemoteDevice throws IllegalArgumentException for a malformed address string.
		BluetoothDevice device = this.bluetoothAdapter.getRemoteDevice(address);

		if (device == null) {
			Log.w("MD", "Device not found.  Unable to connect.");
			return false;
		}

		// Closing first means at most one GATT client is held at a time.
		close();
		// With autoConnect set to true, the system connects whenever the device becomes available
		// instead of failing at once.
		this.bluetoothGatt = device.connectGatt(this, true, this.gattCallback);

		Log.d("MD", "Trying to create a new connection.");
		this.bluetoothDeviceAddress = address;
		this.reconnectAddress = address;
		this.connectionState = 1; // BluetoothProfile.STATE_CONNECTING
		return true;
	}

	/**
	 * Disconnects, then releases the handle and nulls it. Later disconnect or discovery calls then
	 * do nothing, and the next connect() creates a new client.
	 */
	public void close()
	  {
	    if (bluetoothGatt == null) {
	      return;
	    }
	    disconnect();
	    bluetoothGatt.close();
	    bluetoothGatt = null;
	  }
	
	/**
	 * Keeps the handle, so a later connect() to the same address can reuse it.
	 */
	public void disconnect() {
		if ((this.bluetoothAdapter == null) || (this.bluetoothGatt == null)) {
			Log.w("MD", "BluetoothAdapter not initialized");
			return;
		}
		this.bluetoothGatt.disconnect();
	}
	
	/**
	 * Returns null before any connection or after close(). The list is filled only once discovery
	 * has succeeded.
	 */
	public List<BluetoothGattService> getSupportedGattServices() {
		if (this.bluetoothGatt == null) {
			return null;
		}
		return this.bluetoothGatt.getServices();
	}

	/**
	 * Must run before connect(), which returns false while the adapter is null. The manager is
	 * cached, but the adapter is fetched again on every call.
	 */
	public boolean initialize() {
		if (this.bluetoothManager == null) {
			this.bluetoothManager = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE));
			if (this.bluetoothManager == null) {
				Log.e("MD", "Unable to initialize BluetoothManager.");
				return false;
			}
		}

		this.bluetoothAdapter = this.bluetoothManager.getAdapter();
		if (this.bluetoothAdapter == null) {
			Log.e("MD", "Unable to obtain a BluetoothAdapter.");
			return false;
		}
		return true;
	}

	public void setCharacteristicNotification(
			BluetoothGattCharacteristic characteristic, boolean enabled) {
		if ((this.bluetoothAdapter == null) || (this.bluetoothGatt == null)) {
			Log.w("MD", "BluetoothAdapter not initialized");
			return;
		}

		// Only the control characteristic gets its client config descriptor written, which tells
		// the remote device to start or stop sending. All other characteristics only change the
		// local registration at the end of the method.
		if (CONTROL_CHARACTERISTIC_UUID.equals(characteristic.getUuid())) {
			this.bluetoothGatt.setCharacteristicNotification(
					characteristic, enabled);
			BluetoothGattDescriptor descriptor = characteristic
					.getDescriptor(UUID.fromString(GattUuids.clientConfigUuid));
			// Without the descriptor, no remote write is made and only the local flag is set.
			if (descriptor == null) {
				Log.d("MD", "descriptor is NULL");
			} else {
				Log.d("MD", "descriptor is not NULL");
				descriptor
						.setValue(enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
								: BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
				// The descriptor write runs asynchronously, and its boolean return is not checked
				// here.
				this.bluetoothGatt.writeDescriptor(descriptor);
			}
		} else if (CONTROL_CHARACTERISTIC_UUID.equals(characteristic.getUuid())) {
			byte[] buffer = new byte[20];

			for (int i = 0; i < buffer.length; i++) {
				buffer[i] = (byte) i;
			}

			characteristic.setValue(buffer);
			this.bluetoothGatt.writeCharacteristic(characteristic);
		}
		// Runs for every characteristic after the branches, so the control characteristic has this
		// call made twice.
		this.bluetoothGatt.setCharacteristicNotification(characteristic,
				enabled);
	}
}
