/*
 * Reads and clears the locally stored inspection records through the Realm instance the caller
 * passes in; that instance must be used on the thread that opened it.
 */
package app.data;

import com.dalsatec.android.swipe.nurseing.entity.InspectionOldRecord;

import java.util.List;

import io.realm.Realm;

/**
 * The cached per-resident inspection records in the local database.
 */
public class InspectionOldRecordStore {
    private Realm realm;

    public InspectionOldRecordStore(Realm realm) {
        this.realm = realm;
    }

    public List<InspectionOldRecord> getOldRecords() {
        // copyFromRealm returns detached copies, which stay readable after the Realm closes.
        return realm.copyFromRealm(realm.where(InspectionOldRecord.class).findAll());
    }

    public void deleteAll() {
        // Realm accepts deletes only inside a write transaction.
        realm.executeTransaction(r -> r.delete(InspectionOldRecord.class));
    }
}
