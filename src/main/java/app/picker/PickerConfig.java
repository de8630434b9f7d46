/*
 * Holds grid and selection limits for PhotoPicker, with defaults of 9 for maxCount, 3 for
 * spanCount and 1 for orientation; only maxCount has a setter.
 */
package app.picker;

public class PickerConfig {

    private int maxCount = 9, spanCount = 3, orientation = 1;

    public int getMaxCount() {
        return maxCount;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
