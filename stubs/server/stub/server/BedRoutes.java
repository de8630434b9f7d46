/*
 * Seeds the store from bed-seed.json, then binds paths for alarms, beds and their devices, and
 * repair requests. Handlers look records up in s.store by id or by a field, throw
 * NurseServer.ApiError when a record they need is missing, and change stored records in place.
 * Alarms and repair requests are answered as deep copies with the resident's name and the room,
 * building and bed numbers added, so adding these fields leaves the stored records as they are. A
 * bed's device state lives in bedDevices and is made by deviceState the first time it is needed,
 * with mode "3" and status OFFLINE, so even reading a bed can add a record. Lists are cut into
 * pages by page, which also reports the total and whether the page is the last.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** The server stand-in's paths for alarms, beds and bed devices, equipment maintenance. */
final class BedRoutes {

    private BedRoutes() {
    }

    static void install(NurseServer s) {
        s.seed("bed-seed.json");
        installAlarms(s);
        installBeds(s);
        installMaintenance(s);
    }

    // ---- equipment maintenance ----

    private static void installMaintenance(NurseServer s) {
        // Repair requests by handling status ("NO" open, "YES" done) and the day they were handled, newest first (EquipmentNewData).
        s.route("/api/nurse/device/maintenance/list", call -> {
            String status = call.str("handlerStatus");
            String date = call.str("date");
            String name = call.str("name");
            String title = call.str("title");
            JsonArray list = new JsonArray();
            JsonArray all = s.store.all("maintenances");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject item = all.get(i).getAsJsonObject().deepCopy();
                JsonObject resident = s.store.byId("residents", str(item, "userId"));
                JsonObject user = new JsonObject();
                user.addProperty("userName", str(resident, "userName"));
                item.add("insUser", user);
                if ((empty(status) || status.equals(str(item, "handlerStatus")))
                        && (empty(name) || String.valueOf(str(resident, "userName")).contains(name))
                        && (empty(title) || String.valueOf(str(item, "question")).contains(title))
                        && (empty(date) || String.valueOf(str(item, "handlerDate")).startsWith(date))) {
                    list.add(item);
                }
            }
            return page(list, call.integer("pageNo", 1), call.integer("pageSize", 20));
        });
        // One repair request with its handling records (EquipDetailData).
        s.route("/api/nurse/device/maintenance/one", call -> {
            JsonObject item = maintenance(s, call.str("id")).deepCopy();
            JsonObject user = new JsonObject();
            user.addProperty("userName", str(s.store.byId("residents", str(item, "userId")), "userName"));
            item.add("insUser", user);
            JsonArray records = new JsonArray();
            for (JsonElement r : s.store.all("maintenanceRecords")) {
                if (str(item, "id").equals(str(r.getAsJsonObject(), "maintenanceId"))) {
                    records.add(r);
                }
            }
            item.add("records", records);
            return item;
        });
        // A file upload (voice notes, photos): each file is kept, and its stored path answered.
        s.route("/upload", call -> {
            JsonArray paths = new JsonArray();
            JsonArray names = call.params.has("names") ? call.params.getAsJsonArray("names") : new JsonArray();
            for (int i = 0; i < call.integer("files", 1); i++) {
                JsonObject upload = new JsonObject();
                upload.addProperty("createDate", now());
                upload.addProperty("name", i < names.size() ? names.get(i).getAsString() : "");
                upload = s.store.add("uploads", upload);
                // Each upload keeps the name of the file it was sent, under its own folder.
                paths.add("upload/" + str(upload, "id") + "/" + str(upload, "name"));
            }
            return paths;
        });
        // The repair as done: what was found, the result, voice notes and photos; the request is then handled.
        s.route("/api/nurse/device/maintenance/save", call -> {
            JsonObject item = maintenance(s, call.str("maintenanceId"));
            JsonObject record = call.params.deepCopy();
            record.addProperty("advice", call.str("result"));
            record.addProperty("creator", call.staff.get("name").getAsString());
            record.addProperty("recordType", "HANDLER_RECORD");
            record.addProperty("userId", call.staff.get("id").getAsString());
            record.addProperty("name", call.staff.get("name").getAsString());
            record.addProperty("createDate", now());
            s.store.add("maintenanceRecords", record);
            item.addProperty("handlerStatus", "YES");
            item.addProperty("handlerUserId", call.staff.get("id").getAsString());
            item.addProperty("handlerDate", now());
            return null;
        });
        // The feedback chat of a repair request (EquipChat), oldest first.
        s.route("/api/nurse/device/maintenance/feedback/all", call -> {
            maintenance(s, call.str("maintenanceId"));
            JsonArray list = new JsonArray();
            for (JsonElement f : s.store.all("maintenanceFeedbacks")) {
                if (call.str("maintenanceId").equals(str(f.getAsJsonObject(), "maintenanceId"))) {
                    list.add(f);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        s.route("/api/nurse/device/maintenance/feedback/send", call -> {
            maintenance(s, call.str("maintenanceId"));
            if (empty(call.str("content"))) {
                throw new NurseServer.ApiError(1005, "Enter a message");
            }
            JsonObject chat = new JsonObject();
            chat.addProperty("maintenanceId", call.str("maintenanceId"));
            chat.addProperty("senderId", call.staff.get("id").getAsString());
            chat.addProperty("senderName", call.staff.get("name").getAsString());
            chat.addProperty("content", call.str("content"));
            chat.addProperty("createTime", now());
            return s.store.add("maintenanceFeedbacks", chat);
        });
    }

    private static JsonObject maintenance(NurseServer s, String id) {
        JsonObject item = empty(id) ? null : s.store.byId("maintenances", id);
        if (item == null) {
            throw new NurseServer.ApiError(1001, "No such repair request");
        }
        return item;
    }

    // ---- alarms (warning records) ----

    private static void installAlarms(NurseServer s) {
        // One page of alarms, newest first: by room or building (apartmentId), status and resident name.
        s.route("/api/v1/nurse/getWarningRecord", call -> {
            String apartmentId = call.str("apartmentId");
            String status = call.str("status");
            String name = call.str("name");
            JsonArray list = new JsonArray();
            JsonArray all = s.store.all("alarms");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject alarm = alarm(s, all.get(i).getAsJsonObject());
                if (!in(s, apartmentId, str(alarm, "roomId"))
                        || !empty(status) && !status.equals(str(alarm, "status"))
                        || !empty(name) && !String.valueOf(str(alarm, "userName")).contains(name)) {
                    continue;
                }
                list.add(alarm);
            }
            return page(list, call.integer("pageIndex", 1), call.integer("pageSize", 20));
        });
        // Handling an alarm: the result, whether the alarm was right, and who handled it when.
        s.route("/api/v1/nurse/modifyWarningRecord", call -> {
            JsonObject alarm = s.store.byId("alarms", call.str("id"));
            if (alarm == null) {
                throw new NurseServer.ApiError(1004, "No such alarm");
            }
            if (empty(call.str("result"))) {
                throw new NurseServer.ApiError(1005, "Enter how the alarm was handled");
            }
            alarm.addProperty("result", call.str("result"));
            alarm.addProperty("accuracyType", call.str("accuracyType"));
            alarm.addProperty("status", "PROCESSED");
            alarm.addProperty("handlerId", call.staff.get("id").getAsString());
            alarm.addProperty("handleTime", now());
            return null;
        });
    }

    // ---- beds and bed devices ----

    /** The status filter of the bed tab: the app sends its radio label, or a status code. */
    private static final Map<String, String> STATES = new HashMap<>();

    static {
        STATES.put("In bed", "INBED");
        STATES.put("Bed Out", "LEFTBED");
        STATES.put("Bed Alarm", "WARN");
        STATES.put("Bed Off", "OFFLINE");
        STATES.put("Device Off", "SECEDE");
    }

    private static void installBeds(NurseServer s) {
        // The beds of a room or building (apartmentId), or all, by status, with their devices' state and users (Bed_info).
        s.route("/api/v2/nurse/getDevice", call -> {
            String roomId = call.str("apartmentId");
            String state = call.str("state");
            state = STATES.getOrDefault(state, state);
            JsonArray list = new JsonArray();
            for (JsonElement b : s.store.all("beds")) {
                JsonObject bed = b.getAsJsonObject();
                JsonObject info = device(s, bed);
                if (in(s, roomId, str(bed, "roomId")) && (empty(state) || state.equals(str(info, "lastStatus")))
                        && str(call.staff, "orgId").equals(str(info, "orgId"))) {
                    list.add(info);
                }
            }
            return page(list, call.integer("pageIndex", 1), call.integer("pageSize", 40));
        });
        // The counts above the bed tab, by device status (BedCountData).
        s.route("/api/v1/nurse/getDeviceStat", call -> {
            String roomId = call.str("apartmentId");
            Map<String, Integer> counts = new HashMap<>();
            for (JsonElement b : s.store.all("beds")) {
                JsonObject bed = b.getAsJsonObject();
                JsonObject info = device(s, bed);
                if (in(s, roomId, str(bed, "roomId")) && str(call.staff, "orgId").equals(str(info, "orgId"))) {
                    counts.merge(str(info, "lastStatus"), 1, Integer::sum);
                }
            }
            JsonObject stat = new JsonObject();
            stat.addProperty("inBedCount", String.valueOf(counts.getOrDefault("INBED", 0)));
            stat.addProperty("leaveBedCount", String.valueOf(counts.getOrDefault("LEFTBED", 0)));
            stat.addProperty("warnCount", String.valueOf(counts.getOrDefault("WARN", 0)));
            stat.addProperty("offlineCount", String.valueOf(counts.getOrDefault("OFFLINE", 0)));
            stat.addProperty("secedeCount", String.valueOf(counts.getOrDefault("SECEDE", 0)));
            return stat;
        });
        // One device with its users and their unhandled alarms (BedDetails).
        s.route("/api/v2/nurse/getDeviceById", call -> {
            JsonObject unplaced = s.store.find("bedDevices", "deviceId", call.str("deviceId"));
            if (unplaced != null && s.store.find("beds", "deviceId", call.str("deviceId")) == null) {
                // A device of the org that is not in a bed yet (a new one being set up): its own state.
                return unplaced;
            }
            JsonObject bed = bed(s, call.str("deviceId"));
            JsonObject details = device(s, bed);
            for (String side : new String[] {"king", "queen"}) {
                JsonObject user = details.getAsJsonObject(side + "User");
                if (user != null && "WARN".equals(str(details, side + "Status"))) {
                    for (JsonElement a : s.store.all("alarms")) {
                        if (str(user, "userId").equals(str(a.getAsJsonObject(), "userId"))
                                && "UNPROCESSED".equals(str(a.getAsJsonObject(), "status"))) {
                            details.add(side + "BedUnhandleWarningRecord", alarm(s, a.getAsJsonObject()));
                        }
                    }
                }
            }
            return details;
        });
        // Binds a resident to one side of a device ("1" left/king, "0" right/queen, "2" both).
        s.route("/api/v2/device/addBed", call -> {
            JsonObject bed = bed(s, call.str("deviceId"));
            JsonObject resident = s.store.byId("residents", call.str("userId"));
            if (resident == null) {
                throw new NurseServer.ApiError(1001, "No such resident");
            }
            String side = call.str("bedSide");
            JsonObject device = deviceState(s, bed);
            if ("1".equals(side) || "2".equals(side)) {
                device.addProperty("kingUserId", str(resident, "id"));
            }
            if ("0".equals(side) || "2".equals(side)) {
                device.addProperty("queenUserId", str(resident, "id"));
            }
            resident.add("bedId", bed.get("id"));
            return null;
        });
        s.route("/api/v1/nurse/unbindBed", call -> {
            JsonObject device = deviceState(s, bed(s, call.str("deviceId")));
            String userId = call.str("userId");
            for (String side : new String[] {"kingUserId", "queenUserId"}) {
                if (!empty(userId) && userId.equals(str(device, side))) {
                    device.remove(side);
                }
            }
            return null;
        });
        s.route("/api/v4/person/bed/checkIsEnjoy", call -> {
            JsonObject enjoy = new JsonObject();
            enjoy.addProperty("isEnjoy", s.store.find("bedServices", "userId", call.str("userId")) != null ? "YES" : "NO");
            return enjoy;
        });
        // Turns off the alarms of a resident for a while (the switch on the bed details).
        s.route("/api/v1/nurse/addWarningTemporarilyClosed", call -> {
            JsonObject resident = s.store.byId("residents", call.str("userId"));
            if (resident == null) {
                throw new NurseServer.ApiError(1001, "No such resident");
            }
            resident.addProperty("warningTemporarilyClosed", "true");
            return null;
        });
        // Moves a device (its bed) to another room.
        s.route("/api/v1/nurse/updateDeviceRoom", call -> {
            JsonObject bed = bed(s, call.str("deviceId"));
            if (s.store.byId("rooms", call.str("apartmentId")) == null) {
                throw new NurseServer.ApiError(1001, "No such room");
            }
            bed.addProperty("roomId", call.str("apartmentId"));
            return null;
        });
        s.route("/api/v1/nurse/removeOrgBed", call -> {
            JsonObject bed = bed(s, call.str("deviceId"));
            s.store.remove("beds", str(bed, "id"));
            return null;
        });
    }

    /** Whether the room is the apartment asked for (a room, or the building that holds it), or none is asked for. */
    private static boolean in(NurseServer s, String apartmentId, String roomId) {
        JsonObject room = empty(roomId) ? null : s.store.byId("rooms", roomId);
        return empty(apartmentId) || apartmentId.equals(roomId) || room != null && apartmentId.equals(str(room, "buildingId"));
    }

    private static JsonObject bed(NurseServer s, String deviceId) {
        JsonObject bed = empty(deviceId) ? null : s.store.find("beds", "deviceId", deviceId);
        if (bed == null) {
            throw new NurseServer.ApiError(1001, "No bed with this device id");
        }
        return bed;
    }

    /** The stored state of a bed's device (mode, statuses, the residents on each side), made when first needed. */
    private static JsonObject deviceState(NurseServer s, JsonObject bed) {
        JsonObject device = s.store.find("bedDevices", "deviceId", str(bed, "deviceId"));
        if (device == null) {
            device = new JsonObject();
            device.add("deviceId", bed.get("deviceId"));
            device.addProperty("bedMode", "3");
            device.addProperty("lastStatus", "OFFLINE");
            s.store.add("bedDevices", device);
        }
        return device;
    }

    /** A bed as the app reads it (Bed_info, BedDetails): place, mode, statuses and users. */
    private static JsonObject device(NurseServer s, JsonObject bed) {
        JsonObject device = deviceState(s, bed);
        JsonObject info = new JsonObject();
        info.add("deviceId", bed.get("deviceId"));
        place(s, info, str(bed, "id"));
        info.add("apartmentId", info.get("roomId"));
        JsonObject room = s.store.byId("rooms", str(bed, "roomId"));
        JsonObject building = room == null ? null : s.store.byId("buildings", str(room, "buildingId"));
        info.addProperty("orgId", str(building, "orgId"));
        for (String key : new String[] {"bedMode", "lastStatus", "kingStatus", "queenStatus"}) {
            // A side that reports nothing of its own has the device's status.
            info.add(key, device.has(key) ? device.get(key) : device.get("lastStatus"));
        }
        for (String side : new String[] {"king", "queen"}) {
            JsonObject resident = s.store.byId("residents", str(device, side + "UserId"));
            if (resident != null) {
                JsonObject user = new JsonObject();
                user.add("userId", resident.get("id"));
                user.add("userName", resident.get("userName"));
                user.addProperty("warningTemporarilyClosed",
                        str(resident, "warningTemporarilyClosed") == null ? "false" : str(resident, "warningTemporarilyClosed"));
                info.add(side + "User", user);
            }
        }
        return info;
    }

    /** An alarm as the app reads it (entity.alarm.Alarm): the stored one, with its resident's name and place. */
    private static JsonObject alarm(NurseServer s, JsonObject stored) {
        JsonObject alarm = stored.deepCopy();
        JsonObject resident = s.store.byId("residents", str(stored, "userId"));
        if (resident != null) {
            alarm.add("userName", resident.get("userName"));
            place(s, alarm, str(resident, "bedId"));
        }
        JsonObject handler = s.store.byId("staff", str(stored, "handlerId"));
        if (handler != null) {
            alarm.add("handlerName", handler.get("name"));
            alarm.add("handlerPhone", handler.get("phone"));
        }
        return alarm;
    }

    /** Adds the building (apartment) and room of a bed to an answer. */
    private static void place(NurseServer s, JsonObject into, String bedId) {
        JsonObject bed = s.store.byId("beds", bedId);
        JsonObject room = bed == null ? null : s.store.byId("rooms", str(bed, "roomId"));
        JsonObject building = room == null ? null : s.store.byId("buildings", str(room, "buildingId"));
        if (room != null) {
            into.addProperty("roomId", str(room, "id"));
            into.add("roomNo", room.get("roomNo"));
        }
        if (building != null) {
            into.addProperty("apartmentId", str(building, "id"));
            into.add("buildingNo", building.get("buildingNo"));
        }
        if (bed != null) {
            into.add("bedNo", bed.get("bedNo"));
        }
    }

    // ---- shared helpers ----

    /** One page of a list, as {list, isLastPage, total}. */
    private static JsonObject page(JsonArray all, int pageIndex, int pageSize) {
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + pageSize); i++) {
            list.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("isLastPage", from + pageSize >= all.size());
        page.addProperty("total", all.size());
        return page;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
