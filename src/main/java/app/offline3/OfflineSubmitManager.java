/*
 * Handles a sync request that names one of three offline submit services. Inside a transaction on
 * a default Realm, it looks for the first record of the matching type whose count is below 50. If
 * such a record exists and the network is available, the matching upload service is started unless
 * it is already running. If none exists, the refresh action is broadcast locally, which is the
 * action the offline inspection bar listens for. When records exist but there is no network,
 * nothing happens.
 */
package app.offline3;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalsatec.android.swipe.nurseing.service.OfflineActivitySubmitService;
import com.dalsatec.android.swipe.nurseing.service.OfflineInspectionContentSubmitService;
import com.dalsatec.android.swipe.nurseing.service.OfflineMiveVioSubmitService;

import io.realm.Realm;

import java.util.Objects;

import network.NetworkUtil;
import app.offline2.ActivityProfile;
import app.offline2.UserProfile;
import app.offline2.UserProfileDetail;
import app.util.ServiceUtils;

public class OfflineSubmitManager {
    private Context context;

    public OfflineSubmitManager(Context context) {
        this.context = context;
    }

    private void submitActivities(Realm db) {
        // Records with a count of 50 or more are not treated as pending: a record at 49 starts the
        // service, but one at 50 does not.
        ActivityProfile profile = db.where(ActivityProfile.class).lessThan("count", 50).findFirst();
        if (profile != null) {
            if (NetworkUtil.isNetworkAvailable(context)) {
                ServiceUtils.startServiceIfNotRunning(context, OfflineActivitySubmitService.class);
            }
        } else {
            // This broadcast is sent only when no pending record of this type remains, so
            // listeners re-read the pending state.
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(
                    "com.dalsatec.refresh.main"));
        }
    }

    private void submitWarmTips(Realm db) {
        UserProfile up = db.where(UserProfile.class).lessThan("count", 50).findFirst();
        if (up != null) {
            if (NetworkUtil.isNetworkAvailable(context)) {
                ServiceUtils.startServiceIfNotRunning(context, OfflineMiveVioSubmitService.class);
            }
        } else {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(
                    "com.dalsatec.refresh.main"));
        }
    }

    private void submitInspections(Realm db) {
        UserProfileDetail up = db.where(UserProfileDetail.class).lessThan("count", 50).findFirst();
        if (up != null) {
            if (NetworkUtil.isNetworkAvailable(context)) {
                ServiceUtils.startServiceIfNotRunning(context, OfflineInspectionContentSubmitService
                        .class);
            }
        } else {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(
                    "com.dalsatec.refresh.main"));
        }
    }

    public void onSyncRequest(String serviceName, Intent intent) {
        // A default Realm instance is opened for each sync request and closed when it ends.
        Realm realm = Realm.getDefaultInstance();
        try {
            // Objects.equals lets a null name match nothing. An unknown or null name opens and
            // closes the Realm without doing any work.
            if (Objects.equals(serviceName, "OfflineActivitySubmitService")) {
                realm.executeTransaction(db -> submitActivities(db));
            } else if (Objects.equals(serviceName, "OfflineMiveVioSubmitService")) {
                realm.executeTransaction(db -> submitWarmTips(db));
            } else if (Objects.equals(serviceName, "OfflineInspectionContentSubmitService")) {
                realm.executeTransaction(db -> submitInspections(db));
            }
        } finally {
            // Closed in finally, so the instance is released even when a transaction throws.
            realm.close();
        }
    }
}
