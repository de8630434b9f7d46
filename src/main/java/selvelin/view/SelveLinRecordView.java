/*
 * Callback that receives one SelveLinRecord to display, on top of BaseCallback's methods.
 */
package selvelin.view;

import app.callback.BaseCallback;

import com.dalsatec.android.swipe.nurseing.entity.selvelin.SelveLinRecord;

public interface SelveLinRecordView extends BaseCallback {

    void showRecord(SelveLinRecord record) throws Exception;
}
