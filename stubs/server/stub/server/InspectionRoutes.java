/*
 * Registers on a NurseServer the handlers for inspection rounds, QR-code scans, day and night
 * inspections of focus residents, offline data and user reminders, all reading the JSON
 * collections of s.store after install seeds them from inspection-seed.json. The handlers keep no
 * state of their own: each call scans the store again. Whether a resident counts as inspected
 * comes from the stored records, the date and an hour, where before 12 is the MORNING or DAY half
 * and later the AFTERNOON or NIGHT half. Writes add records or set fields on stored ones. Lists go
 * through page, which returns a one-based page with its total.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The server stand-in's paths for inspections online and offline, QR scans, day/night inspection. */
final class InspectionRoutes {

    private InspectionRoutes() {
    }

    static void install(NurseServer s) {
        s.seed("inspection-seed.json");
        // Job 7: today's rounds, the form, submitting and the records.
        s.route("/api/v1/nurse/getIsInspection", call -> rounds(s, call));
        s.route("/api/v1/nurse/getIsInspectionWithOutLeave", call -> notInspected(s, call));
        s.route("/api/nurse/user/reminder/getUserReminderAndAttention", call -> {
            JsonArray list = new JsonArray();
            list.add(roundPeople(s, resident(s, call.str("userId")), false));
            return list;
        });
        s.route("/api/nurse/user/reminder/getInspectionCommonWords", call -> s.store.all("inspectionWords"));
        s.route("/api/v1/nurse/checkInspection", call -> checkInspected(s, call));
        s.route("/api/v1/nurse/addInspections", call -> {
            addInspections(s, call, call.params.getAsJsonArray("inspections"));
            return null;
        });
        s.route("/api/v1/nurse/getInspection", call -> records(s, call));
        s.route("/api/v1/nurse/modifyInspection", call -> {
            JsonObject record = s.store.byId("inspections", call.str("id"));
            if (record == null) {
                throw new NurseServer.ApiError(1002, "No such inspection record");
            }
            for (String key : new String[] {"datetime", "datetimeType", "remark", "images"}) {
                if (call.params.has(key)) {
                    record.add(key, call.params.get(key));
                }
            }
            record.addProperty("updateDate", now());
            return null;
        });
        // Job 8: what offline mode keeps on the phone; its uploads go to addInspections above.
        s.route("/api/nurse/user/reminder/getOfflineInspectionData", call -> offlineData(s, call));
        scans(s);
        dayNight(s);
        dayNightRecords(s);
        s.route("/api/nurse/user/reminder/getLastUserReminder", call -> {
            JsonArray open = new JsonArray();
            for (JsonElement e : s.store.all("userReminders")) {
                JsonObject m = e.getAsJsonObject();
                if (!m.has("status") && (call.str("userId") == null || call.str("userId").equals(m.get("userId").getAsString()))) {
                    open.add(m);
                }
            }
            return open;
        });
        s.route("/api/nurse/user/reminder/handleUserReminder", call -> {
            JsonArray handled = call.params.has("list") ? call.params.getAsJsonArray("list") : new JsonArray();
            for (JsonElement e : handled) {
                JsonObject h = e.getAsJsonObject();
                JsonObject reminder = h.has("id") ? s.store.byId("userReminders", h.get("id").getAsString()) : null;
                if (reminder != null) {
                    reminder.addProperty("status", "HANDLED");
                    reminder.add("handleContent", h.get("handleContent"));
                    reminder.addProperty("handleUserId", call.staff.get("id").getAsString());
                }
            }
            return null;
        });
    }

