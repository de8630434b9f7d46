/*
 * Pairs a fixed index, set in the constructor, with a mutable enabled flag that starts false.
 */
package app.bluetooth.model;

public class ScanCounter {
	private int index;
	private boolean enabled;

	public ScanCounter(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean value) {
		enabled = value;
	}
}
