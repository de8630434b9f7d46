/*
 * Turns a downloaded CacheInspectionData snapshot into Realm rows and answers queries over them.
 * An import flattens every apartment group into one OfflineInspectionPeoDb per person. It merges
 * in that person's inspection status, matched by user id, and adds child question rows for each
 * kind of tip. It then stamps each added group with the snapshot's search time, deletes the six
 * cached tables and writes the new rows. A synchronous import works on a Realm passed in; an async
 * import works through this store's Realm and reports through callbacks, using only the
 * Alt-suffixed helpers. The other methods save rows in their own transactions or query the cached
 * tables.
 */
package app.offline2;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.entity.inspection.AttentionTagBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.ExpiredMedicineBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.MedicineReminderBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.NotRegisteredBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.CacheGroupData;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.CacheGroupInspectionData;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.CacheInspectionData;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.CacheInspectionStatus;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.OfflineInspectionPeoBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.db.OfflineInspectionPeoDb;
import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioData;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import app.util.DateUtils;

import app.realm.model.RecordId;
import app.realm.model.TypedQuestion;
import app.realm.model.UserQuestion;

public class OfflineCacheStore {
    /**
     * Used by every instance method except importOfflineData, which writes to the Realm it is
     * given.
     */
    private Realm realm;

    public OfflineCacheStore(Realm realm) {
        this.realm = realm;
    }

    /**
     * The group's id becomes the apartment name of every person in it. A null data list adds
     * nobody.
     */
    private static void buildGroupInspection(List<CacheInspectionStatus> inspectionStatusList, List<OfflineInspectionPeoDb> peoList,
                                      CacheGroupInspectionData t) {
        String apartmentName = t.getId();
        (Optional.ofNullable(t.getData()).orElse(new ArrayList<>()))
                .stream()
                .forEach(it -> buildInspectionPeo(apartmentName, inspectionStatusList, peoList, it));
    }

    /**
     * A null insUser is replaced by an empty bean, so a row is still added, with null fields and a
     * null user id. Each null tip list is treated as empty.
     */
    private static void buildInspectionPeo(String apartmentName, List<CacheInspectionStatus> inspectionStatusList, List<OfflineInspectionPeoDb> peoList,
                                    OfflineInspectionPeoBean it) {
        OfflineInspectionPeoBean.InsUserBean insUser = Optional.ofNullable(it.getInsUser()).orElse(new OfflineInspectionPeoBean.InsUserBean());
        String userId = insUser.getUserId();
        OfflineInspectionPeoDb peoDb = new OfflineInspectionPeoDb();
        peoDb.setApartmentId(insUser.getApartmentId());
        peoDb.setApartmentName(apartmentName);
        peoDb.setGender(insUser.getGender());
        peoDb.setOrgId(insUser.getOrgId());
        peoDb.setPhone(insUser.getPhone());
        peoDb.setUserName(insUser.getUserName());
        peoDb.setUserId(userId);
        // Only the first status with an equal user id is used. With none, the two inspect flags
        // keep the row's defaults.
        CacheInspectionStatus inspectionStatus = inspectionStatusList.stream()
                .filter(inspect -> matchesUser(userId, inspect)).findFirst().orElse(null);
        if (inspectionStatus != null) {
            peoDb.setIsAfternoonInspect(inspectionStatus.getIsAfternoonInspect());
            peoDb.setIsMorningInspect(inspectionStatus.getIsMorningInspect());
        }
        (Optional.ofNullable(it.getMedicineReminder()).orElse(new ArrayList<>())).stream()
                .forEach(tip -> addMedicineReminder(peoDb, tip));
        (Optional.ofNullable(it.getExpiredMedicine()).orElse(new ArrayList<>())).stream()
                .forEach(tip -> addExpiredMedicine(peoDb, tip));
        (Optional.ofNullable(it.getNotRegistered()).orElse(new ArrayList<>())).stream()
                .forEach(tip -> addNotRegistered(peoDb, tip));
        (Optional.ofNullable(it.getRegistered()).orElse(new ArrayList<>())).stream()
                .forEach(tip -> addRegistered(peoDb, tip));
        (Optional.ofNullable(it.getAttentionTag()).orElse(new ArrayList<>())).stream()
                .forEach(tip -> addAttentionTag(userId, peoDb, tip));
        List<MiveVioData> userReminder = Optional.ofNullable(it.getUserReminder())
                .orElse(new ArrayList<>());
        // Only the first user reminder is kept. It is stored as its id plus the whole object
        // serialized to JSON by Gson in the tag.
        if (!userReminder.isEmpty()) {
            MiveVioData miveVioData = userReminder.get(0);
            RecordId miveVio = new RecordId();
            miveVio.setId(miveVioData.getId());
            String miveVioStr = new Gson().toJson(miveVioData);
            miveVio.setTag(miveVioStr);
            peoDb.setOiMiveVioDb(miveVio);
        }
        // Nothing is written to Realm here; the caller writes the collected list later.
        peoList.add(peoDb);
    }

