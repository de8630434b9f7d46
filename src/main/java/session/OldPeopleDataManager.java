/*
 * Downloads buildings, rooms and their residents through NurseApi2, stores them in Realm and keeps
 * an in-memory index of them for lookups. A response that passes a callback's check goes to
 * saveOldPeopleData. That method flattens it into InspectionOldRecord, Room and Building objects
 * (one Building per resident) and replaces all three tables in one async transaction. Then
 * onSyncFinished rebuilds the cache and notifies the listener and a broadcast. Every fetch goes
 * through shared state: the Realm opened in the constructor, the two shared callback objects and
 * the static Contants.getAllInfo flag.
 */
package session;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import app.api.NurseApi2;
import app.callback.StringPairCallback;
import app.data.InspectionOldRecordStore;
import app.data.OtherRecordClearer;
import app.data.ThirdRecordClearer;
import app.util.Logger;

import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.OldPeopleRsp;
import com.dalsatec.android.swipe.nurseing.entity.Building;
import com.dalsatec.android.swipe.nurseing.entity.InspectionOldRecord;
import com.dalsatec.android.swipe.nurseing.entity.Room;
import com.dalsatec.android.swipe.nurseing.entity.oldPeople.AllRoomNos;
import com.dalsatec.android.swipe.nurseing.entity.oldPeople.OldPeopleData;
import com.dalsatec.android.swipe.nurseing.entity.oldPeople.Users;
import com.dalsatec.android.swipe.nurseing.utils.Contants;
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
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

public class OldPeopleDataManager {
    private static final String TAG = "g";

    /**
     * Runs once, from getInstance. The Realm it opens belongs to the calling thread, so the first
     * getInstance call and later use of this manager must stay on that thread. Clearing and then
     * reloading builds the cache from whatever the tables already hold, so lookups work before any
     * fetch.
     */
    protected OldPeopleDataManager() {
        Logger.logInfoTagged(TAG, "SqlManager()");
        realm = Realm.getDefaultInstance();
        oldPeopleCallBack = new LoadCallBack(OldPeopleRsp.class);
        refreshCallBack = new RefreshCallBack(OldPeopleRsp.class);
        roomDao = new OtherRecordClearer(realm);
        userDao = new ThirdRecordClearer(realm);
        inspectionRecordDao = new InspectionOldRecordStore(realm);
        clearCache();
        reloadCache();
    }

    /**
     * Runs inside the background transaction with that transaction's Realm. Deleting all three
     * tables first makes this a full replace: rows absent from the new response disappear. If the
     * transaction fails, the deletes roll back with it, and onSyncFinished does not run because
     * only a success callback is given.
     */
    private static void replaceAllRecords(List<InspectionOldRecord> inspectionRecords, List<Room> rooms, List<Building> buildings, Realm realm) {
        realm.delete(Room.class);
        realm.delete(Building.class);
        realm.delete(InspectionOldRecord.class);
        realm.copyToRealmOrUpdate(inspectionRecords);
        realm.copyToRealmOrUpdate(rooms);
        realm.copyToRealmOrUpdate(buildings);
    }

    /**
     * Shows the listener's loading dialog, or closes it. An activity shows it in showLoading();
     * the fragments that listen here show it in hideLoading().
     */
    private static void setLoading(StringPairCallback listener, boolean shown) throws Exception {
        if (shown == (listener instanceof Activity)) {
            listener.showLoading();
        } else {
            listener.hideLoading();
        }
    }