    /** The residents of the organisation grouped by room, with today's inspection state and the rooms themselves. */
    private static JsonObject offlineData(NurseServer s, NurseServer.Call call) {
        JsonObject groups = new JsonObject();
        JsonArray adds = new JsonArray();
        String orgId = call.staff.get("orgId").getAsString();
        for (JsonElement e : s.store.all("residents")) {
            JsonObject r = e.getAsJsonObject();
            if (!orgId.equals(r.get("orgId").getAsString())) {
                continue;
            }
            JsonObject room = room(s, r);
            String name = buildingNo(s, room) + "#" + room.get("roomNo").getAsString();
            if (!groups.has(name)) {
                JsonObject group = new JsonObject();
                group.addProperty("id", name);
                group.add("data", new JsonArray());
                groups.add(name, group);
                JsonObject add = new JsonObject();
                add.addProperty("buildNo", buildingNo(s, room));
                add.addProperty("roomNo", room.get("roomNo").getAsString());
                adds.add(add);
            }
            groups.getAsJsonObject(name).getAsJsonArray("data").add(roundPeople(s, r, true));
        }
        JsonArray inspectionData = new JsonArray();
        for (String name : groups.keySet()) {
            inspectionData.add(groups.get(name));
        }
        JsonObject data = new JsonObject();
        data.addProperty("searchTime", now());
        data.add("adds", adds);
        data.add("inspectionData", inspectionData);
        data.add("inspectionStatus", statusRows(s, call));
        return data;
    }

