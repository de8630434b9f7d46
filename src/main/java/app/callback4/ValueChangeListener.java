/*
 * Abstract callback invoked with a results count and a maximum whenever a value changes.
 */
package app.callback4;

public abstract class ValueChangeListener {
    public abstract void onValueChanged(int results, int max);
}
