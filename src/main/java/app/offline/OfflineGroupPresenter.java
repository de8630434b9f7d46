/*
 * Serves the offline building and room picker from groups cached in the local database.
 * loadAdjacentRooms loads those groups into cacheGroups and reports the entries before and after
 * the current one; submitGroups then regroups the same results by building for the view, so it
 * needs loadAdjacentRooms to have run first. onPeopleSelected looks up the person stored for a
 * building-room value and passes that user id, or null, to the view.
 */
package app.offline;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.CacheGroupData;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.db.OfflineInspectionPeoDb;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.http.ResponseChecker;
import app.nursing.view.OfflineGroupView;
import app.offline2.OfflineInspectionDbManager;

/**
 * 离线巡检区域列表
 */
public class OfflineGroupPresenter extends ResponseChecker {
    private Context context;
    private OfflineGroupView view;
    /**
     * Set only by loadAdjacentRooms; null until then.
     */
    private RealmResults<CacheGroupData> cacheGroups;

    public OfflineGroupPresenter(OfflineGroupView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds two parallel lists: buildings holds distinct building numbers in first-seen order, and
     * roomsByBuilding.get(i) holds the distinct rooms of buildings.get(i). For example, groups 1#101, 2#201 and
     * 1#102 give buildings [1, 2] and roomsByBuilding [[101, 102], [201]].
     */
    private static void groupByBuilding(List<String> buildings, List<List<String>> roomsByBuilding, CacheGroupData group) {
        String buildNo = group.getBuildNo();
        String roomNo = group.getRoomNo();
        if (buildings.contains(buildNo)) {
            // buildings.contains has just matched, so the loop always finds an index and -1 is never
            // used.
            int buildId = -1;
            for (int j = 0; j < buildings.size(); j++) {
                if (Objects.equals(buildings.get(j), buildNo)) {
                    buildId = j;
                    break;
                }
            }
            List<String> rooms = roomsByBuilding.get(buildId);
            if (!rooms.contains(roomNo)) {
                rooms.add(roomNo);
            }
        } else {
            buildings.add(buildNo);
            List<String> rooms = new ArrayList<>();
            rooms.add(roomNo);
            roomsByBuilding.add(rooms);
        }
    }

    public void onPeopleSelected(String buildingRoom) {
        OfflineInspectionPeoDb person = OfflineInspectionDbManager.getInstance().queryPeoByApartment(buildingRoom);
        // Stays null when no person matches, and the view still receives the call.
        String groupEmpId = null;
        if (person != null) {
            groupEmpId = person.getUserId();
        }
        try {
            view.showGroupError(groupEmpId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NewApi")
    public void submitGroups() {
        List<String> buildings = new ArrayList<>();
        List<List<String>> roomsByBuilding = new ArrayList<>();

        // Buildings and rooms keep the order of the cached query results.
        cacheGroups.stream().forEach((group) -> groupByBuilding(buildings, roomsByBuilding, group));

        try {
            view.showGroups(buildings, roomsByBuilding);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NewApi")
    public void loadAdjacentRooms(String cur) {
        cacheGroups = OfflineInspectionDbManager.getInstance().queryGroupData();
        // Defaults to 0, so an unmatched cur is treated as the first entry: previous stays null
        // and next is the second entry.
        int curId = 0;
        for (int i = 0; i < cacheGroups.size(); i++) {
            // Entries are matched as building + "#" + room, e.g. "1#101".
            if (Objects.equals(cur, cacheGroups.get(i).getBuildNo() + "#" + cacheGroups.get(i).getRoomNo())) {
                curId = i;
                break;
            }
        }
        CacheGroupData previous = null;
        CacheGroupData next = null;
        try {
            // With three entries and curId 2, previous is entry 1 and next stays null; one or zero
            // entries leave both null.
            if (curId > 0) {
                previous = cacheGroups.get(curId - 1);
            }
            if (curId < cacheGroups.size() - 1) {
                next = cacheGroups.get(curId + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            view.showGroupData(previous, next);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
