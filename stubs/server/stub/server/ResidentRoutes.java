/*
 * Answers the nurse app's resident, kin, warning, health-archive and attention-tag paths by
 * reading and editing JSON objects in the NurseServer store, which install seeds from
 * resident-seed.json before it registers the handlers. Many handlers first find the resident
 * through resident(), which throws ApiError 1001 unless that resident's orgId matches the calling
 * staff member's. They then either change the stored object in place or build a new reply object.
 * A resident's room and building are found through their bedId, so a resident without a matching
 * bed gets null room fields in list replies and no bedInfo in the record.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/** The server stand-in's paths for residents, their records, kin, health archive and tags. */
final class ResidentRoutes {

    private ResidentRoutes() {
    }

    static void install(NurseServer s) {
        s.seed("resident-seed.json");
        // Job 4: the building/room/resident tree, search, the record and its edits.
        s.route("/api/v1/nurse/getAllApartmentAndOldPeople", call -> tree(s, call));
        s.route("/api/v1/nurse/getAllApartmentAndOldPeopleLimitInspection", call -> tree(s, call));
        s.route("/api/v1/nurse/searchInsUser", call -> search(s, call));
        s.route("/api/v2/nurse/getUser", call -> record(s, resident(s, call, call.str("userId"))));
        s.route("/api/v1/nurse/updateUser", call -> updateUser(s, call));
        s.route("/api/v2/nurse/changeBedRoom", call -> {
            JsonObject resident = resident(s, call, call.str("userId"));
            JsonObject bed = s.store.find("beds", "deviceId", call.str("deviceId"));
            if (bed == null) {
                throw new NurseServer.ApiError(1001, "No bed with this device id");
            }
            resident.add("bedId", bed.get("id"));
            resident.addProperty("bedSide", call.str("bedSide"));
            return null;
        });
        // /api/v2/nurse/getDevice (the beds of a room, for the bed change) is BedRoutes'.
        s.route("/api/v1/nurse/modifyWarning", call -> {
            JsonObject resident = resident(s, call, call.str("userId"));
            JsonObject warning = s.store.find("warnings", "userId", id(resident));
            if (warning == null) {
                warning = new JsonObject();
                warning.addProperty("userId", id(resident));
                s.store.add("warnings", warning);
            }
            for (String key : new String[] {"warnSwitch", "warnIntervalDuration"}) {
                if (call.params.has(key)) {
                    warning.add(key, call.params.get(key));
                }
            }
            // Times are kept as HH:mm:ss; the app sends HH:mm.
            for (String key : new String[] {"warnBeginTime", "warnEndTime"}) {
                String time = call.str(key);
                if (time != null) {
                    warning.addProperty(key, time.length() == 5 ? time + ":00" : time);
                }
            }
            return null;
        });
        s.route("/api/v1/nurse/getKinsfolkType", call -> s.store.all("kinsfolkTypes"));
        s.route("/api/v1/nurse/addKinsfolk", call -> {
            JsonObject resident = resident(s, call, call.str("userId"));
            JsonObject kin = new JsonObject();
            kin.addProperty("userId", id(resident));
            editKin(s, kin, call);
            s.store.add("kinsfolks", kin);
            return null;
        });
        s.route("/api/v1/nurse/modifyKinsfolk", call -> {
            JsonObject kin = kin(s, call);
            editKin(s, kin, call);
            return null;
        });
        s.route("/api/v1/nurse/deleteKinsfolk", call -> {
            s.store.remove("kinsfolks", id(kin(s, call)));
            return null;
        });
        s.route("/api/v1/nurse/checkOutUser", call -> {
            JsonObject resident = resident(s, call, call.str("userId"));
            s.store.remove("residents", id(resident));
            return null;
        });
        installAdding(s);
        installArchive(s);
    }