    /** Job 10: the focus residents with their day and night inspection state on a date. */
    private static void dayNight(NurseServer s) {
        s.route("/api/focus/user/selectFocusUserByPage", call -> {
            String date = call.str("date") == null || call.str("date").isEmpty() ? today() : call.str("date");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.store.all("focusUsers")) {
                JsonObject r = resident(s, e.getAsJsonObject().get("userId").getAsString());
                JsonObject user = inspectionPeople(s, r).getAsJsonObject("insUser");
                JsonObject row = new JsonObject();
                for (String key : new String[] {"orgId", "apartmentId", "apartmentName", "userId", "userName"}) {
                    row.add(key, user.get(key));
                }
                row.addProperty("isDayInspect", dayNightDone(s, r.get("id").getAsString(), date, "DAY"));
                row.addProperty("isNightInspect", dayNightDone(s, r.get("id").getAsString(), date, "NIGHT"));
                row.addProperty("belongDate", date + " 00:00:00");
                rows.add(row);
            }
            JsonObject data = page(rows, call.integer("pageIndex", 1), call.integer("pageSize", 10));
            data.addProperty("isLastPage", String.valueOf(data.get("isLastPage").getAsBoolean()));
            return data;
        });
        // The name search of the list: the focus residents whose name holds the text.
        s.route("/api/focus/user/selectFocusUserByUserName", call -> {
            String name = call.str("userName") == null ? "" : call.str("userName").trim().toLowerCase(java.util.Locale.ROOT);
            JsonArray found = new JsonArray();
            for (JsonElement e : s.store.all("focusUsers")) {
                JsonObject r = resident(s, e.getAsJsonObject().get("userId").getAsString());
                if (r.get("userName").getAsString().toLowerCase(java.util.Locale.ROOT).contains(name)) {
                    found.add(ResidentRoutes.listed(s, r));
                }
            }
            return found;
        });
    }

    /** Job 10: a room's code opens its focus residents; an inspection is saved with the room's code, then listed. */
    private static void dayNightRecords(NurseServer s) {
        s.route("/api/focus/user/getFocusUserInspectionByQrCode", call -> {
            JsonObject qr = call.str("code") == null ? null : s.store.find("qrCodes", "code", call.str("code"));
            if (qr == null || !qr.has("roomId")) {
                throw new NurseServer.ApiError(1002, "This code is no room's");
            }
            JsonArray people = new JsonArray();
            for (JsonElement e : s.store.all("focusUsers")) {
                JsonObject r = resident(s, e.getAsJsonObject().get("userId").getAsString());
                if (qr.get("roomId").getAsString().equals(room(s, r).get("id").getAsString())) {
                    people.add(inspectionPeople(s, r));
                }
            }
            if (people.size() == 0) {
                throw new NurseServer.ApiError(1002, "No focus resident lives in this room");
            }
            return people;
        });
        s.route("/api/focus/user/checkInspection", call -> {
            String date = String.valueOf(call.str("datetime"));
            date = date.length() >= 10 ? date.substring(0, 10) : date;
            String type = "MORNING".equals(call.str("datetimeType")) ? "DAY" : "NIGHT";
            JsonArray done = new JsonArray();
            for (JsonElement id : call.params.getAsJsonArray("userIds")) {
                if ("INSPECTIONED".equals(dayNightDone(s, id.getAsString(), date, type))) {
                    done.add(id);
                }
            }
            return done;
        });
        s.route("/api/focus/user/addDayOrNightInspection", call -> {
            JsonArray inspections = call.params.getAsJsonArray("inspections");
            JsonObject qr = call.str("qrCode") == null ? null : s.store.find("qrCodes", "code", call.str("qrCode"));
            if (inspections == null || inspections.size() == 0) {
                throw new NurseServer.ApiError(1002, "No inspection to add");
            }
            for (JsonElement e : inspections) {
                JsonObject r = resident(s, e.getAsJsonObject().get("userId").getAsString());
                if (qr == null || !qr.has("roomId") || !qr.get("roomId").getAsString().equals(room(s, r).get("id").getAsString())) {
                    throw new NurseServer.ApiError(1002, "Scan the code of " + r.get("userName").getAsString() + "'s room");
                }
            }
            for (JsonElement e : inspections) {
                JsonObject record = e.getAsJsonObject().deepCopy();
                String time = record.get("datetime").getAsString();
                record.remove("id");
                record.addProperty("type", time.substring(11, 13).compareTo("12") < 0 ? "DAY" : "NIGHT");
                record.addProperty("qrCode", call.str("qrCode"));
                record.addProperty("creater", call.staff.get("id").getAsString());
                record.addProperty("createTime", now());
                record.addProperty("isDelete", "NO");
                s.store.add("dayNightInspections", record);
            }
            return null;
        });
        s.route("/api/focus/user/selectFocusUserAllInspection",
                call -> page(dayNightOf(s, call.str("userId"), null), call.integer("pageIndex", 1), call.integer("pageSize", 10)));
        s.route("/api/focus/user/selectFocusUserInspectionByDate", call -> dayNightOf(s, call.str("userId"), call.str("date")));
    }

    /** A resident's day and night inspections, newest first, on the date given (or all), with who and where. */
    private static JsonArray dayNightOf(NurseServer s, String userId, String date) {
        JsonArray list = new JsonArray();
        JsonArray all = s.store.all("dayNightInspections");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject in = all.get(i).getAsJsonObject();
            if (in.get("userId").getAsString().equals(userId)
                    && (date == null || date.isEmpty() || in.get("datetime").getAsString().startsWith(date))) {
                JsonObject row = in.deepCopy();
                row.add("insUser", inspectionPeople(s, resident(s, userId)).get("insUser"));
                list.add(row);
            }
        }
        return list;
    }

    private static String dayNightDone(NurseServer s, String userId, String date, String type) {
        for (JsonElement e : s.store.all("dayNightInspections")) {
            JsonObject i = e.getAsJsonObject();
            if (userId.equals(i.get("userId").getAsString()) && type.equals(i.get("type").getAsString())
                    && i.get("datetime").getAsString().startsWith(date)) {
                return "INSPECTIONED";
            }
        }
        return "UNINSPECTION";
    }

    /** Job 9: the resident a scanned code names, with the applications the scan screen offers for them. */
    private static void scans(NurseServer s) {
        s.route("/api/v1/nurse/searchUserApplicationInfo", call -> {
            JsonObject r = scannedResident(s, call.str("code"));
            JsonObject data = new JsonObject();
            data.add("insUser", inspectionPeople(s, r).getAsJsonObject("insUser"));
            data.add("application", applications(s, call, r));
            return data;
        });
        s.route("/api/v1/nurse/searchInsUserByQRCode", call -> inspectionPeople(s, scannedResident(s, call.str("code"))).get("insUser"));
    }

    static JsonObject scannedResident(NurseServer s, String code) {
        JsonObject qr = code == null ? null : s.store.find("qrCodes", "code", code);
        if (qr == null || !qr.has("userId")) {
            throw new NurseServer.ApiError(1002, "Unknown QR code");
        }
        return resident(s, qr.get("userId").getAsString());
    }

    /**
     * The staff member's granted applications: inspection is flagged while the resident awaits this
     * half day's round, health inspection while the resident has no care record today, and abnormal
     * records while the resident has an open one (whose id goes with it).
     */
    private static JsonArray applications(NurseServer s, NurseServer.Call call, JsonObject r) {
        JsonArray granted = call.staff.getAsJsonObject("menus").getAsJsonArray("MYWORK");
        String half = new SimpleDateFormat("HH").format(new Date()).compareTo("12") < 0 ? "MORNING" : "AFTERNOON";
        JsonArray apps = new JsonArray();
        for (JsonElement code : granted) {
            JsonObject menu = s.store.find("menus", "permission", code.getAsString());
            if (menu == null) {
                continue;
            }
            JsonObject app = new JsonObject();
            app.add("name", menu.get("name"));
            app.add("permission", menu.get("permission"));
            app.add("icon", menu.get("icon"));
            boolean open = "inspection".equals(code.getAsString())
                    && !inspected(s, r.get("id").getAsString(), today(), half);
            if ("healthInspection".equals(code.getAsString())) {
                open = !careRecordToday(s, r.get("id").getAsString());
            }
            if ("abnormalRecord".equals(code.getAsString())) {
                JsonObject abnormal = openAbnormal(s, r.get("id").getAsString());
                open = abnormal != null;
                if (open) {
                    app.addProperty("data", abnormal.get("id").getAsString());
                }
            }
            app.addProperty("flag", String.valueOf(open));
            apps.add(app);
        }
        return apps;
    }

    private static boolean careRecordToday(NurseServer s, String residentId) {
        for (JsonElement e : s.store.all("careRecords")) {
            JsonObject care = e.getAsJsonObject();
            if (residentId.equals(care.get("userId").getAsString()) && today().equals(care.get("dateTime").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The resident's latest abnormal record not yet handled, or null. */
    private static JsonObject openAbnormal(NurseServer s, String residentId) {
        JsonObject latest = null;
        for (JsonElement e : s.store.all("abnormals")) {
            JsonObject a = e.getAsJsonObject();
            if (residentId.equals(a.get("userId").getAsString())
                    && ("NO".equals(a.get("status").getAsString()) || "REJECT".equals(a.get("status").getAsString()))) {
                latest = a;
            }
        }
        return latest;
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The resident with its building and room numbers, as the lists read them. */
    static JsonObject resident(NurseServer s, String id) {
        JsonObject r = id == null ? null : s.store.byId("residents", id);
        if (r == null) {
            throw new NurseServer.ApiError(1002, "No such resident");
        }
        return r;
    }

    static JsonObject room(NurseServer s, JsonObject resident) {
        JsonObject bed = s.store.byId("beds", resident.get("bedId").getAsString());
        return s.store.byId("rooms", bed.get("roomId").getAsString());
    }

    static String buildingNo(NurseServer s, JsonObject room) {
        return s.store.byId("buildings", room.get("buildingId").getAsString()).get("buildingNo").getAsString();
    }

    /** The rows of the rounds list: each resident of the organisation with today's morning and afternoon state. */
    private static JsonArray statusRows(NurseServer s, NurseServer.Call call) {
        JsonArray rows = new JsonArray();
        String orgId = call.staff.get("orgId").getAsString();
        for (JsonElement e : s.store.all("residents")) {
            JsonObject r = e.getAsJsonObject();
            if (!orgId.equals(r.get("orgId").getAsString())) {
                continue;
            }
            JsonObject room = room(s, r);
            JsonObject row = new JsonObject();
            row.add("userId", r.get("id"));
            row.add("userName", r.get("userName"));
            row.addProperty("buildingNo", buildingNo(s, room));
            row.addProperty("roomNo", room.get("roomNo").getAsString());
            String id = r.get("id").getAsString();
            row.addProperty("isMorningInspect", inspected(s, id, today(), "MORNING") ? "INSPECTIONED" : "UNINSPECTION");
            row.addProperty("isAfternoonInspect", inspected(s, id, today(), "AFTERNOON") ? "INSPECTIONED" : "UNINSPECTION");
            rows.add(row);
        }
        return rows;
    }

    private static JsonObject rounds(NurseServer s, NurseServer.Call call) {
        return page(statusRows(s, call), call.integer("pageIndex", 1), call.integer("pageSize", 10));
    }

    /** The residents not yet inspected in the current half of the day. */
    private static JsonObject notInspected(NurseServer s, NurseServer.Call call) {
        JsonObject data = page(notInspectedRows(s, call), call.integer("pageIndex", 1), call.integer("pageSize", 10));
        data.addProperty("isLastPage", String.valueOf(data.get("isLastPage").getAsBoolean()));
        return data;
    }

    /** The rows of the residents not yet inspected in the current half of the day (also the home screen's count). */
    static JsonArray notInspectedRows(NurseServer s, NurseServer.Call call) {
        String half = new SimpleDateFormat("HH").format(new Date()).compareTo("12") < 0 ? "isMorningInspect" : "isAfternoonInspect";
        JsonArray open = new JsonArray();
        for (JsonElement e : statusRows(s, call)) {
            if (!"INSPECTIONED".equals(e.getAsJsonObject().get(half).getAsString())) {
                open.add(e);
            }
        }
        return open;
    }

    static JsonObject page(JsonArray all, int index, int size) {
        JsonArray list = new JsonArray();
        int from = Math.max(0, (index - 1) * size);
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            list.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("isLastPage", from + size >= all.size());
        data.addProperty("total", all.size());
        return data;
    }

    static boolean inspected(NurseServer s, String residentId, String date, String half) {
        for (JsonElement e : s.store.all("inspections")) {
            JsonObject i = e.getAsJsonObject();
            if (residentId.equals(i.get("oldPeopleId").getAsString()) && half.equals(i.get("datetimeType").getAsString())
                    && i.get("datetime").getAsString().startsWith(date)) {
                return true;
            }
        }
        return false;
    }

    /** What the inspection form shows for one resident: who, the attention tags, reminders and activities. */
    static JsonObject inspectionPeople(NurseServer s, JsonObject r) {
        JsonObject room = room(s, r);
        JsonObject user = new JsonObject();
        user.addProperty("id", r.get("id").getAsString());
        user.addProperty("userId", r.get("id").getAsString());
        user.add("userName", r.get("userName"));
        user.add("orgId", r.get("orgId"));
        user.add("phone", r.get("phone"));
        user.addProperty("gender", r.get("gender").getAsString());
        user.addProperty("apartmentId", room.get("id").getAsString());
        user.addProperty("apartmentName", buildingNo(s, room) + "#" + room.get("roomNo").getAsString());
        JsonObject peo = new JsonObject();
        peo.add("insUser", user);
        JsonArray reminders = new JsonArray();
        for (JsonElement e : s.store.all("userReminders")) {
            JsonObject m = e.getAsJsonObject();
            if (r.get("id").getAsString().equals(m.get("userId").getAsString()) && !m.has("status")) {
                reminders.add(m);
            }
        }
        peo.add("userReminder", reminders);
        JsonObject attention = s.store.find("attention", "userId", r.get("id").getAsString());
        peo.add("attentionTag", attention != null && attention.get("payAttention").getAsBoolean()
                ? attention.get("tags").deepCopy() : new JsonArray());
        return peo;
    }

    /**
     * What the round's form shows for one resident: inspectionPeople with the resident's medication
     * plans, expired medicines not yet cleared, today's activities signed up for and not,
     * and the open no-report case. Offline (OfflineInspectionPeoBean) an activity
     * signed up for is an item as one not signed up for; online it is its words.
     */
    static JsonObject roundPeople(NurseServer s, JsonObject r, boolean offline) {
        JsonObject peo = inspectionPeople(s, r);
        String id = r.get("id").getAsString();
        JsonArray medicines = new JsonArray();
        for (JsonElement e : s.store.all("rehabMedicines")) {
            JsonObject m = e.getAsJsonObject();
            if (id.equals(m.get("userId").getAsString())) {
                StringBuilder times = new StringBuilder();
                for (JsonElement t : m.has("reminderTime") && m.get("reminderTime").isJsonArray() ? m.getAsJsonArray("reminderTime") : new JsonArray()) {
                    times.append(times.length() == 0 ? " at " : ", ").append(t.getAsString());
                }
                medicines.add(question(m.get("id").getAsString(), m.get("name").getAsString() + " (" + m.get("mode").getAsString()
                        + ", " + m.get("dosage").getAsString() + ")" + times + ": taken?", "Taken", "Not taken"));
            }
        }
        peo.add("medicineReminder", medicines);
        JsonArray expired = new JsonArray();
        for (JsonElement e : s.store.all("expiredMedicines")) {
            JsonObject m = e.getAsJsonObject();
            if (id.equals(m.get("userId").getAsString()) && !m.has("clearedBy")) {
                expired.add(question(m.get("id").getAsString(), m.get("name").getAsString() + " expired on "
                        + m.get("expiryDate").getAsString() + ": cleared away?", "Cleared", "Not cleared"));
            }
        }
        peo.add("expiredMedicine", expired);
        JsonArray registered = new JsonArray();
        JsonArray notRegistered = new JsonArray();
        for (JsonElement e : s.store.all("activities")) {
            JsonObject a = e.getAsJsonObject();
            String time = a.has("holdTime") ? a.get("holdTime").getAsString() : "";
            if (!time.startsWith(today())) {
                continue;
            }
            String what = a.get("name").getAsString() + " at " + time.substring(11, 16) + ", " + a.get("address").getAsString();
            boolean signedUp = false;
            for (JsonElement u : s.store.all("activityUsers")) {
                JsonObject signup = u.getAsJsonObject();
                signedUp |= a.get("id").getAsString().equals(signup.get("activityId").getAsString()) && id.equals(signup.get("userId").getAsString());
            }
            JsonObject item = new JsonObject();
            item.addProperty("activityId", a.get("id").getAsString());
            item.addProperty("question", what);
            item.add("type", a.get("typeId"));
            if (signedUp && !offline) {
                registered.add(what);
            } else {
                (signedUp ? registered : notRegistered).add(item);
            }
        }
        peo.add("registered", registered);
        peo.add("notRegistered", notRegistered);
        JsonObject kase = openCase(s, id);
        if (kase != null) {
            JsonObject noReport = new JsonObject();
            noReport.addProperty("noReportId", kase.get("id").getAsString());
            noReport.addProperty("userId", id);
            // A case whose device was offline carries the reason words that the form compares, so
            // the form asks about the offline device.
            if ("OFFLINE".equals(kase.has("deviceStatus") ? kase.get("deviceStatus").getAsString() : null)) {
                noReport.addProperty("failReason", "设备离线");
            }
            peo.add("noReportData", noReport);
        }
        return peo;
    }

    /** A question of the form with its two answers; the first one's value (YES) is what is sent when it is picked. */
    private static JsonObject question(String id, String question, String yes, String no) {
        JsonObject q = new JsonObject();
        q.addProperty("userMedicineId", id);
        q.addProperty("question", question);
        JsonArray answer = new JsonArray();
        answer.add(yes);
        answer.add(no);
        q.add("answer", answer);
        JsonArray value = new JsonArray();
        value.add("YES");
        value.add("NO");
        q.add("answerValue", value);
        return q;
    }

    /** The resident's no-report case not yet answered, or null. */
    private static JsonObject openCase(NurseServer s, String residentId) {
        for (JsonElement e : s.store.all("noReportCases")) {
            JsonObject kase = e.getAsJsonObject();
            if (residentId.equals(kase.get("userId").getAsString()) && !(kase.has("reply") && kase.get("reply").getAsBoolean())) {
                return kase;
            }
        }
        return null;
    }

    /** Answers 2003 with the names of those already inspected in that half of that day, else 1000. */
    private static Object checkInspected(NurseServer s, NurseServer.Call call) {
        String date = String.valueOf(call.str("datetime"));
        date = date.length() >= 10 ? date.substring(0, 10) : date;
        JsonArray done = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (JsonElement id : call.params.getAsJsonArray("userIds")) {
            if (inspected(s, id.getAsString(), date, call.str("datetimeType"))) {
                done.add(id);
                names.append(names.length() == 0 ? "" : ", ").append(resident(s, id.getAsString()).get("userName").getAsString());
            }
        }
        if (done.size() > 0) {
            return s.envelope(2003, names + " already inspected; submit again?", done);
        }
        return new JsonArray();
    }

    /** Stores each inspection of the request under the staff member who made it. */
    static void addInspections(NurseServer s, NurseServer.Call call, JsonArray inspections) {
        if (inspections == null || inspections.size() == 0) {
            throw new NurseServer.ApiError(1002, "No inspection to add");
        }
        for (JsonElement e : inspections) {
            JsonObject in = e.getAsJsonObject();
            JsonObject r = resident(s, in.get("userId").getAsString());
            if (!in.has("remark") || in.get("remark").getAsString().trim().isEmpty()) {
                throw new NurseServer.ApiError(1002, "The inspection content is empty");
            }
            JsonObject record = in.deepCopy();
            record.remove("id");
            record.addProperty("oldPeopleId", r.get("id").getAsString());
            record.addProperty("apartmentId", room(s, r).get("id").getAsString());
            record.addProperty("recordUserId", call.staff.get("id").getAsString());
            record.addProperty("isDelete", "NO");
            record.addProperty("createDate", now());
            record.addProperty("updateDate", now());
            s.store.add("inspections", record);
            // The expired medicines cleared away are no longer asked about.
            for (JsonElement cleared : in.has("clearOffIdList") && in.get("clearOffIdList").isJsonArray() ? in.getAsJsonArray("clearOffIdList") : new JsonArray()) {
                JsonObject m = s.store.byId("expiredMedicines", cleared.getAsString());
                if (m != null) {
                    m.addProperty("clearedBy", call.staff.get("id").getAsString());
                }
            }
            // A reason given for the open no-report case closes it, as the no-report feedback does.
            JsonObject kase = in.has("noReportId") && !in.get("noReportId").isJsonNull()
                    ? s.store.byId("noReportCases", in.get("noReportId").getAsString()) : null;
            if (kase != null && in.has("noReportReason") && !in.get("noReportReason").isJsonNull()
                    && !in.get("noReportReason").getAsString().trim().isEmpty()) {
                kase.addProperty("reply", true);
                kase.addProperty("content", in.get("noReportReason").getAsString());
                kase.addProperty("recorder", call.staff.get("name").getAsString());
            }
        }
    }

    /** One resident's inspection records, newest first, on the date asked for (or all), whose remark holds the keyword. */
    private static JsonObject records(NurseServer s, NurseServer.Call call) {
        String userId = call.str("userId");
        String date = call.str("datetime");
        String keyword = call.str("remark");
        JsonArray list = new JsonArray();
        JsonArray all = s.store.all("inspections");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject in = all.get(i).getAsJsonObject();
            if ((userId == null || userId.equals(in.get("oldPeopleId").getAsString()))
                    && (date == null || date.isEmpty() || in.get("datetime").getAsString().startsWith(date))
                    && (keyword == null || in.get("remark").getAsString().contains(keyword))) {
                list.add(in);
            }
        }
        return page(list, call.integer("pageIndex", 1), call.integer("pageSize", 10));
    }
}
