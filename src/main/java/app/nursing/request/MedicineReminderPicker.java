/*
 * Drives the room and record pickers of a reminder screen and fetches the matching reminder
 * records. Building and room lists come from Room rows in the default Realm. They are pushed to
 * the MedicineAlarmListener as spinner options by loadRecords and selectCategory. The chosen
 * building index lives in the static selectedIndex, which selectGroup and resetSelection set
 * before reloadFor sends a request through sendReminder. remindType chooses which of three record
 * endpoints is called, and every response goes to RecordCallback.
 */
package app.nursing.request;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.hospital.GetRehabMedicineRecordRsp;
import com.dalsatec.android.swipe.nurseing.entity.Room;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.api.NurseApi;
import app.data.RoomIdComparator;
import session.UserManager;
import app.util.StringUtils;
import view.MedicineAlarmListener;

public class MedicineReminderPicker {
    private Context context;
    private Realm realm;
    /**
     * Static, so it is shared by every instance. Each new picker clears it in the constructor.
     * -1 means no room is chosen.
     */
    private static int selectedIndex = -1;
    /**
     * All Room rows from the last loadRecords. selectCategory scans them, so loadRecords has to
     * run first; the constructor does this.
     */
    private RealmResults<Room> records;
    private MedicineAlarmListener view;
    private String remindType = "";
    /**
     * Maps room number to room id for the building last chosen in selectCategory. It stays null
     * until a building other than the leading label is chosen.
     */
    private Map<String, String> itemValueMap;
    private String userRole;
    /**
     * Building numbers for spinner 1. Index 0 holds a label rather than a building.
     */
    List<String> groups;
    List<String> detailItems;
    List<String> typeItems;
    private RecordCallback recordCallback;

    /**
     * Fills detailItems and typeItems with one label each, worded by whether the org type is
     * "HOME". It then calls loadRecords, so constructing a picker immediately pushes all three
     * spinners to the listener.
     */
    public MedicineReminderPicker(Context context, MedicineAlarmListener lsn, String remindType) {
        this.context = context;
        this.realm = Realm.getDefaultInstance();
        selectedIndex = -1;
        this.view = lsn;
        this.remindType = remindType;
        detailItems = new ArrayList<>();
        typeItems = new ArrayList<>();
        userRole = UserManager.getInstance().getOrgType();
        if (!StringUtils.isEmpty(userRole) && userRole.equals("HOME")) {
            detailItems.add(context.getResources().getString(R.string.all_family_member));
        } else {
            detailItems.add(context.getResources().getString(R.string.all_patient));
        }
        typeItems.add(context.getResources().getString(R.string.title_reminder_type));
        recordCallback = new RecordCallback(GetRehabMedicineRecordRsp.class);
        loadRecords();
    }

