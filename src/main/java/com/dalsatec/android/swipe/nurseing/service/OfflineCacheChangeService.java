/*
 * Applies one pushed change to the offline inspection cache in Realm. onHandleIntent parses the
 * "data" extra into a MsgContent and runs handleChange in a single transaction. handleChange loads
 * the OfflineInspectionPeoDb rows for the message's user ids and branches on its type:
 * registration entries, a user reminder record, medicine reminders or expired medicine, or
 * attention tags. Each branch removes old entries before adding new ones, so an exception anywhere
 * rolls the whole change back, and onHandleIntent prints it.
 */
package com.dalsatec.android.swipe.nurseing.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalsatec.android.swipe.nurseing.entity.inspection.AttentionTagBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.ExpiredMedicineBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.MedicineReminderBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.NotRegisteredBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.MsgContent;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.db.OfflineInspectionPeoDb;
import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioData;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import app.util.Logger;

import app.realm.model.UserQuestion;
import app.realm.model.TypedQuestion;
import app.realm.model.RecordId;

public class OfflineCacheChangeService extends IntentService {

    public OfflineCacheChangeService() {
        super("OfflineCacheChangeService");
    }

    /**
     * 更新未入驻信息
     */
    private static void updateRegistered(Realm realm, MsgContent contentBean, boolean isRegistered, OfflineInspectionPeoDb offlineInspectionPeoDb) {
        RealmList<NotRegisteredBean> registeredList = offlineInspectionPeoDb.getRegistered();
        RealmList<NotRegisteredBean> notRegisteredList = offlineInspectionPeoDb.getNotRegistered();
        NotRegisteredBean notRegisteredBean;
        // createObject uses activityId as the primary key, and handleChange deleted that key
        // first. The first matched user therefore gets a new managed object. For a second user the
        // key already exists, createObject throws, and an unmanaged bean with the same activity id
        // is added to that user's list instead.
        try {
            notRegisteredBean = realm.createObject(NotRegisteredBean.class, contentBean.getActivityId());
        } catch (Exception e) {
            notRegisteredBean = new NotRegisteredBean();
            notRegisteredBean.setActivityId(contentBean.getActivityId());
        }
        notRegisteredBean.setQuestion(contentBean.getContent());
        Logger.logInfoTagged("changeActivity", "data:" + notRegisteredBean.getQuestion());
        // Type "1" marks the registered list and "0" the not-registered list; the bean goes into
        // exactly one of this user's two lists.
        if (isRegistered) {
            notRegisteredBean.setType("1");
            registeredList.add(notRegisteredBean);
        } else {
            notRegisteredBean.setType("0");
            notRegisteredList.add(notRegisteredBean);
        }
    }

    private static void handleExpiredMedicine(ExpiredMedicineBean expiredMedicine) {
    }

    private static void addMedicineReminder(OfflineInspectionPeoDb offlineInspectionPeoDb, MedicineReminderBean medicineReminder) {
        TypedQuestion alterQuestion = new TypedQuestion();
        alterQuestion.updateLabel(medicineReminder.getUserMedicineId());
        alterQuestion.setType("1");
        alterQuestion.setQuestion(medicineReminder.getQuestion());
        offlineInspectionPeoDb.getMedicineReminder().add(alterQuestion);
    }

    private static void updateMedicine(boolean medicineReminder, List medicineReminderList, List expiredMedicineList, OfflineInspectionPeoDb offlineInspectionPeoDb) {
        // The flag picks one list to clear and refill; the other list argument is an empty list
        // built by handleChange and is not read.
        if (medicineReminder) {
            offlineInspectionPeoDb.getMedicineReminder().clear();
            medicineReminderList.stream().forEach(o -> addMedicineReminder(offlineInspectionPeoDb, (MedicineReminderBean) o));
        } else {
            offlineInspectionPeoDb.getExpiredMedicine().clear();
            expiredMedicineList.stream().forEach(o -> handleExpiredMedicine((ExpiredMedicineBean) o));
        }
    }

    private static void addAttentionTag(OfflineInspectionPeoDb offlineInspectionPeoDb, AttentionTagBean tag) {
        UserQuestion userQuestion = new UserQuestion();
        userQuestion.setUserId(offlineInspectionPeoDb.getUserId());
        userQuestion.setQuestion(tag.getQuestion());
        userQuestion.updateName(tag.getName());
        offlineInspectionPeoDb.getAttentionTag().add(userQuestion);
    }

    private static void updateAttentionTags(List tags, OfflineInspectionPeoDb offlineInspectionPeoDb) {
        // Clears this user's tag list, then appends one UserQuestion per parsed tag, in list
        // order, each carrying the user's id.
        offlineInspectionPeoDb.getAttentionTag().clear();
        tags.stream().forEach(o -> addAttentionTag(offlineInspectionPeoDb, (AttentionTagBean) o));
    }

