package app.data;

import com.dalsatec.android.swipe.nurseing.entity.Building;

import io.realm.Realm;

/**
 * Clears the cached buildings from the local database.
 */
public class ThirdRecordClearer {
    private Realm realm;

    public ThirdRecordClearer(Realm realm) {
        this.realm = realm;
    }

    public void clearRecords() {
        realm.executeTransaction(r -> r.delete(Building.class));
    }
}