    private static void applySearchTime(String searchTime, CacheGroupData cacheGroupData) {
        cacheGroupData.setSearchTime(searchTime);
    }

    /**
     * Objects.equals makes two null user ids match each other.
     */
    private static boolean matchesUser(String userId, CacheInspectionStatus inspect) {
        return Objects.equals(inspect.getUserId(), userId);
    }
    /**
     * Reminders and expired medicines share TypedQuestion, but type "1" marks a reminder and "0"
     * an expired one. The label comes from the user medicine id here and from the tip id for
     * expired ones.
     */
    private static void addMedicineReminder(OfflineInspectionPeoDb peoDb, MedicineReminderBean tip) {
        TypedQuestion medicine = new TypedQuestion();
        medicine.updateLabel(tip.getUserMedicineId());
        medicine.setType("1");
        medicine.setQuestion(tip.getQuestion());
        peoDb.getMedicineReminder().add(medicine);
    }

    private static void addExpiredMedicine(OfflineInspectionPeoDb peoDb, ExpiredMedicineBean tip) {
        TypedQuestion medicine = new TypedQuestion();
        medicine.updateLabel(tip.getId());
        medicine.setType("0");
        medicine.setQuestion(tip.getQuestion());
        peoDb.getExpiredMedicine().add(medicine);
    }

    /**
     * A fresh bean is filled rather than storing the incoming one. Type "0" marks not-registered;
     * the registered list uses the same class with "1".
     */
    private static void addNotRegistered(OfflineInspectionPeoDb peoDb, NotRegisteredBean tip) {
        NotRegisteredBean question = new NotRegisteredBean();
        app.util.Logger.logTagged("getNotRegistered", "id" + tip.getActivityId());
        app.util.Logger.logTagged("getNotRegistered", "getQuestion" + tip.getQuestion());
        question.setActivityId(tip.getActivityId());
        question.setQuestion(tip.getQuestion());
        question.setType("0");
        peoDb.getNotRegistered().add(question);
    }

    private static void addRegistered(OfflineInspectionPeoDb peoDb, NotRegisteredBean tip) {
        NotRegisteredBean question = new NotRegisteredBean();
        question.setActivityId(tip.getActivityId());
        question.setQuestion(tip.getQuestion());
        question.setType("1");
        peoDb.getRegistered().add(question);
    }

    /**
     * The attention question carries the user id of the person it belongs to.
     */
    private static void addAttentionTag(String userId, OfflineInspectionPeoDb peoDb, AttentionTagBean tip) {
        UserQuestion question = new UserQuestion();
        question.setUserId(userId);
        question.setQuestion(tip.getQuestion());
        question.updateName(tip.getName());
        peoDb.getAttentionTag().add(question);
    }

