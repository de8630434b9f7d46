/*
 * Process-wide front for the offline cache. One lazily created instance opens the default Realm
 * and passes it to a label store and an inspection cache store, and most methods pass calls
 * straight to these. Realm instances are bound to the thread that opened them, so the synchronous
 * methods belong on the thread that first called getInstance. Its only logic of its own removes
 * one not-registered question from a cached person in an async transaction.
 */
package app.offline2;

import android.annotation.SuppressLint;

import com.dalsatec.android.swipe.nurseing.entity.hospital.HospitalLabelBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.NotRegisteredBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.CacheGroupData;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.CacheInspectionData;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.db.OfflineInspectionPeoDb;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import session.OldPeopleDataManager;

import app.util.Logger;

public class OfflineInspectionDbManager {
    private static final String TAG = "d";

    /**
     * Nothing here clears the instance or closes its Realm, so the Realm opened in the constructor
     * stays open for the life of the process.
     */
    private static OfflineInspectionDbManager instance;
    private Realm realm;
    private HospitalLabelStore labelStore;
    private OfflineCacheStore inspectionStore;

    /**
     * The first call creates the instance under a class lock; later calls return the same object.
     */
    public static OfflineInspectionDbManager getInstance() {
        if (instance == null) {
            synchronized (OldPeopleDataManager.class) {
                if (instance == null) {
                    instance = new OfflineInspectionDbManager();
                }
            }
        }
        return instance;
    }

    /**
     * The Realm must be fetched before the two stores are built, because both keep that reference.
     */
    protected OfflineInspectionDbManager() {
        Logger.logInfoTagged(TAG, "OfflineInspectionDbManager()");
        realm = Realm.getDefaultInstance();
        labelStore = new HospitalLabelStore(realm);
        inspectionStore = new OfflineCacheStore(realm);
    }

    public void clearAll() {
        inspectionStore.clearAllTables();
    }

    public void saveHospitalLabels(List<HospitalLabelBean> hospitalLabels) {
        labelStore.saveHospitalLabels(hospitalLabels);
    }

    public RealmResults<CacheGroupData> queryGroupData() {
        return inspectionStore.queryGroupData();
    }

    public List<HospitalLabelBean> queryHospitalLabels() {
        return labelStore.loadHospitalLabels();
    }

    public String querySearchTime() {
        return inspectionStore.querySearchTime();
    }

    public RealmResults<OfflineInspectionPeoDb> queryPeoByUsers(ArrayList<String> usersId) {
        return inspectionStore.queryPeoByUsers(usersId);
    }

    public OfflineInspectionPeoDb queryPeoByApartment(String apartmentName) {
        return inspectionStore.queryPeoByApartment(apartmentName);
    }

    public boolean hasPendingData() {
        return inspectionStore.hasPendingData();
    }

    /**
     * Passes on the caller's Realm, not this manager's, so the import runs on whichever instance
     * the caller supplies.
     */
    public void importOfflineData(Realm realm, CacheInspectionData inspectionData) {
        inspectionStore.importOfflineData(realm, inspectionData);
    }

    public void importOfflineDataAsync(CacheInspectionData inspectionData,
                                       Realm.Transaction.OnSuccess successCallback,
                                       Realm.Transaction.OnError errorCallback) {

        inspectionStore.importOfflineDataAsync(inspectionData, successCallback, errorCallback);
    }

    public void observeInspectionChanges(List<UserProfileDetail> model) {
        inspectionStore.observeInspectionChanges(model);
    }

    public int getInspectionState(String activityId, String apartmentName, String nowDate) {
        return inspectionStore.queryInspectionState(activityId, apartmentName, nowDate);
    }

    public RealmResults<UserProfileDetail> queryExtraInfo(List<String> usersId) {
        return inspectionStore.queryExtraInfo(usersId);
    }

    public void saveEvent(ActivityProfile entity) {
        inspectionStore.saveEvent(entity);
    }

    public void saveSessions(List<UserProfileDetail> sessions) {
        inspectionStore.saveSessions(sessions);
    }

    public void saveRecords(List<UserProfile> records) {
        inspectionStore.saveRecords(records);
    }

    /**
     * The public order is (activityId, userId) and the helper's is (userId, activityId); the
     * lambda swaps them, so keep that swap when editing either. An exception inside the
     * transaction goes to errorCallback.
     */
    @SuppressLint("NewApi")
    public void deleteNotRegisteredAsync(String activityId, String userId, Realm.Transaction.OnSuccess successCallback,
                                         Realm.Transaction.OnError errorCallback) {
        realm.executeTransactionAsync(realm -> {
            deleteNotRegistered(userId, activityId, realm);
        }, successCallback, errorCallback);
    }

    /**
     * The link query finds the first person with this user id whose not-registered list holds this
     * activity id; with none, it returns at once. Because the query already required a match, the
     * stream finds one. Only one entry is removed per call, and removing it from the list does not
     * delete the question object from its own table.
     */
    private static void deleteNotRegistered(String userId, String activityId, Realm realm) {
        OfflineInspectionPeoDb inspectionPeoDb = realm.where(OfflineInspectionPeoDb.class).equalTo("userId",
                userId).equalTo("notRegistered.activityId", activityId).findFirst();
        if (inspectionPeoDb == null) {
            return;
        }
        NotRegisteredBean optional = inspectionPeoDb.getNotRegistered().stream()
                .filter(it -> matchesActivity(activityId, it)).findAny().get();
        if (optional != null) {
            inspectionPeoDb.getNotRegistered().remove(optional);
        }
    }

    /**
     * Objects.equals lets a null activity id match an entry whose id is null.
     */
    private static boolean matchesActivity(String activityId, NotRegisteredBean it) {
        return Objects.equals(it.getActivityId(), activityId);
    }
}