    /** Job 5: adding a resident, with the staff members who answer for them. */
    private static void installAdding(NurseServer s) {
        s.route("/api/v1/nurse/getUserType", call -> s.store.all("userTypes"));
        s.route("/api/v1/nurse/getAllApartment", call -> tree(s, call));
        s.route("/api/v1/nurse/getUserBasicInfoByPhone", call -> {
            JsonObject known = call.str("phone") == null ? null : s.store.find("residents", "phone", call.str("phone"));
            if (known == null) {
                return null;
            }
            JsonObject info = new JsonObject();
            info.add("userName", known.get("userName"));
            info.addProperty("gender", gender(known));
            for (String key : new String[] {"birthday", "height", "weight"}) {
                info.add(key, known.get(key));
            }
            return info;
        });
        s.route("/api/v1/nurse/addUser", call -> addUser(s, call));
        s.route("/api/v1/nurse/getAllEmpByFirstLetter", call -> staffByLetter(s, call, ""));
        s.route("/api/nurse/common/emp/search", call -> staffByLetter(s, call, call.str("name")));
    }

    /** Stores a new resident in a free bed of the chosen room (apartmentId) and answers AddUserData. */
    private static JsonObject addUser(NurseServer s, NurseServer.Call call) {
        String orgId = str(call.staff, "orgId");
        String phone = call.str("phone");
        for (JsonElement p : s.store.all("residents")) {
            if (phone != null && phone.equals(str(p.getAsJsonObject(), "phone"))) {
                throw new NurseServer.ApiError(1001, "This phone number is already registered");
            }
        }
        JsonObject room = s.store.byId("rooms", String.valueOf(call.str("apartmentId")));
        JsonObject building = building(s, room);
        if (building == null || !orgId.equals(str(building, "orgId"))) {
            throw new NurseServer.ApiError(1001, "No such room");
        }
        JsonObject bed = null;
        for (JsonElement b : s.store.all("beds")) {
            JsonObject candidate = b.getAsJsonObject();
            if (id(room).equals(str(candidate, "roomId")) && bed == null && s.store.find("residents", "bedId", id(candidate)) == null) {
                bed = candidate;
            }
        }
        if (bed == null) {
            throw new NurseServer.ApiError(1001, "This room has no free bed");
        }
        JsonObject resident = new JsonObject();
        resident.addProperty("orgId", orgId);
        resident.add("bedId", bed.get("id"));
        resident.addProperty("bedSide", "0");
        resident.addProperty("gender", "FEMALE".equals(call.str("gender")) ? 2 : 1);
        for (String key : new String[] {"userName", "phone", "birthday", "height", "weight", "address", "isAlone",
                "checkInTime", "type", "selfcareType", "isInspection", "clinical", "empUserIdList"}) {
            if (call.params.has(key)) {
                resident.add(key, call.params.get(key));
            }
        }
        resident.addProperty("creater", id(call.staff));
        s.store.add("residents", resident);
        JsonObject data = new JsonObject();
        data.add("userId", resident.get("id"));
        data.addProperty("orgId", orgId);
        data.addProperty("apartmentId", id(room));
        data.addProperty("gender", gender(resident));
        data.addProperty("state", "IN");
        for (String key : new String[] {"userName", "phone", "birthday", "height", "weight", "address", "checkInTime",
                "type", "selfcareType", "isInspection", "creater"}) {
            data.add(key, resident.get(key));
        }
        return data;
    }

    /** The staff of the caller's organisation whose names hold the key, grouped by first letter ("#" for others). */
    private static JsonObject staffByLetter(NurseServer s, NurseServer.Call call, String key) {
        String needle = key == null ? "" : key.trim().toLowerCase(Locale.ROOT);
        JsonObject groups = new JsonObject();
        for (JsonElement e : s.store.all("staff")) {
            JsonObject staff = e.getAsJsonObject();
            String name = str(staff, "name");
            boolean member = false;
            for (JsonElement org : staff.getAsJsonArray("orgIds")) {
                member |= org.getAsString().equals(str(call.staff, "orgId"));
            }
            if (!member || !name.toLowerCase(Locale.ROOT).contains(needle)) {
                continue;
            }
            char first = Character.toUpperCase(name.charAt(0));
            String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
            if (!groups.has(letter)) {
                groups.add(letter, new JsonArray());
            }
            JsonObject user = new JsonObject();
            user.add("userId", staff.get("id"));
            user.addProperty("name", name);
            groups.getAsJsonArray(letter).add(user);
        }
        return groups;
    }

