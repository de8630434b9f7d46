package app.callback;

/**
 * The health data screen whose chart pages ChartUrlBuilder addresses.
 */
public interface ChartCallback {
}