    /**
     * Runs after the transaction commits. The cache is rebuilt in every case, but the listener and
     * broadcast follow only when success is true. saveOldPeopleData passes its showProgress
     * argument here, and both callbacks set it to true. An exception from the listener is printed
     * and does not stop the broadcast.
     */
    private void onSyncFinished(boolean success, StringPairCallback listener) {
        clearCache();
        reloadCache();

        if (success) {
            Contants.getAllInfo = true;
            if (listener != null) {
                try {
                    listener.onPairEmpty();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            Intent intent = new Intent();
            intent.setAction("broadcast_message_selectpeople_update");
            App.getContext().sendBroadcast(intent);
        }
    }

    private static OldPeopleDataManager instance;

    private Realm realm;

    /**
     * Distinct building numbers in sorted order. Position i here is position i in roomNos,
     * roomIds, userNames and userIds. reloadCache replaces this list with a new object, so a
     * reference taken from getBuildingNos goes stale after a reload, while the other four lists
     * are refilled in place.
     */
    private List<String> buildingNos = new ArrayList<>();

    /**
     * One row per building, holding its room numbers. A building with no readable rooms holds a
     * single empty string.
     */
    private ArrayList<ArrayList<String>> roomNos = new ArrayList<>();

    /**
     * One flat record per resident, carrying the building and room numbers alongside the
     * resident's name and id.
     */
    private static InspectionOldRecord buildInspectionRecord(OldPeopleData oldPeopleData, AllRoomNos allRoomNos, Users user) {
        InspectionOldRecord inspection = new InspectionOldRecord();
        inspection.setBuildingNo(oldPeopleData.getBUILDING());
        inspection.setRoomNo(allRoomNos.getROOM());
        inspection.setUserName(user.getUserName());
        inspection.setUserId(user.getId());
        return inspection;
    }

    /**
     * A room whose users list is null adds no record here, unlike the cache, which gives such a
     * room a placeholder entry.
     */
    private static void addUsersOfRoom(List<InspectionOldRecord> inspections, OldPeopleData oldPeopleData, AllRoomNos allRoomNos) {
        ArrayList<Users> newUsers = Optional.ofNullable(allRoomNos.getUsers())
                .orElse(new ArrayList<>());

        inspections.addAll(newUsers.stream()
                .map((user) -> buildInspectionRecord(oldPeopleData, allRoomNos, user))
                .collect(Collectors.toList()));
    }

    /**
     * A null room list counts as empty, so that building contributes no records.
     */
    private static void addRecordsOfBuilding(List<InspectionOldRecord> inspections, OldPeopleData oldPeopleData) {
        ArrayList<AllRoomNos> allRoomNos = Optional.ofNullable(oldPeopleData.getAllRooms())
                .orElse(new ArrayList<>());
        allRoomNos.stream()
                .forEach((roomNo) -> addUsersOfRoom(inspections, oldPeopleData, roomNo));
    }

    /**
     * Live results from the manager's Realm. userRecords holds the per-resident Building rows,
     * which are linked to rooms by apartmentId.
     */
    private RealmResults<Room> roomRecords;
    private RealmResults<Building> userRecords;
    /**
     * Maps each building number to the apartment id of the last room read for it. clearCache does
     * not empty it.
     */
    private Map<String, String> buildingNames = new HashMap<>();

    /**
     * Resident names indexed as [building][room][resident]. A room without residents holds a
     * single empty string, matched by 0 at the same place in userIds.
     */
    private ArrayList<ArrayList<ArrayList<String>>>userNames = new ArrayList<>();

    private ArrayList<ArrayList<ArrayList<Long>>> userIds = new ArrayList<>();

    /**
     * Room record ids, parallel to roomNos. A building without rooms holds a single 0.
     */
    private ArrayList<ArrayList<Long>> roomIds = new ArrayList<>();


    /**
     * Creates the manager on first use, which also opens the Realm and loads the cache. Later
     * calls return the same object.
     */
    public static OldPeopleDataManager getInstance() {
        if (null == instance) {
            synchronized (OldPeopleDataManager.class) {
                if (null == instance) {
                    instance = new OldPeopleDataManager();
                }
            }
        }
        return instance;
    }

    private ThirdRecordClearer userDao;
    private OtherRecordClearer roomDao;
    private InspectionOldRecordStore inspectionRecordDao;

    /**
     * Each callback object is shared by every fetch of its kind. Each fetch call overwrites the
     * callback's listener, so a response is reported to the listener set by the latest call.
     */
    private LoadCallBack oldPeopleCallBack;
    private RefreshCallBack refreshCallBack;

    /**
     * Callback for fetchBuildings and fetchBuildingRooms. It always shows and hides the listener's
     * loading state.
     */
    public class LoadCallBack extends BaseCallBack<OldPeopleRsp> {
        private StringPairCallback listener;

        public void setListener(StringPairCallback listener) {
            this.listener = listener;
        }

        public LoadCallBack(Class cls) {
            super(cls);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Set back to true whether the request succeeded or failed, pairing with the false set
            // in onStart.
            Contants.getAllInfo = true;
            if (null != listener) {
                try {
                    setLoading(listener, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onStart(Request<OldPeopleRsp, ? extends Request> request) {
            if (null != listener) {
                try {
                    setLoading(listener, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Contants.getAllInfo = false;
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<OldPeopleRsp> res) {
            // Only a body whose result equals 1000 is saved. Any other result, or a failed
            // request, leaves the tables and cache as they were. Passing true makes onSyncFinished
            // notify the listener and send the broadcast.
            if (res != null && res.body() != null && res.body().getResult().intValue() == 1000) {
                saveOldPeopleData(res.body().getData(), true, listener);
            }
        }

    }

    /**
     * Callback for fetchInspectionRecords and refreshInspectionRecords. showProgress controls only
     * whether onStart shows the loading state.
     */
    public class RefreshCallBack extends BaseCallBack<OldPeopleRsp> {
        private StringPairCallback listener;
        private boolean showProgress = true;

        public RefreshCallBack(Class cls) {
            super(cls);
        }

        public void setShowProgress(boolean isShow) {
            showProgress = isShow;
        }

        public void setListener(StringPairCallback listener) {
            this.listener = listener;
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Goes through the outer field, which holds this same instance, so the next refresh
            // shows progress unless its caller turns it off again. The hide below still runs when
            // progress was never shown.
            refreshCallBack.setShowProgress(true);
            Contants.getAllInfo = true;
            if (null != listener) {
                try {
                    setLoading(listener, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onStart(Request<OldPeopleRsp, ? extends Request> request) {
            if (null != listener && showProgress) {
                try {
                    setLoading(listener, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Contants.getAllInfo = false;
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<OldPeopleRsp> res) {
            if (res != null && res.body() != null && res.body().getResult().intValue() == 1000) {
                saveOldPeopleData(res.body().getData(), true, listener);
            }
        }
    }

    /**
     * Builds all three lists before touching Realm, so the transaction only writes. A null data
     * list counts as empty, which still clears all three tables and runs the success path.
     * Optional and streams need API level 24 on Android.
     */
    @SuppressLint("NewApi")
    public void saveOldPeopleData(ArrayList<OldPeopleData> data, boolean showProgress, StringPairCallback listener) {
        List<InspectionOldRecord> inspectionRecords = new ArrayList<>();
        ArrayList<OldPeopleData> allOldPeopleData = Optional.ofNullable(data)
                .orElse(new ArrayList<OldPeopleData>());
        allOldPeopleData.stream()
                .forEach((oldPeopleData) -> addRecordsOfBuilding(inspectionRecords, oldPeopleData));

        // One Room per room entry. Its id is the room entry's id, which reloadCache compares with
        // each Building's apartmentId to find the room's residents.
        List<Room> rooms = new ArrayList<>();
        for (OldPeopleData oldPeopleData: allOldPeopleData) {
            if (oldPeopleData.getAllRooms() != null) {
                for (AllRoomNos allRoomNos: oldPeopleData.getAllRooms()) {
                    Room room = new Room();
                    room.setBuildingNo(oldPeopleData.getBUILDING());
                    room.setApartmentId(oldPeopleData.getId());
                    room.setRoomNo(allRoomNos.getROOM());
                    room.setId(Long.valueOf(allRoomNos.getId()));
                    rooms.add(room);
                }
            }
        }
        // One Building per resident: the id and name come from the resident, and apartmentId comes
        // from the room. For example, residents 11 and 12 in room 5 give two rows with apartmentId
        // 5.
        List<Building> buildings = new ArrayList<>();
        for (OldPeopleData oldPeopleData: allOldPeopleData) {
            if (oldPeopleData.getAllRooms() != null) {
                for (AllRoomNos allRoomNos: oldPeopleData.getAllRooms()) {
                    if (allRoomNos.getUsers() != null) {
                        for (Users user: allRoomNos.getUsers()) {
                            Building building = new Building();
                            building.setApartmentId(Integer.valueOf(allRoomNos.getId()));
                            building.setId(Long.valueOf(user.getId()));
                            building.setName(user.getUserName());
                            buildings.add(building);
                        }
                    }
                }
            }
        }
        // R is the background Realm that executeTransactionAsync hands to the transaction. The
        // second lambda is the success callback, run afterwards on this manager's thread.
        realm.executeTransactionAsync(
                 (R) -> replaceAllRecords(inspectionRecords, rooms, buildings, R),
                () -> onSyncFinished(showProgress, listener));

    }

    /**
     * Empties the lists in place without touching Realm. reloadCache appends rows, so it must
     * follow this call, or each building gets a second set of rows.
     */
    public void clearCache() {
        buildingNos.clear();
        roomNos.clear();
        userNames.clear();
        userIds.clear();
        roomIds.clear();
    }

    /**
     * Empties the stored tables through the three helpers but leaves the in-memory cache as it
     * was. Call clearCache and then reloadCache to bring the cache in line.
     */
    public void clearAllTables() {
        roomDao.clearRecords();
        userDao.clearRecords();
        inspectionRecordDao.deleteAll();
    }

    /**
     * Same request as refreshInspectionRecords, with progress forced on.
     */
    public void fetchInspectionRecords(StringPairCallback listener) {
        try {
            refreshCallBack.setListener(listener);
            refreshCallBack.setShowProgress(true);
            NurseApi2.getAllApartmentAndOldPeople(refreshCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fetchBuildings(StringPairCallback listener) {
        try {
            oldPeopleCallBack.setListener(listener);
            NurseApi2.getAllApartmentAndOldPeopleLimitInspection(oldPeopleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fetchBuildingRooms(String orgId, StringPairCallback listener) {
        try {
            oldPeopleCallBack.setListener(listener);
            NurseApi2.getAllApartmentAndOldPeopleByOrg(orgId, oldPeopleCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshInspectionRecords(StringPairCallback listener, boolean showProgress) {
        try {
            refreshCallBack.setListener(listener);
            refreshCallBack.setShowProgress(showProgress);
            NurseApi2.getAllApartmentAndOldPeople(refreshCallBack);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public List<InspectionOldRecord> getInspectionRecords() {
        return inspectionRecordDao.getOldRecords();
    }

    /**
     * Indexes are positions in buildingNos and roomNos. The id is turned into a string, so a
     * building without rooms yields "0", and an out-of-range index throws.
     */
    public String getRoomId(int keyBuildingNo, int keyRoomNo) {
        return roomIds.get(keyBuildingNo).get(keyRoomNo) + "";
    }

    public List<String> getBuildingNos() {
        return buildingNos;
    }

    /**
     * Scans by building, then room, then name, and returns the first match's id. No match, or an
     * exception from rows of uneven length, gives 0, the same value a placeholder resident holds.
     */
    public Long findUserId(String buildingNo, String roomNo, String userName) {
        try {
            for(int i = 0; i < buildingNos.size(); i++) {
                if(buildingNos.get(i).equals(buildingNo)) {
                    for(int j = 0; j < roomNos.get(i).size(); j++) {
                        if(roomNos.get(i).get(j).equals(roomNo)) {
                            for(int k = 0; k < userNames.get(i).get(j).size(); k++) {
                                if(userNames.get(i).get(j).get(k).equals(userName)) {
                                    return userIds.get(i).get(j).get(k);
                                }
                            }
                        }
                    }
                }
            }
        } catch(Exception ignored) {
        }
        return 0L;
    }

    public String getUserIdAt(int keyBuildingNo, int keyRoomNo, int keyId) {
        return userIds.get(keyBuildingNo).get(keyRoomNo).get(keyId) + "";
    }

    public String getUserName(int keyBuildingNo, int keyRoomNo, int keyName) {
        return userNames.get(keyBuildingNo).get(keyRoomNo).get(keyName) + "";
    }

    public ArrayList<ArrayList<ArrayList<String>>>getUserNames() {
        return userNames;
    }

    /**
     * Returns the cached list itself, so changes by the caller alter the cache. A room whose first
     * name is the empty placeholder is skipped, and the search goes on to any later room with the
     * same number. No match gives a new empty list.
     */
    public ArrayList<String> findUserNames(String buildingNo, String roomNo) {
        try {
            for(int i = 0; i < buildingNos.size(); i++) {
                if(buildingNos.get(i).equals(buildingNo)) {
                    for(int j = 0; j < roomNos.get(i).size(); j++) {
                        if(roomNos.get(i).get(j).equals(roomNo)) {
                            if (!userNames.get(i).get(j).get(0).equals("")) {
                                return userNames.get(i).get(j);
                            }
                        }
                    }
                }
            }
        } catch(Exception ignored) {
        }
        return new ArrayList<String>();
    }

    public ArrayList<ArrayList<String>> getRoomNos() {
        return roomNos;
    }

    /**
     * Builds the five lists from the tables. Example: rooms (A, 101, id 5), (A, 102, id 6), (B,
     * 201, id 7) and one resident N1 with id 11 in apartment 5 give buildingNos [A, B], roomNos
     * [[101, 102], [201]], roomIds [[5, 6], [7]], userNames [[[N1], [""]], [[""]]] and userIds
     * [[[11], [0]], [[0]]].
     */
    public void reloadCache() {
        // Without a Realm nothing is read, and the lists stay as they are.
        if (realm != null) {
            roomRecords = realm.where(Room.class).findAll();
            userRecords = realm.where(Building.class).findAll();
        } else {
            return;
        }

        Set<String> buildings = new HashSet<>();
        // Sorting by building number fixes the order in which rooms are walked below.
        roomRecords = roomRecords.sort("buildingNo");
        for (Room room : roomRecords) {
            buildings.add(room.getBuildingNo());
            buildingNames.put(room.getBuildingNo(), room.getApartmentId());
        }

        buildingNos = new ArrayList<>(buildings);
        // A null building number can make the sort throw, and the exception is ignored. The null
        // check below skips every room for that building, so its row gets the placeholder room and
        // an empty resident list.
        try {
            Collections.sort(buildingNos);
        } catch (Exception ignored) {

        }
        for (int i = 0; i < buildingNos.size(); i++) {
            ArrayList<String> rooms = new ArrayList<>();
            ArrayList<Long> roomRecordsIds = new ArrayList<>();
            ArrayList<ArrayList<String>> names = new ArrayList<>();
            ArrayList<ArrayList<Long>> ids = new ArrayList<>();

            // Every room is checked for every building, and every resident row for each matching
            // room.
            for (Room room : roomRecords) {
                if (buildingNos.get(i) != null && room.getBuildingNo() != null) {
                    if (buildingNos.get(i).equals(room.getBuildingNo())) {
                        rooms.add(room.getRoomNo());
                        roomRecordsIds.add(room.getId());
                        ArrayList<String> namesAtRoom = new ArrayList<>();
                        ArrayList<Long> idsAtRoom = new ArrayList<>();
                        for (Building building : userRecords) {
                            if (room.getId() == building.getApartmentId()) {
                                namesAtRoom.add(building.getName());
                                idsAtRoom.add(building.getId());
                            }
                        }
                        // The placeholders keep each room's two resident lists non-empty and of
                        // equal length, so index lookups and the empty-string check in
                        // findUserNames keep working.
                        if (namesAtRoom.size() == 0) {
                            namesAtRoom.add("");
                            idsAtRoom.add(0L);
                        }
                        names.add(namesAtRoom);
                        ids.add(idsAtRoom);
                    }
                }
            }
            if (rooms.size() == 0) {
                rooms.add("");
            }
            roomNos.add(rooms);
            if (roomRecordsIds.size() == 0) {
                roomRecordsIds.add(0L);
            }
            roomIds.add(roomRecordsIds);
            if (names.size() == 0) {
                names.add(new ArrayList<>());
            }
            if (ids.size() == 0) {
                ids.add(new ArrayList<>());
            }
            userNames.add(names);
            userIds.add(ids);
        }
    }

}
