/*
 * Callback that receives a string after a care record is submitted.
 */
package selvelin.view;

import app.callback.BaseCallback;

public interface SelveLinMessageView extends BaseCallback {

    void onCareRecordSubmitted(String data) throws Exception;

}
