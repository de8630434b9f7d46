package app.data;

import com.dalsatec.android.swipe.nurseing.entity.Room;

import io.realm.Realm;

/**
 * Clears the cached rooms from the local database.
 */
public class OtherRecordClearer {
    private Realm realm;

    public OtherRecordClearer(Realm realm) {
        this.realm = realm;
    }

    public void clearRecords() {
        realm.executeTransaction(r -> r.delete(Room.class));
    }
}