    private static boolean matchesUserAlt(String userId, CacheInspectionStatus inspect) {
        return Objects.equals(inspect.getUserId(), userId);
    }
    private static void addMedicineReminderAlt(OfflineInspectionPeoDb peoDb, MedicineReminderBean tip) {
        TypedQuestion medicine = new TypedQuestion();
        medicine.updateLabel(tip.getUserMedicineId());
        medicine.setType("1");
        medicine.setQuestion(tip.getQuestion());
        peoDb.getMedicineReminder().add(medicine);
    }

    private static void addExpiredMedicineAlt(OfflineInspectionPeoDb peoDb, ExpiredMedicineBean tip) {
        TypedQuestion medicine = new TypedQuestion();
        medicine.updateLabel(tip.getId());
        medicine.setType("0");
        medicine.setQuestion(tip.getQuestion());
        peoDb.getExpiredMedicine().add(medicine);
    }

    private static void addNotRegisteredAlt(OfflineInspectionPeoDb peoDb, NotRegisteredBean tip) {
        NotRegisteredBean question = new NotRegisteredBean();
        app.util.Logger.logTagged("getNotRegistered", "id" + tip.getActivityId());
        app.util.Logger.logTagged("getNotRegistered", "getQuestion" + tip.getQuestion());
        question.setActivityId(tip.getActivityId());
        question.setQuestion(tip.getQuestion());
        question.setType("0");
        peoDb.getNotRegistered().add(question);
    }

    private static void addRegisteredAlt(OfflineInspectionPeoDb peoDb, NotRegisteredBean tip) {
        NotRegisteredBean question = new NotRegisteredBean();
        question.setActivityId(tip.getActivityId());
        question.setQuestion(tip.getQuestion());
        question.setType("1");
        peoDb.getRegistered().add(question);
    }

    private static void addAttentionTagAlt(String userId, OfflineInspectionPeoDb peoDb, AttentionTagBean tip) {
        UserQuestion question = new UserQuestion();
        question.setUserId(userId);
        question.setQuestion(tip.getQuestion());
        question.updateName(tip.getName());
        peoDb.getAttentionTag().add(question);
    }

    /**
     * Builds the same row as buildInspectionPeo, so the async and synchronous imports store
     * identical data only while the two stay in step.
     */
    private static void buildInspectionPeoAlt(String apartmentName, List<CacheInspectionStatus> inspectionStatusList, List<OfflineInspectionPeoDb> peoList,
                                              OfflineInspectionPeoBean it) {
        OfflineInspectionPeoBean.InsUserBean insUser = Optional.ofNullable(it.getInsUser()).orElse(new OfflineInspectionPeoBean.InsUserBean());
        String userId = insUser.getUserId();
        OfflineInspectionPeoDb peoDb = new OfflineInspectionPeoDb();
        peoDb.setApartmentId(insUser.getApartmentId());
        peoDb.setApartmentName(apartmentName);
        peoDb.setGender(insUser.getGender());
        peoDb.setOrgId(insUser.getOrgId());
        peoDb.setPhone(insUser.getPhone());
        peoDb.setUserName(insUser.getUserName());
        peoDb.setUserId(userId);
        CacheInspectionStatus inspectionStatus = inspectionStatusList.stream()
                .filter(inspect -> matchesUserAlt(userId, inspect)).findFirst().orElse(null);
        if (inspectionStatus != null) {
            peoDb.setIsAfternoonInspect(inspectionStatus.getIsAfternoonInspect());
            peoDb.setIsMorningInspect(inspectionStatus.getIsMorningInspect());
        }
        (Optional.ofNullable(it.getMedicineReminder()).orElse(new ArrayList<>())).stream()
                .forEach(tip -> addMedicineReminderAlt(peoDb, tip));
        (Optional.ofNullable(it.getExpiredMedicine()).orElse(new ArrayList<>())).stream()
                .forEach(tip -> addExpiredMedicineAlt(peoDb, tip));
        (Optional.ofNullable(it.getNotRegistered()).orElse(new ArrayList<>())).stream()
                .forEach(tip -> addNotRegisteredAlt(peoDb, tip));
        (Optional.ofNullable(it.getRegistered()).orElse(new ArrayList<>())).stream()
                .forEach(tip -> addRegisteredAlt(peoDb, tip));
        (Optional.ofNullable(it.getAttentionTag()).orElse(new ArrayList<>())).stream()
                .forEach(tip -> addAttentionTagAlt(userId, peoDb, tip));
        List<MiveVioData> userReminder = Optional.ofNullable(it.getUserReminder())
                .orElse(new ArrayList<>());
        if (!userReminder.isEmpty()) {
            MiveVioData miveVioData = userReminder.get(0);
            RecordId miveVio = new RecordId();
            miveVio.setId(miveVioData.getId());
            String miveVioStr = new Gson().toJson(miveVioData);
            miveVio.setTag(miveVioStr);
            peoDb.setOiMiveVioDb(miveVio);
        }
        peoList.add(peoDb);
    }