    private void handleChange(List[] userIdList, MsgContent contentBean, Realm realm) {
        // The user list sits in a one-element array so this method can swap a null list for an
        // empty one, and the later attentionTag query sees the same value.
        userIdList[0] = Optional.ofNullable(userIdList[0]).orElse(new ArrayList());
        // toArray with a String[] argument yields a String[], so the cast holds as long as every
        // id is a String. Any other element type throws ArrayStoreException and rolls the
        // transaction back.
        RealmResults<OfflineInspectionPeoDb> userOps = realm.where(OfflineInspectionPeoDb.class).in("userId", (String[]) userIdList[0].toArray(new String[userIdList[0].size()])).findAll();
        Logger.logInfoTagged("OfflineCacheChangeService", "toStr:" + contentBean.toString());
        if ("notRegistered".equals(contentBean.getType()) || "registered".equals(contentBean.getType())) {
            boolean isRegistered = "registered".equals(contentBean.getType());
            // Every NotRegisteredBean with this activity id is removed from Realm, whichever list
            // it was in, before the method is checked. "delete" stops there, "add" rebuilds the
            // entry for each user, and any other method leaves only the removal.
            realm.where(NotRegisteredBean.class).equalTo("activityId", contentBean.getActivityId()).findAll().deleteAllFromRealm();
            if ("delete".equals(contentBean.getMethod())) {
                // removal above is all that is needed
            } else {
                //add
                if ("add".equals(contentBean.getMethod())) {
                    userOps.stream().forEach(offlineInspectionPeoDb -> updateRegistered(realm, contentBean, isRegistered, offlineInspectionPeoDb));
                }
            }

        } else if ("userReminder".equals(contentBean.getType())) {
            if (userOps.isEmpty()) {
                return;
            }
            //delete existed
            RecordId existingRecord = userOps.get(0).getOiMiveVioDb();
            if (existingRecord != null) {
                realm.where(RecordId.class).equalTo("id", existingRecord.getId()).findAll().deleteAllFromRealm();
            }
            //add new
            List<MiveVioData> remainderList = (List) new Gson().fromJson(contentBean.getContent(), new TypeToken<List<MiveVioData>>() {
            }.getType());
            // The parse just above has no local catch, so malformed content throws out of the
            // transaction and undoes the deletion. An empty array or JSON null instead leaves the
            // old record deleted and none added.
            remainderList = Optional.ofNullable(remainderList).orElse(new ArrayList<>());
            MiveVioData tip = remainderList.isEmpty() ? null : remainderList.get(0);
            if (tip != null) {
                // The first reminder's id becomes the new primary key, and that whole element is
                // stored back as JSON in the tag; any later elements are dropped.
                RecordId recordId = realm.createObject(RecordId.class, tip.getId());
                recordId.setTag(new Gson().toJson(tip, MiveVioData.class));
                userOps.get(0).setOiMiveVioDb(recordId);
            }
        } else if ("expiredMedicine".equals(contentBean.getType()) || "medicineReminder".equals(contentBean.getType())) {
            if (userOps.isEmpty()) {
                return;
            }

            //medicineReminder  expiredMedicine
            boolean medicineReminder = "medicineReminder".equals(contentBean.getType());
            List<MedicineReminderBean> medicineReminderList = null;
            List<ExpiredMedicineBean> expiredMedicineList = null;
            Logger.logInfoTagged("medicinContent", contentBean.getContent());
            // A parse error is printed and swallowed here, so the chosen list ends up empty. For
            // content "oops", every matched user's reminder list (or expired list) is simply
            // cleared.
            try {
                if (medicineReminder) {
                    medicineReminderList = (List) new Gson().fromJson(contentBean.getContent(), new TypeToken<List<MedicineReminderBean>>() {
                    }.getType());
                } else {
                    expiredMedicineList = (List) new Gson().fromJson(contentBean.getContent(), new TypeToken<List<ExpiredMedicineBean>>() {
                    }.getType());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            medicineReminderList = Optional.ofNullable(medicineReminderList).orElse(new ArrayList<>());
            expiredMedicineList = Optional.ofNullable(expiredMedicineList).orElse(new ArrayList<>());
            // Copies into a one-element array and a new local because the lambda below can only
            // capture effectively final variables.
            List[] finalExpiredMedicineList = new List[]{expiredMedicineList};
            List finalMedicineReminderList = medicineReminderList;
            userOps.stream().forEach(offlineInspectionPeoDb -> {
                        updateMedicine(medicineReminder, finalMedicineReminderList, finalExpiredMedicineList[0], offlineInspectionPeoDb);
                    }
            );
        } else if ("attentionTag".equals(contentBean.getType())) {
            // After this check, every stored UserQuestion for the listed users is deleted and each
            // matched user's tag list is rebuilt. Unlike the userReminder branch, all matched
            // users are updated.
            if (userOps.isEmpty()) {
                return;
            }
            //delete existed
            realm.where(UserQuestion.class).in("userId", (String[]) userIdList[0].toArray(new String[userIdList[0].size()])).findAll().deleteAllFromRealm();
            //add new
            List<AttentionTagBean> tags = null;
            try {
                tags = (List) new Gson().fromJson(contentBean.getContent(), new TypeToken<List<AttentionTagBean>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            tags = Optional.ofNullable(tags).orElse(new ArrayList());
            List finalTags = tags;
            userOps.stream().forEach(offlineInspectionPeoDb -> updateAttentionTags(finalTags, offlineInspectionPeoDb));
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // A null intent or a missing "data" extra makes this block throw, because Gson returns
            // null for null input and getUserIdList then fails. The catch below prints the error
            // with no Realm change made.
            MsgContent contentBean = new Gson().fromJson(intent.getStringExtra("data"), MsgContent.class);
            List[] userIdList = new List[]{contentBean.getUserIdList()};
            realm.executeTransaction(transactionRealm -> handleChange(userIdList, contentBean, transactionRealm));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
