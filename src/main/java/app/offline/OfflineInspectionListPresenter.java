/*
 * Feeds the offline inspection list from the local Realm store instead of the server. loadWarmTips
 * finds the selected user, adds up to four others from the same apartment, converts each record
 * through toInspectionPeoBean into the bean the view expects, shows the list, and a second later
 * shows stored hospital labels. The add helpers copy each nested Realm list into fresh bean lists,
 * attaching fixed two-choice answers to medicine questions. Queries go through the Realm instance
 * opened in the constructor, so calls must stay on the thread that built this presenter.
 */
package app.offline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.entity.hospital.HospitalLabelBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.AttentionTagBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.ExpiredMedicineBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionPeoBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.MedicineReminderBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.NotRegisteredBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.db.OfflineInspectionPeoDb;
import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioData;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.nursing.view.InspectionView;
import app.offline2.OfflineInspectionDbManager;
import app.presenter2.HospitalPresenter;
import app.realm.model.RecordId;
import app.realm.model.TypedQuestion;
import app.realm.model.UserQuestion;
import app.util.StringUtils;
import app.util.Logger;
import util.ToastUtils;

/**
 * 离线巡检列表
 */
public class OfflineInspectionListPresenter extends HospitalPresenter {
    /**
     * Display labels, paired by index with yesNoValues: "是" maps to "YES" and "否" to "NO".
     */
    private String[] yesNoLabels = {"是", "否"};
    /**
     * Also paired by index with yesNoValues, so "已清理" stores "YES" and "未清理" stores "NO".
     */
    private String[] cleanedLabels = {"已清理", "未清理"};
    private String[] yesNoValues = {"YES", "NO"};
    /**
     * Results of the latest neighbour query in loadWarmTips.
     */
    private List<OfflineInspectionPeoDb> peoples;
    /**
     * Realm instances are confined to the thread that opened them, here the constructor's thread.
     */
    private Realm realm;

    public OfflineInspectionListPresenter(InspectionView view, Context context) {
        super(view, context);
        this.realm = Realm.getDefaultInstance();
    }

    @SuppressLint("NewApi")
    private InspectionPeoBean toInspectionPeoBean(OfflineInspectionPeoDb data) {
        InspectionPeoBean bean = new InspectionPeoBean();
        List<MedicineReminderBean> medicineReminders = new ArrayList<>();
        List<ExpiredMedicineBean> expired = new ArrayList<>();
        List<AttentionTagBean> attentionTags = new ArrayList<>();
        List<NotRegisteredBean> notRegistered = new ArrayList<>();
        InspectionPeoBean.InsUserBean insUser = new InspectionPeoBean.InsUserBean();
        List<String> registered = new ArrayList<>();
        List<MiveVioData> userReminders = new ArrayList<>();

        data.getMedicineReminder().stream().forEach((qs) -> addMedicineReminder(medicineReminders, qs));
        data.getExpiredMedicine().stream().forEach((qs) -> addExpiredMedicine(expired, qs));
        data.getAttentionTag().stream().forEach((q) -> addAttentionTag(attentionTags, q));
        data.getNotRegistered().stream().forEach((q) -> addNotRegistered(notRegistered, q));
        data.getRegistered().stream().forEach((q) -> addRegistered(registered, q));

        insUser.setUserId(data.getUserId());
        insUser.setApartmentId(data.getApartmentId());
        insUser.setApartmentName(data.getApartmentName());
        insUser.setGender(data.getGender());
        insUser.setOrgId(data.getOrgId());
        insUser.setPhone(data.getPhone());
        insUser.setUserName(data.getUserName());

        // At most one user reminder: the record's tag parsed as JSON, and only when the record
        // exists with a non-empty id.
        RecordId record = data.getOiMiveVioDb();
        if (record != null && !StringUtils.isEmpty(record.getId())) {
            userReminders.add(new Gson().fromJson(record.getTag(), MiveVioData.class));
        }

        bean.setMedicineReminder(medicineReminders);
        bean.setExpiredMedicine(expired);
        bean.setAttentionTag(attentionTags);
        bean.setNotRegistered(notRegistered);
        bean.setInsUser(insUser);
        bean.setRegistered(registered);
        bean.setUserReminder(userReminders);
        return bean;
    }

