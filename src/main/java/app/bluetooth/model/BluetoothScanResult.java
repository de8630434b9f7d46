/*
 * A Parcelable snapshot of one Bluetooth scan hit: the device, raw scan record, RSSI and
 * timestamp. Accessors for name and address return null when no device is held.
 */
package app.bluetooth.model;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

public class BluetoothScanResult  implements Parcelable {
	private BluetoothDevice device;
	private byte[] scanRecord;
	private int rssi;
	private long timestamp;

	public BluetoothScanResult(BluetoothDevice device, int rssi, byte[] scanRecord, long timestamp) {
		this.device = device;
		this.scanRecord = scanRecord;
		this.rssi = rssi;
		this.timestamp = timestamp;
	}

	public BluetoothDevice getDevice() {
		return device;
	}

	public String getDeviceLabel() {
		// Name and address are joined with no separator. A null name appears as the text null.
		return device != null ? device.getName() + device.getAddress() : "";
	}

	public String getAddress() {
		return device != null ? device.getAddress() : null;
	}

	public String getName() {
		return device != null ? device.getName() : null;
	}

	public int getRssi() {
		return rssi;
	}

	public byte[] getScanRecord() {
		return scanRecord;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The write order must match the read order in the Parcel constructor, or the fields come
		// back wrong.
		out.writeParcelable(device, flags);
		out.writeByteArray(scanRecord);
		out.writeInt(rssi);
		out.writeLong(timestamp);
	}

	public static final Parcelable.Creator<BluetoothScanResult> CREATOR = new Parcelable.Creator<BluetoothScanResult>() {
		public BluetoothScanResult createFromParcel(Parcel in) {
			return new BluetoothScanResult(in);
		}

		public BluetoothScanResult[] newArray(int size) {
			return new BluetoothScanResult[size];
		}
	};

	protected BluetoothScanResult(Parcel in) {
		this.device = in.readParcelable(BluetoothDevice.class.getClassLoader());
		// createByteArray restores either null or a new array, mirroring writeByteArray.
		this.scanRecord = in.createByteArray();
		this.rssi = in.readInt();
		this.timestamp = in.readLong();
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
