/*
 * Queues inspection records locally while offline and warns about inspections already recorded.
 * addInspection turns each submitted inspection into a UserProfileDetail holding the target URL
 * and a one-inspection request body, saves them and broadcasts so a submit service can send them
 * later. refresh stores the period copied into each record, so it should run before addInspection.
 * checkInspected collects the names of people already inspected in the same shift today, from both
 * the people table and the queued records, and either lets the view continue or asks whether to
 * overwrite.
 */
package app.offline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalsatec.android.swipe.nurseing.data.manage.inspection.NewInspectionUserReq;
import com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionUserData;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.db.OfflineInspectionPeoDb;
import com.dalsatec.android.swipe.nurseing.utils.Contants;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import app.common.date.DateUtils;
import app.nursing.view.SettingsView;
import app.offline2.OfflineInspectionDbManager;
import app.offline2.UserProfileDetail;
import app.presenter2.InspectionPresenter;
import app.util.StringUtils;

public class OfflineInspectionPresenter extends InspectionPresenter {

    /**
     * Null until refresh is called, and copied into every record built afterwards.
     */
    private String period;

    public OfflineInspectionPresenter(SettingsView view, Context context) {
        super(view, context);
    }

    @SuppressLint("NewApi")
    @Override
    public void addInspection(NewInspectionUserReq inspections) {
        List<InspectionUserData> list = inspections.getInspections();
        List<UserProfileDetail> lids = new ArrayList<>();
        // One record per inspection, in request order.
        List<UserProfileDetail> data = list.stream().map(this::toInspectionUser).collect(Collectors.toList());

        OfflineInspectionDbManager.getInstance().saveSessions(data);
        OfflineInspectionDbManager.getInstance().observeInspectionChanges(data);

        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent("OfflineInspectionContentSubmitService"));

        try {
            view.showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            view.onTextPairLoaded("add", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refresh(String period) {
        this.period = period;
    }

    private UserProfileDetail toInspectionUser(InspectionUserData userData) {
        UserProfileDetail app = new UserProfileDetail();
        // The id joins user id, time type and full datetime, while recordKey below keeps only the
        // day, so two inspections of the same user and type on one day share a recordKey but
        // differ in id when their times differ.
        app.setId(userData.getUserId() + userData.getDatetimeType() + userData.getDatetime());
        app.setUserId(userData.getUserId());
        app.setSubmitState(0);
        app.setUrl(Contants.getBasicUrl("/api/v1/nurse/addInspections"));
        NewInspectionUserReq users = new NewInspectionUserReq();
        users.getInspections().add(userData);
        app.setRequestBody(users.toString());
        app.setUserName(userData.getName());
        app.setPeriod(period);
        app.setInspectTime(userData.getDatetime());
        app.setTimestamp("" + System.currentTimeMillis());
        app.setRecordKey(userData.getUserId() +
                userData.getDatetimeType() +
                DateUtils.convertFormat(userData.getDatetime(), "yyyy-MM-dd HH:mm", "yyyy-MM-dd"));
        return app;
    }

    private RealmResults<OfflineInspectionPeoDb> peoplePaths;

    @SuppressLint("NewApi")
    @Override
    public void checkInspected(boolean finish, String tempTimeInput, ArrayList<String> peopleList) {
        // 检查重复巡检
        StringBuffer user = new StringBuffer();
        // "0" selects the morning flag and "MORNING" key, "1" the afternoon ones; see
        // collectUnfinished and buildSlotKey.
        String type = app.util.DateUtils.getShiftType(tempTimeInput);
        String current = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
        List<String> keys = new ArrayList<>();
        // Only today's date is checked; for any other day no names are collected, so the view
        // proceeds without a warning.
        if (tempTimeInput.startsWith(current)) {
            peoplePaths = OfflineInspectionDbManager.getInstance().queryPeoByUsers(peopleList);
            peoplePaths.stream().forEach((firstUser) -> collectUnfinished(type, user, keys, firstUser));
        }

        // One key per person not yet marked inspected in this shift.
        List<String> slotKeys = keys.stream().map((k) -> buildSlotKey(type, tempTimeInput, k)).collect(Collectors.toList());

        List<UserProfileDetail> peoples;
        // When at least one person is still uninspected, the names of the records stored offline
        // under those keys (their recordKey) are appended as well.
        if (slotKeys != null && !slotKeys.isEmpty()) {
            peoples = OfflineInspectionDbManager
                    .getInstance().queryExtraInfo(slotKeys);
            peoples.stream().forEach((needInspectedUser) -> appendUserName(user, needInspectedUser));
        }

        // Names are joined with a trailing comma, e.g. "A,B,"; an empty string means nothing would
        // be overwritten.
        if (StringUtils.isEmpty(user.toString())) {
            // 没有重复巡检，可以新增数据
            try {
                view.setLoading(finish);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                view.showMessage(user.toString() + "已经巡检过，是否覆盖？", finish);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * People whose shift flag equals INSPECTED add their name to the warning; all others add their
     * user id for the queued-record lookup. A type other than "0" or "1" leaves the flag empty, so
     * the person counts as not inspected.
     */
    private static void collectUnfinished(String type, StringBuffer user, List<String> userIds, OfflineInspectionPeoDb firstUser) {
        String isInspect = "";
        if (Objects.equals(type, "0")) {
            isInspect = firstUser.getIsMorningInspect();
        } else if (Objects.equals(type, "1")) {
            isInspect = firstUser.getIsAfternoonInspect();
        }

        if (INSPECTED.equals(isInspect)) {
            user.append(firstUser.getUserName() + ",");
        } else {
            userIds.add(firstUser.getUserId());
        }
    }

    private static void appendUserName(StringBuffer user, UserProfileDetail u) {
        user.append(u.getUserName() + ",");
    }

    /**
     * Any type other than "0" is treated as afternoon. For a "yyyy-MM-dd HH:mm" time, dropping the
     * last six characters leaves the day, so user "u1" with type "0" gives u1 + "MORNING" + day,
     * the shape of the recordKey written by toInspectionUser when the time type holds those words.
     * A time shorter than six characters throws.
     */
    private static String buildSlotKey(String type, String tempTimeInput, String k) {
        return k + ((Objects.equals(type, "0")) ? "MORNING" : "AFTERNOON")
                + tempTimeInput.substring(0, tempTimeInput.length() - 6);
    }

    /**
     * Flag value that marks a shift as already inspected.
     */
    private static final String INSPECTED = "INSPECTION";
}
