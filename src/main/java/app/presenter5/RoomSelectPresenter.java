/*
 * Drives a building and room filter for a paged bed list. setSourceData supplies building names,
 * per-building room lists and OldPeopleData records. buildBuildingList turns the names into a
 * sorted, de-duplicated list headed by an all-buildings label and pushes it and the room list to
 * the view. Picking a building or a room, by position or by name, sets bedId to that building's or
 * room's record id and requests beds through NurseApi2.getBed with the current bedId and remark;
 * the all-buildings entry clears the filter. Lists reach the view through onBedsLoaded with slot
 * numbers 1, 2 and 5.
 */
package app.presenter5;

import android.content.Context;

import app.api.NurseApi2;
import app.callback.BedCallback;
import app.data.RoomIdComparator;
import app.util.StringUtils;
import com.dalsatec.android.swipe.nurseing.R;
import session.UserManager;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.fragement.BedRsp;
import com.dalsatec.android.swipe.nurseing.entity.GetBedsByRoom;
import com.dalsatec.android.swipe.nurseing.entity.oldPeople.AllRoomNos;
import com.dalsatec.android.swipe.nurseing.entity.oldPeople.OldPeopleData;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RoomSelectPresenter {

    /**
     * Read once in the constructor; only the exact value "HOME" selects the alternative label
     * strings.
     */
    private String userRole;
    private Context context;
    private BedCallback view;
    private BedListCallBack bedCallBack;
    /**
     * Room choices sent as slot 2. After a building pick, index 0 is the all-rooms label and the
     * rest are that building's rooms, matching the positions onRoomPicked receives.
     */
    List<String> roomNames;
    /**
     * Null until buildBuildingList runs; onBuildingPicked indexes into it.
     */
    List<String> buildingNames;
    private String hint = "";
    /**
     * Despite the name, holds the picked building's name; getBuildingId and getRoomId turn it into
     * an id when needed.
     */
    private String buildingId = "";
    private String roomLabel = "";
    /**
     * Filter sent with each bed request: empty for all buildings, a building record id, or a room
     * id.
     */
    private String bedId = "";
    /**
     * Sent with every bed request once setRemark stores it.
     */
    private String remark = "";
    private String pendingBuilding;

    /**
     * These three are replaced only by non-empty arguments to setSourceData. roomsPerBuilding is
     * indexed in parallel with oldPeople, not with buildings.
     */
    private List<String> buildings = new ArrayList<>();
    private ArrayList<ArrayList<String>> roomsPerBuilding = new ArrayList<>();
    private ArrayList<OldPeopleData> oldPeople = new ArrayList<>();

    private BedRsp.BedRspData bedData;



    private List<GetBedsByRoom> bedsByRoom;

    public RoomSelectPresenter(Context context, BedCallback view) {
        this.context = context;
        this.view = view;
        roomNames = new ArrayList<>();

        // Before any building is picked, roomNames holds only the all-rooms label chosen by org
        // type.
        userRole = UserManager.getInstance().getOrgType();
        if (!StringUtils.isEmpty(userRole) && userRole.equals("HOME")) {
            roomNames.add(context.getResources().getString(R.string.oldpeople_room1));
        } else {
            roomNames.add(context.getResources().getString(R.string.oldpeople_room));
        }
        bedsByRoom = new ArrayList<>();
        bedCallBack = new BedListCallBack(BedRsp.class);
        hint = context.getString(R.string.bed_side0);
    }

    public class BedListCallBack extends BaseCallBack<BedRsp> {

        public BedListCallBack(Class clazz) {
            super(clazz);
        }

        @Override
        public void onFinish() {
            // onBedsEmpty is called after every request finishes, following onBedInfoLoaded when
            // the request succeeded.
            super.onFinish();
            try {
                view.onBedsEmpty();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void onSuccess(Response<BedRsp> response) {
            // Other result codes are dropped without any message.
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                bedData = response.body().getData();
                try {
                    view.onBedInfoLoaded(bedData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onError(Response<BedRsp> response) {
            super.onError(response);
        }

        @Override
        public void onStart(Request<BedRsp, ? extends Request> request) {
            super.onStart(request);

        }
    }

    /**
     * The page goes out as its decimal string, so 3 becomes "3", together with the current bedId
     * and remark fields. Callers set those fields before calling this.
     */
    private void requestBeds(int page, String keyword) {
        try {
            NurseApi2.getBed("" + page, keyword, bedId, remark, bedCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public String getBedId() {
        return bedId;
    }


    /**
     * Returns the id of the first oldPeople record whose BUILDING equals the name. An empty name,
     * no records or no match give "", the same bedId the all-buildings choice sets.
     */
    public String getBuildingId(String buildingName) {
        String currentBuildingId = "";
        if (!StringUtils.isEmpty(buildingName)) {
            if (oldPeople != null && oldPeople.size() > 0) {
                for (int i = 0; i < oldPeople.size(); i++) {
                    OldPeopleData oldPeopleRsp = oldPeople.get(i);
                    if (oldPeopleRsp != null) {
                        if (!StringUtils.isEmpty(oldPeopleRsp.getBUILDING())
                                && oldPeopleRsp.getBUILDING().equals(buildingName)) {
                            currentBuildingId = oldPeopleRsp.getId();
                            break;
                        }
                    }
                }
            }
        }
        return currentBuildingId;
    }

    /**
     * Searches rooms only under records whose BUILDING equals buildingName, so a room name used in
     * two buildings resolves within the right one. The first room whose ROOM equals roomName wins;
     * otherwise "" comes back.
     */
    public String getRoomId(String buildingName, String roomName) {
        String currentRoomId = "";
        if (!StringUtils.isEmpty(buildingName)) {
            if (oldPeople != null && oldPeople.size() > 0) {
                for (int i = 0; i < oldPeople.size(); i++) {
                    OldPeopleData oldPeopleRsp = oldPeople.get(i);
                    if (oldPeopleRsp != null) {
                        if (!StringUtils.isEmpty(oldPeopleRsp.getBUILDING())
                                && oldPeopleRsp.getBUILDING().equals(buildingName)) {
                            ArrayList<AllRoomNos> allRoomNos = oldPeopleRsp.getAllRooms();
                            if (allRoomNos != null && allRoomNos.size() > 0) {
                                for (int j = 0; j < allRoomNos.size(); j++) {
                                    AllRoomNos allRoom = allRoomNos.get(j);
                                    if (allRoom != null) {
                                        if (!StringUtils.isEmpty(allRoom.getROOM())
                                                && allRoom.getROOM().equals(roomName)) {
                                            return allRoom.getId();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return currentRoomId;
    }

    /**
     * buildBuildingList clears buildingId and roomLabel but not bedId, so this request still
     * carries the last bedId filter.
     */
    public void refresh(int page, String keyword) {
        buildBuildingList();
        requestBeds(page, keyword);
    }

    /**
     * Name-based counterpart of onBuildingPicked and onRoomPicked. The all-buildings label resets
     * the filter; otherwise the building name is stored, and the room name decides between a
     * building-wide and a single-room filter. Unlike onBuildingPicked, this method does not
     * rebuild roomNames.
     */
    public void onRoomChosen(int pageNum, String keyword, String buildingName, String roomName) {
        String all_apartment = "";
        if (!StringUtils.isEmpty(userRole) && userRole.equals("HOME")) {
            all_apartment = context.getResources().getString(R.string.oldpeople_build1);
        } else {
            all_apartment = context.getResources().getString(R.string.oldpeople_build);
        }
        if (all_apartment.equals(buildingName)) {
            try {
                // Slot 2 receives the current roomNames and slot 5 an empty list before the
                // unfiltered request.
                view.onBedsLoaded(2, roomNames);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                view.onBedsLoaded(5, new ArrayList<>());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // First Show all beds, reset data
            buildingId = "";
            roomLabel = "";
            bedId = "";
            requestBeds(pageNum, keyword);
            return;
        }

        buildingId = buildingName;
        String all_room = "";
        if (!StringUtils.isEmpty(userRole) && userRole.equals("HOME")) {
            all_room = context.getResources().getString(R.string.oldpeople_room1);
        } else {
            all_room = context.getResources().getString(R.string.oldpeople_room);
        }


        if (all_room.equals(roomName)) {
            // Show all room beds
            roomLabel = "";
            // For example, choosing the all-rooms label under building "A" sets bedId to the id of
            // the first record whose BUILDING is "A".
            bedId = getBuildingId(buildingId);
            requestBeds(pageNum, keyword);
        } else {
            // Show specified room beds
            roomLabel = roomName;
            bedId = getRoomId(buildingId, roomName);
            requestBeds(pageNum, keyword);
        }
    }

    /**
     * Returns the roomsPerBuilding entry at the index of the first oldPeople record whose BUILDING
     * matches, or null when the name is empty or nothing matches. roomsPerBuilding needs an entry
     * at every index that can match.
     */
    public ArrayList<String> getRoomsForBuilding(String buildingName) {
        ArrayList<String> rooms = null;
        if (!StringUtils.isEmpty(buildingName)) {
            if (oldPeople != null && oldPeople.size() > 0) {
                for (int i = 0; i < oldPeople.size(); i++) {
                    OldPeopleData oldPeopleRsp = oldPeople.get(i);
                    if (oldPeopleRsp != null) {
                        if (!StringUtils.isEmpty(oldPeopleRsp.getBUILDING())
                                && oldPeopleRsp.getBUILDING().equals(buildingName)) {
                            rooms = roomsPerBuilding.get(i);
                            break;
                        }
                    }
                }
            }
        }
        return rooms;
    }

    /**
     * Duplicates are dropped through a HashSet and the rest sorted, so [B, A, B] becomes [A, B].
     * The all-buildings label then goes to index 0, giving [all, A, B], or just [all] when there
     * are no buildings. If sorting throws, the set's order is kept.
     */
    public void buildBuildingList() {
        buildingId = "";
        roomLabel = "";
        Set<String> noRepeatBuildings = new HashSet<>();
        if (buildings != null && buildings.size() > 0) {
            noRepeatBuildings.addAll(buildings);
        }

        buildingNames = new ArrayList<>(noRepeatBuildings);
        try {
            Collections.sort(buildingNames);
        } catch (Exception e) {

        }

        if (buildingNames.size() == 0) {
            if (!StringUtils.isEmpty(userRole) && userRole.equals("HOME")) {
                buildingNames.add(context.getResources().getString(R.string.oldpeople_build1));
            } else {
                buildingNames.add(context.getResources().getString(R.string.oldpeople_build));
            }
        } else {
            if (!StringUtils.isEmpty(userRole) && userRole.equals("HOME")) {
                buildingNames.add(0, context.getResources().getString(R.string.oldpeople_build1));
            } else {
                buildingNames.add(0, context.getResources().getString(R.string.oldpeople_build));
            }
        }

        try {
            // roomNames is sent as it stands, since this method does not rebuild it; the building
            // list follows in slot 1.
            view.onBedsLoaded(2, roomNames);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            view.onBedsLoaded(1, buildingNames);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * position indexes buildingNames, so buildBuildingList must have run; index 0 is the
     * all-buildings label.
     */
    public void onBuildingPicked(int pageNum, String keyword, int position) {
        String all_apartment = "";
        if (!StringUtils.isEmpty(userRole) && userRole.equals("HOME")) {
            all_apartment = context.getResources().getString(R.string.oldpeople_build1);
        } else {
            all_apartment = context.getResources().getString(R.string.oldpeople_build);
        }
        if (all_apartment.equals(buildingNames.get(position))) {
            try {
                view.onBedsLoaded(2, roomNames);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                view.onBedsLoaded(5, new ArrayList<>());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // First Show all beds, reset data
            buildingId = "";
            roomLabel = "";
            bedId = "";
            requestBeds(pageNum, keyword);
            return;
        }

        // Beds are requested with the building's record id before the room list is rebuilt.
        buildingId = buildingNames.get(position);
        bedId = getBuildingId(buildingId);
        requestBeds(pageNum, keyword);

        // Rooms are de-duplicated, sorted with RoomIdComparator and headed by the all-rooms label,
        // so [102, 101, 102] becomes two rooms plus the label. A null or empty room list leaves
        // only the label, and a sort that throws keeps the set's order.
        Set<String> noRepeatRooms = new HashSet<>();
        pendingBuilding = buildingNames.get(position);
        ArrayList<String> rooms = getRoomsForBuilding(buildingNames.get(position));

        if (rooms != null && rooms.size() > 0) {
            noRepeatRooms.addAll(rooms);
        }
        roomNames = new ArrayList<>(noRepeatRooms);
        try {
            Collections.sort(roomNames, new RoomIdComparator());
        } catch (Exception e) {

        }
        if (!StringUtils.isEmpty(userRole) && userRole.equals("HOME")) {
            roomNames.add(0, context.getResources().getString(R.string.oldpeople_room1));
        } else {
            roomNames.add(0, context.getResources().getString(R.string.oldpeople_room));
        }

        try {
            view.onBedsLoaded(2, roomNames);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The remark is kept for every later request as well, and beds are requested at once.
     */
    public void setRemark(int pageNum, String keyword, String remark) {
        this.remark = remark;
        requestBeds(pageNum, keyword);
    }

    /**
     * Null or empty arguments are ignored and the old value kept; lists are stored by reference.
     * Nothing is sent to the view, so call buildBuildingList or refresh afterwards.
     */
    public void setSourceData(List<String> buildings, ArrayList<ArrayList<String>> roomsPerBuilding, ArrayList<OldPeopleData> oldPeople) {
        if (buildings != null && buildings.size() > 0) {
            this.buildings = buildings;
        }
        if (roomsPerBuilding != null && roomsPerBuilding.size() > 0) {
            this.roomsPerBuilding = roomsPerBuilding;
        }
        if (oldPeople != null && oldPeople.size() > 0) {
            this.oldPeople = oldPeople;
        }
    }

    /**
     * position indexes roomNames as last sent in slot 2. buildingId must hold a building name from
     * an earlier pick; if it is empty, getBuildingId or getRoomId returns "" and bedId is cleared.
     */
    public void onRoomPicked(int pageNum, String keyword, int position) {
        String all_room = "";
        if (!StringUtils.isEmpty(userRole) && userRole.equals("HOME")) {
            all_room = context.getResources().getString(R.string.oldpeople_room1);
        } else {
            all_room = context.getResources().getString(R.string.oldpeople_room);
        }
        if (all_room.equals(roomNames.get(position))) {
            // Show all room beds
            roomLabel = "";
            bedId = getBuildingId(buildingId);
            requestBeds(pageNum, keyword);
        } else {
            // Show specified room beds
            roomLabel = roomNames.get(position);
            bedId = getRoomId(buildingId, roomLabel);
            requestBeds(pageNum, keyword);
        }
    }
}
