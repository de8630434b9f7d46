/*
 * A callback that receives a ScanUserBean, with loading show and hide hooks and a finish
 * notification; each method may throw Exception.
 */
package app.scanuser;

import com.dalsatec.android.swipe.nurseing.entity.scanuser.ScanUserBean;

public interface ScanUserCallback {
    void finish() throws Exception;

    void showLoading() throws Exception;

    void hideLoading() throws Exception;

    void onScanUser(ScanUserBean info) throws Exception;
}
