/*
 * Keeps the parent's network check and 500 ms pause, but its own submitPendingRecords override
 * routes the transaction to this class's UserProfile queue. The first record with count below 50
 * is posted and then, by result, deleted or given increaseCount(), with the same success and
 * failure broadcasts.
 */
package com.dalsatec.android.swipe.nurseing.service;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.realm.Realm;

import app.offline2.UserProfile;

/**
 * Same flow as the parent, but for UserProfile records, posting the stored body under the
 * "doAsync_miveVio" tag.
 */
public class OfflineMiveVioSubmitService extends OfflineInspectionContentSubmitService {

    private void submitPendingInspections(Realm realm) {
        UserProfile record = realm.where(UserProfile.class).lessThan("count", 50).findFirst();
        if (record == null) return;// nothing to submit

        // With this tag the 1001 rule in postJson does not apply, so server result 1001 comes back
        // as failure (1).
        int result = postJson(record.getRequestBody(), record.getUrl(), "doAsync_miveVio");

        switch (result) {
            case 0:
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("oi_submit_succ").putExtra("id", record.getId()));
                record.deleteFromRealm();
                break;
            case 1:
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("oi_submit_fail").putExtra("id", record.getId()));
                record.increaseCount();
                break;
        }
    }

    @Override
    protected void submitPendingRecords() {
        // The try-with-resources block closes the Realm after the transaction, whether it commits
        // or throws.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(transactionRealm -> submitPendingInspections(transactionRealm));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(getClass().getSimpleName()));
    }
}