    /** Job 6: the health archive, its reports, and the resident's attention tags. */
    private static void installArchive(NurseServer s) {
        s.route("/api/v1/nurse/getHealthyArchives", call -> archive(s, resident(s, call, call.str("userId"))));
        s.route("/api/nurse/health/archives/getSleepGradeReport", call -> report(s, call,
                new String[] {"sleepGradeList"}, new String[] {"sleepGrade"}));
        s.route("/api/nurse/health/archives/getHeartReport", call -> report(s, call,
                new String[] {"avgHeartRateList", "avgBreathRateList", "longIntervalCountsList"},
                new String[] {"heartRate", "breathRate", "longIntervalCounts"}));
        s.route("/api/nurse/health/archives/getHrvReport", call -> report(s, call,
                new String[] {"sdnnList", "rmssdList", "pnn50List", "lfhfList"},
                new String[] {"sdnn", "rmssd", "pnn50", "lfhf"}));
        s.route("/api/nurse/health/archives/getHealthMeasureReport", call -> report(s, call,
                new String[] {"systolicPressureList", "diastolicPressureList", "bloodGlucoseList"},
                new String[] {"systolic", "diastolic", "bloodGlucose"}, measured(s, call)));
        s.route("/api/nurse/health/archives/getMonthAbnormalCountReport", call -> abnormalByMonth(s, call));
        s.route("/api/attention/tag/searchInCommonUseTag", call -> s.store.all("commonTags"));
        s.route("/api/attention/tag/searchInsUserAttention", call -> {
            JsonObject attention = s.store.find("attention", "userId", id(resident(s, call, call.str("userId"))));
            JsonObject data = new JsonObject();
            data.addProperty("isPayAttention", attention != null && attention.get("payAttention").getAsBoolean());
            data.add("payAttentionTags", attention == null ? new JsonArray() : attention.get("tags"));
            return data;
        });
        s.route("/api/attention/tag/updateUserAttentionTags", call -> {
            JsonObject resident = resident(s, call, call.str("userId"));
            boolean pay = "PAYATTENTION".equals(call.str("payAttention"));
            JsonArray tags = call.params.has("tagList") && call.params.get("tagList").isJsonArray()
                    ? call.params.getAsJsonArray("tagList") : new JsonArray();
            if (pay && tags.size() == 0) {
                throw new NurseServer.ApiError(1001, "A followed resident needs at least one tag");
            }
            JsonObject attention = s.store.find("attention", "userId", id(resident));
            if (attention == null) {
                attention = new JsonObject();
                attention.addProperty("userId", id(resident));
                s.store.add("attention", attention);
            }
            attention.addProperty("payAttention", pay);
            attention.add("tags", pay ? tags : new JsonArray());
            return null;
        });
    }

    /** The resident's service archive (ServiceArchiveData): counts of what the store holds for them. */
    private static JsonObject archive(NurseServer s, JsonObject resident) {
        JsonObject data = listed(s, resident);
        data.addProperty("clinicalHistory", str(resident, "clinical"));
        String[][] counts = {{"sleepReportCount", "healthDays"}, {"inspection", "inspections"}, {"careRecord", "careRecords"},
                {"userActivity", "userActivities"}, {"leaveRecord", "leaves"}, {"abnormalCount", "abnormals"}};
        for (String[] count : counts) {
            int n = 0;
            for (JsonElement e : s.store.all(count[1])) {
                n += id(resident).equals(str(e.getAsJsonObject(), "userId")) ? 1 : 0;
            }
            data.addProperty(count[0], String.valueOf(n));
        }
        return data;
    }

