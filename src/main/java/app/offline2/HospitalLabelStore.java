/*
 * Stores hospital labels in the given Realm. A save replaces every stored label in one
 * transaction, and a load returns copies of all stored labels.
 */
package app.offline2;

import com.dalsatec.android.swipe.nurseing.entity.hospital.HospitalLabelBean;

import io.realm.Realm;

import java.util.List;

public class HospitalLabelStore {
    private Realm realm;

    public HospitalLabelStore(Realm realm) {
        this.realm = realm;
    }

    public void saveHospitalLabels(List<HospitalLabelBean> list) {
        realm.beginTransaction();
        // Deleting first means labels that are not in the new list do not survive the save.
        realm.delete(HospitalLabelBean.class);
        realm.copyToRealmOrUpdate(list);
        realm.commitTransaction();
    }

    public List<HospitalLabelBean> loadHospitalLabels() {
        // copyFromRealm returns unmanaged copies, so changes to them are not written back.
        return realm.copyFromRealm(realm.where(HospitalLabelBean.class).findAll());
    }
}
