/*
 * Result view that also switches a loading state and shows messages with a shouldDismiss flag.
 */
package app.nursing.view;

public interface SettingsView extends ResultView {
    void setLoading(boolean loading) throws Exception;
    void showMessage(String message, boolean shouldDismiss) throws Exception;
}