    private static java.util.List<JsonObject> days(NurseServer s, NurseServer.Call call) {
        String userId = id(resident(s, call, call.str("userId")));
        java.util.List<JsonObject> days = new java.util.ArrayList<>();
        for (JsonElement e : s.store.all("healthDays")) {
            if (userId.equals(str(e.getAsJsonObject(), "userId"))) {
                days.add(e.getAsJsonObject());
            }
        }
        days.sort(java.util.Comparator.comparing(d -> str(d, "date")));
        return days;
    }

    /** The resident's days, with each blood pressure or blood sugar that Measure data stored as one more on its day ("NaN": not measured). */
    private static java.util.List<JsonObject> measured(NurseServer s, NurseServer.Call call) {
        java.util.List<JsonObject> days = days(s, call);
        String userId = id(resident(s, call, call.str("userId")));
        for (JsonElement e : s.store.all("measurements")) {
            JsonObject m = e.getAsJsonObject();
            if (userId.equals(str(m, "userId"))) {
                JsonObject day = new JsonObject();
                day.addProperty("date", str(m, "createTime").substring(0, 10));
                String[][] fields = {{"systolic", "systolicPressure"}, {"diastolic", "diastolicPressure"}, {"bloodGlucose", "bloodGlucose"}};
                for (String[] f : fields) {
                    String v = str(m, f[1]);
                    day.addProperty(f[0], v == null || v.isEmpty() ? "NaN" : v);
                }
                days.add(day);
            }
        }
        days.sort(java.util.Comparator.comparing(d -> str(d, "date")));
        return days;
    }

    private static JsonObject report(NurseServer s, NurseServer.Call call, String[] lists, String[] fields) {
        return report(s, call, lists, fields, days(s, call));
    }

    /** AlmeVikData: the dates, one list per measure, and the limits the charts mark. */
    private static JsonObject report(NurseServer s, NurseServer.Call call, String[] lists, String[] fields, java.util.List<JsonObject> days) {
        JsonObject data = s.store.all("healthLimits").get(0).getAsJsonObject().deepCopy();
        data.remove("id");
        JsonArray dates = new JsonArray();
        JsonArray[] values = new JsonArray[lists.length];
        for (int i = 0; i < lists.length; i++) {
            values[i] = new JsonArray();
            data.add(lists[i], values[i]);
        }
        for (JsonObject day : days) {
            dates.add(str(day, "date"));
            for (int i = 0; i < fields.length; i++) {
                values[i].add(str(day, fields[i]));
            }
        }
        data.add("dateList", dates);
        return data;
    }

    /** Days whose heart or breath rate left the limits, counted per month. */
    private static JsonObject abnormalByMonth(NurseServer s, NurseServer.Call call) {
        JsonObject limits = s.store.all("healthLimits").get(0).getAsJsonObject();
        java.util.Map<String, Integer> months = new java.util.TreeMap<>();
        for (JsonObject day : days(s, call)) {
            String month = str(day, "date").substring(0, 7);
            boolean abnormal = outside(day, limits, "heartRate", "heartRateHighLimit", "heartRateLowLimit")
                    || outside(day, limits, "breathRate", "breathRateHighLimit", "breathRateLowLimit");
            months.merge(month, abnormal ? 1 : 0, Integer::sum);
        }
        JsonArray monthList = new JsonArray();
        JsonArray counts = new JsonArray();
        months.forEach((month, n) -> {
            monthList.add(month);
            counts.add(String.valueOf(n));
        });
        JsonObject data = new JsonObject();
        data.add("monthList", monthList);
        data.add("abnormalCountList", counts);
        return data;
    }

    private static boolean outside(JsonObject day, JsonObject limits, String field, String high, String low) {
        double v = day.get(field).getAsDouble();
        return v > limits.get(high).getAsDouble() || v < limits.get(low).getAsDouble();
    }

