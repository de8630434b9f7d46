/*
 * Submits offline activity records one per call. submitPendingRecords opens the default Realm and,
 * inside one transaction, posts the first ActivityProfile whose count is below 50. Result 0
 * broadcasts success with the id and deletes the record; result 1 broadcasts failure and raises
 * its count; any other result leaves the record untouched.
 */
package com.dalsatec.android.swipe.nurseing.service;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.realm.Realm;

import app.offline2.ActivityProfile;

public class OfflineActivitySubmitService extends OfflineInspectionContentSubmitService {

    private void submitPendingInspections(Realm realm) {
        ActivityProfile record =
                realm.where(ActivityProfile.class).lessThan("count", 50).findFirst();
        if (record != null) {
            int result = postJson(record.getRequestBody(), record.getUrl(), "doAsync_activity");
            if (result == 0) {
                LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(new Intent("oi_submit_succ").putExtra("id", record.getId()));
                // The success broadcast reads record.getId() before deletion, because Realm forbids
                // reading fields of an object after deleteFromRealm.
                record.deleteFromRealm();
            } else if (result == 1) {
                LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(new Intent("oi_submit_fail").putExtra("id", record.getId()));
                record.increaseCount();
            }
        }
    }

    @Override
    protected void submitPendingRecords() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(this::submitPendingInspections);
        }
    }

    @Override
    public void onDestroy() {
        // The local broadcast's action is the class's simple name, "OfflineActivitySubmitService",
        // so receivers registered for that name hear when the service is destroyed.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(getClass().getSimpleName()));
    }

}