    private static void buildGroupInspectionAlt(List<CacheInspectionStatus> inspectionStatusList, List<OfflineInspectionPeoDb> peoList,
                                                CacheGroupInspectionData t) {
        String apartmentName = t.getId();
        (Optional.ofNullable(t.getData()).orElse(new ArrayList<>()))
                .stream()
                .forEach(it -> buildInspectionPeoAlt(apartmentName, inspectionStatusList, peoList, it));
    }

    private static void applySearchTimeAlt(String searchTime, CacheGroupData cacheGroupData) {
        cacheGroupData.setSearchTime(searchTime);
    }

    /**
     * Opens no transaction itself. It must run inside one, here the async transaction, and it
     * writes to the Realm handed to it, not to the store's field.
     */
    private static void importOfflineDataInTransaction(CacheInspectionData inspectionData, Realm realm) {
        List<OfflineInspectionPeoDb> peoList = new ArrayList<>();
        List<CacheGroupInspectionData> inspectGroupList = inspectionData.getInspectionData();
        List<CacheInspectionStatus> inspectionStatusList = inspectionData.getInspectionStatus();
        (Optional.ofNullable(inspectGroupList).orElse(new ArrayList<>()))
                .stream().forEach(apartment -> buildGroupInspectionAlt(
                (Optional.ofNullable(inspectionStatusList).orElse(new ArrayList<>())), peoList, apartment));
        List<CacheGroupData> groupDataList = new ArrayList<>();
        String searchTime = inspectionData.getSearchTime();
        List<CacheGroupData> addList = Optional.ofNullable(inspectionData.getAdds()).orElse(new ArrayList<>());
        // The search time is set on the objects before they are copied, so every stored group
        // carries the snapshot's value, or null if the snapshot had none.
        addList.stream()
                .forEach(t -> {
                    applySearchTimeAlt(searchTime, t);
                });
        // replace all cached offline tables with the new data
        realm.delete(OfflineInspectionPeoDb.class);
        realm.delete(TypedQuestion.class);
        realm.delete(UserQuestion.class);
        realm.delete(NotRegisteredBean.class);
        realm.delete(RecordId.class);
        realm.delete(CacheGroupData.class);
        // Because the deletes come first, rows missing from the snapshot do not survive, and an
        // empty snapshot leaves these tables empty.
        realm.copyToRealmOrUpdate(addList);
        realm.copyToRealmOrUpdate(peoList);
    }

    /**
     * The lookup key is activityId, nowDate and apartmentName joined with no separator. It returns
     * -1 when no record has that key, 0 when its count is below 50, and 1 otherwise; for example,
     * a count of 49 gives 0 and 50 gives 1.
     */
    public int queryInspectionState(String activityId, String apartmentName, String nowDate) {
        UserProfileDetail hospitalLabelBean = realm.where(UserProfileDetail.class).equalTo("extraInfo",
                activityId + nowDate + apartmentName).findFirst();
        if (hospitalLabelBean == null) {
            return -1;
        }
        if (hospitalLabelBean.getCount() < 50) {
            return 0;
        }
        return 1;
    }