    static String id(JsonObject o) {
        return o.get("id").getAsString();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A resident of the caller's organisation, or error 1001. */
    static JsonObject resident(NurseServer s, NurseServer.Call call, String id) {
        JsonObject resident = id == null ? null : s.store.byId("residents", id);
        if (resident == null || !str(resident, "orgId").equals(str(call.staff, "orgId"))) {
            throw new NurseServer.ApiError(1001, "No such resident");
        }
        return resident;
    }

    static JsonObject room(NurseServer s, JsonObject resident) {
        JsonObject bed = s.store.byId("beds", String.valueOf(str(resident, "bedId")));
        return bed == null ? null : s.store.byId("rooms", str(bed, "roomId"));
    }

    static JsonObject building(NurseServer s, JsonObject room) {
        return room == null ? null : s.store.byId("buildings", str(room, "buildingId"));
    }

    /** The buildings of the caller's organisation, each with its rooms and their residents (OldPeopleData). */
    private static JsonArray tree(NurseServer s, NurseServer.Call call) {
        String orgId = str(call.staff, "orgId");
        JsonArray out = new JsonArray();
        for (JsonElement b : s.store.all("buildings")) {
            JsonObject building = b.getAsJsonObject();
            if (!orgId.equals(str(building, "orgId"))) {
                continue;
            }
            JsonArray rooms = new JsonArray();
            for (JsonElement r : s.store.all("rooms")) {
                JsonObject room = r.getAsJsonObject();
                if (!id(building).equals(str(room, "buildingId"))) {
                    continue;
                }
                JsonArray users = new JsonArray();
                for (JsonElement p : s.store.all("residents")) {
                    JsonObject resident = p.getAsJsonObject();
                    JsonObject at = room(s, resident);
                    if (at != null && id(at).equals(id(room)) && orgId.equals(str(resident, "orgId"))) {
                        JsonObject user = new JsonObject();
                        user.add("id", resident.get("id"));
                        user.add("userName", resident.get("userName"));
                        users.add(user);
                    }
                }
                JsonObject entry = new JsonObject();
                entry.add("id", room.get("id"));
                entry.add("ROOM", room.get("roomNo"));
                entry.add("users", users);
                rooms.add(entry);
            }
            JsonObject entry = new JsonObject();
            entry.add("id", building.get("id"));
            entry.add("BUILDING", building.get("buildingNo"));
            entry.add("allRooms", rooms);
            out.add(entry);
        }
        return out;
    }

    /** A resident as the lists read it (entity.User): userId, userName, apartmentId, buildingNo, roomNo. */
    static JsonObject listed(NurseServer s, JsonObject resident) {
        JsonObject room = room(s, resident);
        JsonObject building = building(s, room);
        JsonObject user = new JsonObject();
        user.add("userId", resident.get("id"));
        user.add("userName", resident.get("userName"));
        user.addProperty("apartmentId", str(room, "id"));
        user.addProperty("buildingNo", str(building, "buildingNo"));
        user.addProperty("roomNo", str(room, "roomNo"));
        return user;
    }

    /**
     * Residents whose name holds the key, or whose room number is the key; with isSort 1, grouped
     * under the first letter of their name ("#" for any other), as the letter-indexed pickers read them.
     */
    private static Object search(NurseServer s, NurseServer.Call call) {
        String key = call.str("key") == null ? "" : call.str("key").trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement p : s.store.all("residents")) {
            JsonObject resident = p.getAsJsonObject();
            if (!str(resident, "orgId").equals(str(call.staff, "orgId"))) {
                continue;
            }
            JsonObject user = listed(s, resident);
            if (str(resident, "userName").toLowerCase(Locale.ROOT).contains(key) || key.equals(str(user, "roomNo"))) {
                out.add(user);
            }
        }
        if ("1".equals(call.str("isSort"))) {
            JsonObject groups = new JsonObject();
            for (JsonElement u : out) {
                String first = str(u.getAsJsonObject(), "userName").substring(0, 1).toUpperCase(Locale.ROOT);
                String letter = first.matches("[A-Z]") ? first : "#";
                if (!groups.has(letter)) {
                    groups.add(letter, new JsonArray());
                }
                groups.getAsJsonArray(letter).add(u);
            }
            return groups;
        }
        return out;
    }

