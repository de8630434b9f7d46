package scan;

/**
 * A QR scanning screen.
 */
public interface QrScanView {

    /** Hears a scanned (or typed) code, or that the camera could not be opened. */
    interface ScanCallback {
        void onScanResult(String result);

        void onCameraError();
    }
}