    private void addMedicineReminder(List<MedicineReminderBean> reminders, TypedQuestion qs) {
        MedicineReminderBean node = new MedicineReminderBean();
        // The question's label doubles as the medicine id.
        node.setUserMedicineId(qs.readLabel());
        node.setQuestion(qs.getQuestion());
        // New answer lists per node, so no two nodes share a list.
        node.setAnswer(Arrays.stream(yesNoLabels).collect(Collectors.toList()));
        node.setAnswerValue(Arrays.stream(yesNoValues).collect(Collectors.toList()));
        reminders.add(node);
    }

    private void addExpiredMedicine(List<ExpiredMedicineBean> expired, TypedQuestion qs) {
        ExpiredMedicineBean node = new ExpiredMedicineBean();
        node.setId(qs.readLabel());
        node.setQuestion(qs.getQuestion());
        node.setAnswer(Arrays.stream(cleanedLabels).collect(Collectors.toList()));
        node.setAnswerValue(Arrays.stream(yesNoValues).collect(Collectors.toList()));
        expired.add(node);
    }

    private static void addAttentionTag(List<AttentionTagBean> tags, UserQuestion q) {
        AttentionTagBean att = new AttentionTagBean();
        att.setName(q.getName());
        att.setQuestion(q.getQuestion());
        tags.add(att);
    }

    private static void addNotRegistered(List<NotRegisteredBean> notRegistered, NotRegisteredBean q) {
        NotRegisteredBean act = new NotRegisteredBean();
        Logger.logInfoTagged("setNotRegistered", "id" + q.getActivityId());
        Logger.logInfoTagged("setNotRegistered", "getQuestion" + q.getQuestion());
        act.setActivityId(q.getActivityId());
        act.setQuestion(q.getQuestion());
        // Checks the copy; entries with an empty question or activity id are dropped, so the
        // output may be shorter than the source.
        if (!StringUtils.isEmpty(act.getQuestion()) && !StringUtils.isEmpty(act.getActivityId())) {
            notRegistered.add(act);
        }
    }

    private static void addRegistered(List<String> registered, NotRegisteredBean q) {
        // Only the question text is kept, and empty questions are dropped.
        if (!StringUtils.isEmpty(q.getQuestion())) {
            registered.add(q.getQuestion());
        }
    }

    private void addPeople(List<InspectionPeoBean> userList, OfflineInspectionPeoDb people) {
        userList.add(toInspectionPeoBean(people));
    }

    /**
     * Lets the delayed runnable in loadWarmTips call the stored label load.
     */
    private void refreshLabels() {
        loadStoredHospitalLabels();
    }

    @SuppressLint("NewApi")
    @Override
    public void loadWarmTips(String needInspectedUser, String peopleListTemp) {
        try {
            view.hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // First stored person with this user id; null when none matches.
        OfflineInspectionPeoDb buildingsRoomTemp = realm.where(OfflineInspectionPeoDb.class).equalTo("userId", needInspectedUser).findFirst();

        if (buildingsRoomTemp != null) {
            // Same apartment name, excluding the selected user, capped at four, so the list shown
            // has at most five people with the selected one first.
            peoples = realm.where(OfflineInspectionPeoDb.class).equalTo("apartmentName", buildingsRoomTemp.getApartmentName()).not().equalTo("userId", needInspectedUser).limit(4L).findAll();
            peoples.isEmpty();
            List<InspectionPeoBean> userList = new ArrayList<>();
            userList.add(toInspectionPeoBean(buildingsRoomTemp));
            peoples.stream().forEach((ud) -> addPeople(userList, ud));

            try {
                view.showPeople(userList);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // new Handler() binds to the calling thread's looper, so this must be called from a
            // looper thread. Loading stays visible until loadStoredHospitalLabels hides it a second
            // later.
            new Handler().postDelayed(() -> refreshLabels(), 1000);
        } else {
            // With no stored record the toast is shown and the view gets showLoading instead of a
            // list.
            ToastUtils.showToast("数据错误");
            try {
                view.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void loadStoredHospitalLabels() {
        List<HospitalLabelBean> labels = new ArrayList<>();
        // The stored labels replace the empty list created just above.
        labels = OfflineInspectionDbManager.getInstance().queryHospitalLabels();

        // With no labels stored, showLabels is skipped, but showLoading still runs.
        if (!labels.isEmpty()) {
            try {
                view.showLabels(labels);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            view.showLoading();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty because labels are read from the local store by loadStoredHospitalLabels.
     */
    @Override
    public void loadHospitalLabels() {
    }
}