    static String gender(JsonObject resident) {
        String g = str(resident, "gender");
        return "2".equals(g) ? "FEMALE" : "1".equals(g) ? "MALE" : g;
    }

    /** The resident's record as the record page reads it (OldMessageData). */
    private static JsonObject record(NurseServer s, JsonObject resident) {
        JsonObject room = room(s, resident);
        JsonObject building = building(s, room);
        JsonObject user = listed(s, resident);
        user.addProperty("gender", gender(resident));
        for (String key : new String[] {"birthday", "phone", "height", "weight", "address", "isAlone"}) {
            user.add(key, resident.get(key));
        }
        JsonObject data = new JsonObject();
        data.add("user", user);
        if (room != null) {
            JsonObject bedInfo = new JsonObject();
            bedInfo.add("apartmentId", room.get("id"));
            bedInfo.add("roomNo", room.get("roomNo"));
            bedInfo.addProperty("buildingNo", str(building, "buildingNo"));
            bedInfo.addProperty("bedSide", str(resident, "bedSide") == null ? "0" : str(resident, "bedSide"));
            bedInfo.addProperty("deviceId", str(s.store.byId("beds", str(resident, "bedId")), "deviceId"));
            data.add("bedInfo", bedInfo);
        }
        JsonObject warning = s.store.find("warnings", "userId", id(resident));
        if (warning != null) {
            data.add("warning", warning);
        }
        JsonArray kins = new JsonArray();
        for (JsonElement k : s.store.all("kinsfolks")) {
            JsonObject kin = k.getAsJsonObject();
            if (id(resident).equals(str(kin, "userId"))) {
                JsonObject copy = kin.deepCopy();
                copy.addProperty("typeValue", str(s.store.byId("kinsfolkTypes", str(kin, "typeId")), "kinsTypeName"));
                kins.add(copy);
            }
        }
        data.add("kinsfolks", kins);
        return data;
    }

    /** Basic information; a new apartmentId (room) moves the resident to a bed of that room. */
    private static Object updateUser(NurseServer s, NurseServer.Call call) {
        JsonObject resident = resident(s, call, call.str("userId"));
        String gender = call.str("gender");
        if (!"MALE".equals(gender) && !"FEMALE".equals(gender)) {
            throw new NurseServer.ApiError(1001, "Unknown gender: " + gender);
        }
        String roomId = call.str("apartmentId");
        JsonObject room = room(s, resident);
        if (roomId != null && !roomId.isEmpty() && (room == null || !roomId.equals(id(room)))) {
            JsonObject bed = s.store.find("beds", "roomId", roomId);
            if (bed == null) {
                throw new NurseServer.ApiError(1001, "This room has no bed");
            }
            resident.add("bedId", bed.get("id"));
        }
        resident.addProperty("gender", "FEMALE".equals(gender) ? 2 : 1);
        for (String key : new String[] {"userName", "birthday", "height", "weight", "address", "isAlone"}) {
            if (call.params.has(key)) {
                resident.add(key, call.params.get(key));
            }
        }
        return null;
    }

    private static JsonObject kin(NurseServer s, NurseServer.Call call) {
        JsonObject kin = call.str("id") == null ? null : s.store.byId("kinsfolks", call.str("id"));
        if (kin == null) {
            throw new NurseServer.ApiError(1001, "No such family member");
        }
        resident(s, call, str(kin, "userId"));
        return kin;
    }

    private static void editKin(NurseServer s, JsonObject kin, NurseServer.Call call) {
        if (s.store.byId("kinsfolkTypes", call.str("typeId")) == null) {
            throw new NurseServer.ApiError(1001, "Unknown relation");
        }
        for (String key : new String[] {"name", "typeId", "phone"}) {
            if (call.params.has(key)) {
                kin.add(key, call.params.get(key));
            }
        }
    }
}
