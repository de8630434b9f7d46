/*
 * Adds nothing to BaseCallback; it only gives the shared hooks another name.
 */
package app.callback;

public interface ViewStateCallback extends BaseCallback {
}