    /**
     * remindType picks the endpoint; an empty or unknown type sends nothing. selectIndex is sent
     * as a string. groupIndex -1 sends an empty room filter. Any other value looks up the id of
     * detailItems[groupIndex] in itemValueMap, which selectCategory must have built first. Any
     * exception, including one from that lookup, is printed and no request is sent.
     */
    public void sendReminder(int selectIndex, int groupIndex) {
        try {
            if (!StringUtils.isEmpty(remindType)) {
                if (remindType.equals("remindalarm_medicine")) {
                    if (groupIndex == -1) {
                        NurseApi.getRehabMedicineRecord("11", "" + selectIndex, UserManager.getInstance().getOrgId(), UserManager.getInstance().getUserId(), "", recordCallback);
                    } else {
                        NurseApi.getRehabMedicineRecord("11", "" + selectIndex, UserManager.getInstance().getOrgId(), UserManager.getInstance().getUserId(), itemValueMap.get(detailItems.get(groupIndex)), recordCallback);
                    }
                } else if (remindType.equals("remindalarm_inspection")) {
                    if (groupIndex == -1) {
                        NurseApi.getRehabInspectionRecord("11", "" + selectIndex, UserManager.getInstance().getOrgId(), UserManager.getInstance().getUserId(), "", recordCallback);
                    } else {
                        NurseApi.getRehabInspectionRecord("11", "" + selectIndex, UserManager.getInstance().getOrgId(), UserManager.getInstance().getUserId(), itemValueMap.get(detailItems.get(groupIndex)), recordCallback);
                    }
                } else if (remindType.equals("remindalarm_turnover")) {
                    if (groupIndex == -1) {
                        NurseApi.getRehabTurnoverRecord("11", "" + selectIndex, UserManager.getInstance().getOrgId(), UserManager.getInstance().getUserId(), "", recordCallback);
                    } else {
                        NurseApi.getRehabTurnoverRecord("11", "" + selectIndex, UserManager.getInstance().getOrgId(), UserManager.getInstance().getUserId(), itemValueMap.get(detailItems.get(groupIndex)), recordCallback);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs the given index with the static selectedIndex, so the room filter is whatever
     * selectGroup or resetSelection stored last.
     */
    public void reloadFor(int index) {
        sendReminder(index, selectedIndex);
    }

    /**
     * Rebuilds groups from every Room. The HashSet removes duplicate building numbers, the rest
     * are sorted in natural order, and the label is inserted at 0 after sorting so it always stays
     * first. For example, buildings B, A, A give [label, A, B].
     */
    public void loadRecords() {

        HashSet<String> set = new HashSet<String>();
        records = realm.where(Room.class).findAll();
        for (Room room : records) {
            set.add(room.getBuildingNo());
        }
        groups = new ArrayList<>(set);
        try {
            Collections.sort(groups);
        } catch (Exception e) {
        }
        if (!StringUtils.isEmpty(userRole) && userRole.equals("HOME")) {
            groups.add(0, context.getResources().getString(R.string.oldpeople_build1));
        } else {
            groups.add(0, context.getResources().getString(R.string.oldpeople_build));
        }
        try {
            // Each spinner update has its own try, so a view call that fails doesn't stop the ones
            // after it.
            view.showSpinnerOptions(3, typeItems);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            view.showSpinnerOptions(2, detailItems);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            view.showSpinnerOptions(1, groups);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clears the room filter and requests again with selectIndex 1.
     */
    public void resetSelection() {
        selectedIndex = -1;
        reloadFor(1);
    }

    /**
     * groupIndex is stored before reloadFor runs, because reloadFor reads it from the static
     * field.
     */
    public void selectGroup(int groupIndex, int selectType) {
        selectedIndex = groupIndex;
        reloadFor(selectType);
    }

    /**
     * groupIndex indexes groups. An index out of range throws from groups.get straight to the
     * caller.
     */
    public void selectCategory(int groupIndex) {
        String text = (!StringUtils.isEmpty(userRole) && userRole.equals("HOME")) ? context.getResources().getString(R.string.oldpeople_build1) :
                context.getResources().getString(R.string.oldpeople_build);
        // Picking the leading label resets the room list to its single "all" entry, sends an empty
        // list to spinner 5, and calls resetSelection, which sends a new request with no room
        // filter.
        if (text.equals(groups.get(groupIndex))) {
            detailItems = new ArrayList<>();
            detailItems.add(context.getResources().getString((!StringUtils.isEmpty(userRole) && userRole.equals("HOME")) ? R.string.all_family_member : R.string.all_patient));
            try {
                view.showSpinnerOptions(3, typeItems);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                view.showSpinnerOptions(2, detailItems);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                view.showSpinnerOptions(5, new ArrayList<String>());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            resetSelection();
        } else {
            // Each room in the chosen building adds its number to the list and a number-to-id
            // entry to the map. If two rooms share a number, the map keeps the id seen last. The
            // "all" label is added after sorting, so it stays at index 0 and has no map entry.
            HashSet<String> hashSet = new HashSet<String>();
            itemValueMap = new HashMap<String, String>();
            String txt = groups.get(groupIndex);
            for (Room room : records) {
                if (room.getBuildingNo().equals(txt)) {
                    hashSet.add(room.getRoomNo());
                    itemValueMap.put(room.getRoomNo(), "" + room.getId());
                }
            }
            detailItems = new ArrayList<>(hashSet);
            try {
                Collections.sort(detailItems, new RoomIdComparator());
            } catch (Exception ex) {
            }
            if (!StringUtils.isEmpty(userRole) && userRole.equals("HOME")) {
                detailItems.add(0, context.getResources().getString(R.string.all_family_member));
            } else {
                detailItems.add(0, context.getResources().getString(R.string.all_patient));
            }
            try {
                view.showSpinnerOptions(2, detailItems);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Shared by all three record endpoints, so each response is parsed as
     * GetRehabMedicineRecordRsp. Only result 1000 reaches showRecords, and other results are
     * dropped without notice.
     */
    public class RecordCallback extends BaseCallBack<GetRehabMedicineRecordRsp> {
        public RecordCallback(Class clazz) {
            super(clazz);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onStart(Request<GetRehabMedicineRecordRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<GetRehabMedicineRecordRsp> response) {
            if (response != null && response.body() != null) {
                if (response.body().getResult().intValue() == 1000) {
                    try {
                        view.showRecords(response.body().getData());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }
}
