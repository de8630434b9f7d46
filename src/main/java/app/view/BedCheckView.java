package app.view;

/**
 * Hears whether a scanned bed belongs to the reminder's resident, or the server's message.
 */
public interface BedCheckView {
    void navigateToRemind(boolean isBedBandUser) throws Exception;

    void showToast(String message) throws Exception;
}
