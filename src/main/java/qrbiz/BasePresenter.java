package qrbiz;

import android.app.Activity;
import android.content.Intent;

/**
 * What the scan screen does with a scanned code; ScanPresenterFactory picks the subclass for the
 * screen's type key. init runs once when the screen is created, processResult on every scan.
 */
public abstract class BasePresenter {

    public void init(Intent intent) {
        initHelper(intent);
    }

    public void processResult(Activity context, String qrCode) {
        handleCode(context, qrCode);
    }

    public abstract void initHelper(Intent intent);

    public abstract void handleCode(Activity context, String qrCode);
}