    /**
     * Matches records whose extraInfo equals any string in the list. The RealmResults are live and
     * tied to the store's Realm.
     */
    public RealmResults<UserProfileDetail> queryExtraInfo(List<String> usersId) {
        return realm.where(UserProfileDetail.class).in("extraInfo", usersId.toArray(new String[usersId.size()])).findAll();
    }

    /**
     * Opens and commits its own write transaction on the store's Realm. Realm does not allow
     * nested transactions, so it cannot be called while one is open.
     */
    public void saveEvent(ActivityProfile entity) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(entity);
        realm.commitTransaction();
    }

    /**
     * A null snapshot does nothing. The whole rebuild is one transaction: any exception cancels it
     * and leaves the old cache in place, but the exception is only printed, so the caller is not
     * told.
     */
    @SuppressLint("NewApi")
    public void importOfflineData(Realm realm, CacheInspectionData inspectionData) {
        if (inspectionData == null) {
            return;
        }
        try {
            realm.beginTransaction();
            List<OfflineInspectionPeoDb> peoList = new ArrayList<>();
            List<CacheGroupInspectionData> inspectGroupList = inspectionData.getInspectionData();
            List<CacheInspectionStatus> inspectionStatusList = inspectionData.getInspectionStatus();
            (Optional.ofNullable(inspectGroupList).orElse(new ArrayList<>()))
                    .stream().forEach(apartment -> buildGroupInspection(
                    (Optional.ofNullable(inspectionStatusList).orElse(new ArrayList<>())), peoList, apartment));
            List<CacheGroupData> groupDataList = new ArrayList<>();
            String searchTime = inspectionData.getSearchTime();
            List<CacheGroupData> addList = Optional.ofNullable(inspectionData.getAdds()).orElse(new ArrayList<>());
            addList.stream()
                    .forEach(t -> {
                        applySearchTime(searchTime, t);
                    });
            realm.delete(OfflineInspectionPeoDb.class);
            realm.delete(TypedQuestion.class);
            realm.delete(UserQuestion.class);
            realm.delete(NotRegisteredBean.class);
            realm.delete(RecordId.class);
            realm.delete(CacheGroupData.class);
            realm.copyToRealmOrUpdate(addList);
            realm.copyToRealmOrUpdate(peoList);
            realm.commitTransaction();
        } catch (Exception e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            e.printStackTrace();
        }
    }

    /**
     * A null snapshot returns at once and neither callback runs. The lambda's realm parameter is
     * the background instance given by executeTransactionAsync.
     */
    @SuppressLint("NewApi")
    public void importOfflineDataAsync(CacheInspectionData inspectionData, Realm.Transaction.OnSuccess successCallback, Realm.Transaction.OnError errorCallback) {

        if (inspectionData == null) {
            return;
        }

        realm.executeTransactionAsync(realm -> importOfflineDataInTransaction(inspectionData, realm), successCallback, errorCallback);
    }

    public void saveSessions(List<UserProfileDetail> sessions) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(sessions);
        realm.commitTransaction();
    }

    public void saveRecords(List<UserProfile> userId) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(userId);
        realm.commitTransaction();
    }

    @SuppressLint("NewApi")
    public void observeInspectionChanges(List<UserProfileDetail> model) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                String dateString = app.common.date.DateUtils.formatDate(new Date(), "yyyy-MM-dd");
                AtomicReference<String> shiftTypeRef = new AtomicReference<>();
                List<UserProfileDetail> profiles = model.stream().filter(current -> {
                    String onlineDate = current.getRecordTime();
                    // the first of today's records decides which inspection gets marked
                    boolean isToday = onlineDate.startsWith(dateString);
                    if (isToday && shiftTypeRef.get() == null) {
                        // Only a record from today can set it.
                        shiftTypeRef.set(DateUtils.getShiftType(onlineDate + ":00"));
                    }
                    return isToday;
                }).collect(Collectors.toList());

                // With no records from today, nothing is marked.
                if (profiles == null || profiles.isEmpty()) {
                    return;
                }
                List<String> ids = profiles.stream().map(t -> t.getUserId()).collect(Collectors.toList());
                realm.where(OfflineInspectionPeoDb.class).in("userId",
                        ids.toArray(new String[ids.size()])).findAll().stream().forEach(it -> {
                    // The single shift chosen from the first of today's records applies to every
                    // matched person, even one whose own record falls in another shift.
                    AtomicReference<String> shiftRef = shiftTypeRef;
                    if (shiftRef != null) {
                        String value = shiftRef.get();
                        if ("0".equals(value)) {
                            it.setIsMorningInspect("INSPECTION");
                        } else if ("1".equals(value)) {
                            it.setIsAfternoonInspect("INSPECTION");
                        }
                    }
                });

            }
        });
    }

    /**
     * Clears nine tables, each in its own transaction, so a failure partway leaves the earlier
     * tables already empty. Besides the six import tables, it clears the three tables that
     * hasPendingData counts.
     */
    public void clearAllTables() {
        realm.beginTransaction();
        realm.delete(OfflineInspectionPeoDb.class);
        realm.commitTransaction();
        realm.beginTransaction();
        realm.delete(TypedQuestion.class);
        realm.commitTransaction();
        realm.beginTransaction();
        realm.delete(UserQuestion.class);
        realm.commitTransaction();
        realm.beginTransaction();
        realm.delete(NotRegisteredBean.class);
        realm.commitTransaction();
        realm.beginTransaction();
        realm.delete(RecordId.class);
        realm.commitTransaction();
        realm.beginTransaction();
        realm.delete(CacheGroupData.class);
        realm.commitTransaction();
        realm.beginTransaction();
        realm.delete(UserProfileDetail.class);
        realm.commitTransaction();
        realm.beginTransaction();
        realm.delete(ActivityProfile.class);
        realm.commitTransaction();
        realm.beginTransaction();
        realm.delete(UserProfile.class);
        realm.commitTransaction();
    }

    /**
     * Live results over every cached group.
     */
    public RealmResults<CacheGroupData> queryGroupData() {
        return realm.where(CacheGroupData.class).findAll();
    }

    public RealmResults<OfflineInspectionPeoDb> queryPeoByUsers(ArrayList<String> usersId) {
        return realm.where(OfflineInspectionPeoDb.class).in("userId",
                usersId.toArray(new String[usersId.size()])).findAll();
    }

    /**
     * Returns the first person with that apartment name, or null if there is none.
     */
    public OfflineInspectionPeoDb queryPeoByApartment(String apartmentName) {
        return realm.where(OfflineInspectionPeoDb.class).equalTo("apartmentName",
                apartmentName).findFirst();
    }

    /**
     * Reads the first group only; an import gives every group the same search time. Returns null
     * when no group is stored.
     */
    public String querySearchTime() {
        CacheGroupData cacheGroupData = realm.where(CacheGroupData.class).findFirst();
        if (cacheGroupData == null) {
            return null;
        }
        return cacheGroupData.getSearchTime();
    }

    /**
     * True when any of the three tables has a row; for example, counts 0, 0 and 1 give true.
     */
    public boolean hasPendingData() {
        long activityCount = realm.where(ActivityProfile.class).count();
        long recordCount = realm.where(UserProfileDetail.class).count();
        long sessionCount = realm.where(UserProfile.class).count();
        return activityCount + recordCount + sessionCount > 0;
    }
}
