/*
 * Drives an alarm list screen with a two-level location filter built from Room rows in the default
 * Realm. The constructor seeds the second-level list and a date list, then initFilterLists
 * collects distinct building numbers and pushes all three lists to the view. onDateSelected
 * handles a first-level pick: it either rebuilds the room list for that building or, for the
 * leading all entry, resets it, and then queries. Every query goes through
 * NurseApi2.getWarningRecord with the shared AlarmCallback, which forwards to the view the data of
 * any response whose result is 1000.
 */
package app.presenter5;

import android.content.Context;

import app.api.NurseApi2;
import app.data.RoomIdComparator;
import app.util.StringUtils;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.manage.alarm.AlarmRsp;
import com.dalsatec.android.swipe.nurseing.entity.Room;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import io.realm.Realm;
import io.realm.RealmResults;
import session.UserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AlarmListPresenter {

    /**
     * Static, so one selection is shared by every instance; -1 means no room is chosen, and
     * queryAlarmsByIndex then sends an empty value.
     */
    private static int selectedIndex = -1;

    private Context context;
    private AlarmCallback callback;
    private app.callback.AlarmCallback view;
    private String source;

    private Realm realm;
    /**
     * Kept from initFilterLists so onDateSelected can scan the same rows when a building is
     * picked.
     */
    private RealmResults<Room> alarmRecords;

    List<String> titles;
    List<String> subItems;
    List<String> defaultItems;
    private String userRole;
    /**
     * Apartment id of the last room matched in onDateSelected; queries fall back to it when a
     * chosen entry has no room id.
     */
    String currentName = "";
    /**
     * Maps room number to room id as text for the building chosen last; it stays null until
     * onDateSelected picks a building.
     */
    private Map<String, String> valueMap;

    public AlarmListPresenter(Context context, app.callback.AlarmCallback view, String source) {
        this.context = context;
        realm = Realm.getDefaultInstance();
        this.view = view;
        subItems = new ArrayList<>();
        defaultItems = new ArrayList<>();
        // Orgs of type HOME get the floor label as the header entry and all others the position
        // label; the same choice repeats wherever the lists are rebuilt.
        userRole = UserManager.getInstance().getOrgType();
        this.source = source;
        // default filter
        if (!StringUtils.isEmpty(userRole) && userRole.equals("HOME")) {
            subItems.add(this.context.getResources().getString(R.string.title_floor));
        } else {
            subItems.add(this.context.getResources().getString(R.string.title_pos));
        }
        defaultItems.add(context.getResources().getString(R.string.title_date_item));

        callback = new AlarmCallback(AlarmRsp.class);

        // initialization of filter lists
        initFilterLists();
    }

    public void queryAlarms(int sourceType, String value) {
        try {
            // An empty value sends nothing, e.g. when the chosen building matched no room and
            // currentName is still empty.
            if (!StringUtils.isEmpty(value)) {
                NurseApi2.getWarningRecord(value, sourceType, "11", source, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void queryAlarmsByIndex(int sourceType, int index) {
        try {
            if (index == -1) {
                // query by default
                NurseApi2.getWarningRecord("", sourceType, "11", source, callback);
            } else {
                // query by selection
                String flagType = valueMap.get(subItems.get(index));
                // Index 0 is the header label, which normally has no entry in valueMap, so the
                // lookup yields null and the query uses currentName for the whole building; a room
                // index yields that room's id. Before any building is chosen valueMap is null, and
                // the thrown exception is caught below without a request.
                String flagValue = StringUtils.isEmpty(flagType) ? currentName : flagType;
                NurseApi2.getWarningRecord(flagValue, sourceType, "11", source, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void queryAlarmsForSelected(int sourceType) {
        queryAlarmsByIndex(sourceType, selectedIndex);
    }

    public void initFilterLists() {
        // Sorting is needed because HashSet order is unspecified; a failing sort is ignored and
        // keeps that order.
        Set<String> titleSet = new HashSet<>();
        alarmRecords = realm.where(Room.class).findAll();
        for (Room research : alarmRecords) {
            titleSet.add(research.getBuildingNo());
        }
        titles = new ArrayList<>(titleSet);
        try {
            Collections.sort(titles);
        } catch (Exception e) { }

        if (!StringUtils.isEmpty(userRole) && userRole.equals("HOME")) {
            // The all entry sits at index 0, so positions passed to onDateSelected count it.
            titles.add(0, context.getResources().getString(R.string.title_all_build));
        } else {
            titles.add(0, context.getResources().getString(R.string.title_all_position));
        }

        // initialize filters
        try {
            // Each push is guarded on its own so one failing view call does not stop the others;
            // ids 3, 2 and 1 receive the date, sub and title lists.
            view.onAlarmsLoaded(3, defaultItems);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            view.onAlarmsLoaded(2, subItems);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            view.onAlarmsLoaded(1, titles);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resetFilter() {
        selectedIndex = -1;
        queryAlarmsForSelected(1);
    }

    public void selectAndQuery(int position, int sourceType) {
        selectedIndex = position;
        queryAlarmsForSelected(sourceType);
    }

    public void onDateSelected(int position) {
        String argTitleAll = "";
        if (!StringUtils.isEmpty(userRole) && userRole.equals("HOME")) {
            argTitleAll = context.getResources().getString(R.string.title_all_build);
        } else {
            argTitleAll = context.getResources().getString(R.string.title_all_position);
        }
        // position indexes titles, including the all entry at 0.
        if (argTitleAll.equals(titles.get(position))) {
            // initialize filters
            try {
                view.onAlarmsLoaded(3, defaultItems);
            } catch (Exception e) {
                e.printStackTrace();
            }
            subItems = new ArrayList<>();
            if (!StringUtils.isEmpty(userRole) && userRole.equals("HOME")) {
                subItems.add(context.getResources().getString(R.string.title_floor));
            } else {
                subItems.add(context.getResources().getString(R.string.title_pos));
            }
            try {
                view.onAlarmsLoaded(2, subItems);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Id 5 receives an empty list, and only in this reset branch.
                view.onAlarmsLoaded(5, new ArrayList<>());
            } catch (Exception e) {
                e.printStackTrace();
            }
            resetFilter();
        } else {
            Set<String> subItemSet = new HashSet<>();
            valueMap = new HashMap<>();
            String old = titles.get(position);
            // For a building with rooms 102 and 101, subItems ends as the header followed by both
            // rooms in RoomIdComparator order, and currentName holds the apartment id of whichever
            // matching row came last.
            for (Room research : alarmRecords) {
                if (research.getBuildingNo().equals(old)) {
                    subItemSet.add(research.getRoomNo());
                    currentName = research.getApartmentId();
                    valueMap.put(research.getRoomNo(), "" + research.getId());
                }
            }
            subItems = new ArrayList<>(subItemSet);
            try {
                Collections.sort(subItems, new RoomIdComparator());
            } catch (Exception e) { }
            if (!StringUtils.isEmpty(userRole) && userRole.equals("HOME")) {
                subItems.add(0, context.getResources().getString(R.string.title_floor));
            } else {
                subItems.add(0, context.getResources().getString(R.string.title_pos));
            }
            // initialize filters
            try {
                view.onAlarmsLoaded(2, subItems);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The new building is queried right away with source type 1, while selectedIndex keeps
            // its previous value.
            queryAlarms(1, currentName);
        }
    }

    public class AlarmCallback extends BaseCallBack<AlarmRsp> {

        public AlarmCallback(Class clazz) {
            super(clazz);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onStart(Request<AlarmRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<AlarmRsp> response) {
            // Any other result code, or a missing body, is dropped without telling the view.
            if (response == null || response.body() == null || response.body().getResult() != 1000) {
                if (response != null) {
                    response.body();
                }
                return;
            }
            try {
                view.onAlarmReceived(response.body().getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
