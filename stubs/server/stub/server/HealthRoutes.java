package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The server stand-in's paths for questionnaires, health inspection, care records, abnormal-health events. */
final class HealthRoutes {

    private HealthRoutes() {
    }

    static void install(NurseServer s) {
        s.seed("health-seed.json");
        datesFromDaysAgo(s.store.all("abnormals"), "abnormalDate");
        datesFromDaysAgo(s.store.all("heartReports"), "date");
        datesFromDaysAgo(s.store.all("careRecords"), "dateTime");
        for (JsonElement e : s.store.all("careRecords")) {
            e.getAsJsonObject().addProperty("createTime", str(e.getAsJsonObject(), "dateTime") + " 09:00:00");
        }
        abnormalRoutes(s);
        careRoutes(s);
        questionRoutes(s);
    }

    // ---- questionnaires ----

    private static void questionRoutes(NurseServer s) {
        // The resident's sheets with their questions (those the resident's reminders ask) and the answers given so far.
        s.route("/api/v1/nurse/getUserAskTask", call -> {
            String userId = call.str("userId");
            JsonArray sheets = new JsonArray();
            for (JsonElement e : s.store.all("askSheets")) {
                if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                    sheets.add(e);
                }
            }
            JsonArray questions = new JsonArray();
            for (JsonElement e : s.store.all("userReminders")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("userId").getAsString().equals(userId) && m.has("askSheetQuestions")) {
                    questions.addAll(m.getAsJsonArray("askSheetQuestions"));
                }
            }
            JsonArray details = new JsonArray();
            for (JsonElement e : s.store.all("askAnswers")) {
                if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                    details.add(e.getAsJsonObject().get("detail"));
                }
            }
            JsonObject data = new JsonObject();
            data.add("sheets", sheets);
            data.add("questions", questions);
            data.add("relations", new JsonArray());
            data.add("details", details);
            return data;
        });
        // Keeps each answered question's detail (UpdateAnswerReq: userId, askResult{group, details}, isEnd); a new answer replaces the old.
        s.route("/api/v1/nurse/updateOrSaveAskTask", call -> {
            String userId = call.str("userId");
            JsonObject result = call.params.has("askResult") ? call.params.getAsJsonObject("askResult") : null;
            if (isEmpty(userId) || result == null) {
                throw new NurseServer.ApiError(1002, "No answers");
            }
            for (JsonElement e : result.has("details") ? result.getAsJsonArray("details") : new JsonArray()) {
                String questionId = str(e.getAsJsonObject(), "questionId");
                for (JsonElement old : s.store.all("askAnswers").deepCopy()) {
                    JsonObject o = old.getAsJsonObject();
                    if (o.get("userId").getAsString().equals(userId) && o.get("questionId").getAsString().equals(questionId)) {
                        s.store.remove("askAnswers", o.get("id").getAsString());
                    }
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("userId", userId);
                answer.addProperty("questionId", questionId);
                answer.addProperty("group", str(result, "group"));
                answer.addProperty("isEnd", call.str("isEnd"));
                answer.add("detail", e);
                s.store.add("askAnswers", answer);
            }
            return s.envelope(NurseServer.OK, "Saved", null);
        });
    }

    // ---- abnormal-health events ----

    private static void abnormalRoutes(NurseServer s) {
        s.route("/api/nurse/abnormal/list", call -> abnormalPage(s, call));
        s.route("/api/nurse/abnormal/one", call -> abnormalDetails(s, call.staff, abnormal(s, call.str("abnormalId"))));
        s.route("/api/nurse/abnormal/getAbnormalListByUserId", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.store.all("abnormals")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("userId").getAsString().equals(call.str("userId"))
                        && (isEmpty(call.str("date")) || day(a).equals(call.str("date")))) {
                    list.add(row(s, a));
                }
            }
            return list;
        });
        s.route("/api/v1/nurse/addAbnormalResult", call -> {
            JsonObject a = abnormal(s, call.str("abnormalId"));
            JsonObject result = new JsonObject();
            result.addProperty("userId", call.staff.get("id").getAsString());
            result.addProperty("name", call.staff.get("name").getAsString());
            result.addProperty("title", call.str("result"));
            result.addProperty("content", call.str("content"));
            result.addProperty("result", call.str("result"));
            result.addProperty("role", call.str("role"));
            result.addProperty("video", call.str("video"));
            result.addProperty("abnormalId", a.get("id").getAsString());
            result.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
            s.store.add("abnormalResults", result);
            a.addProperty("status", "YES");
            a.addProperty("updateTime", result.get("createTime").getAsString());
            return s.envelope(NurseServer.OK, "Saved", null);
        });
        s.route("/api/v1/nurse/getAbnormalFeedbackIncludeFile", call -> {
            abnormal(s, call.str("abnormalId"));
            JsonArray list = new JsonArray();
            for (JsonElement e : s.store.all("abnormalFeedback")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("abnormalId").getAsString().equals(call.str("abnormalId"))) {
                    list.add(message(m, call.staff));
                }
            }
            return list;
        });
        s.route("/api/v1/nurse/sendAbnormalFeedback", call -> {
            JsonObject a = abnormal(s, call.str("abnormalId"));
            if (isEmpty(call.str("content"))) {
                throw new NurseServer.ApiError(1002, "The reply is empty");
            }
            JsonObject m = new JsonObject();
            m.addProperty("abnormalId", a.get("id").getAsString());
            m.addProperty("senderId", call.staff.get("id").getAsString());
            m.addProperty("senderName", call.staff.get("name").getAsString());
            m.addProperty("messageType", isEmpty(call.str("messageType")) ? "TEXT" : call.str("messageType"));
            m.addProperty("content", call.str("content"));
            m.addProperty("isInArea", call.str("isInArea"));
            m.addProperty("createTime", now("yyyy-MM-dd HH:mm"));
            s.store.add("abnormalFeedback", m);
            a.addProperty("latestReply", "TEXT".equals(m.get("messageType").getAsString())
                    ? m.get("content").getAsString() : "[" + m.get("messageType").getAsString() + "]");
            if ("NO".equals(str(a, "status")) || "REJECT".equals(str(a, "status"))) {
                a.addProperty("status", "YES");
                a.addProperty("updateTime", now("yyyy-MM-dd HH:mm:ss"));
            }
            return message(m, call.staff);
        });
        s.route("/api/nurse/abnormal/labels", call -> {
            JsonObject a = abnormal(s, call.str("abnormalId"));
            return a.has("labels") ? a.get("labels") : new JsonArray();
        });
        s.route("/api/nurse/abnormal/raiseAbnormalEmergent", call -> {
            JsonObject a = abnormal(s, call.str("abnormalId"));
            a.addProperty("emergencyDegree", isEmpty(call.str("emergencyDegree")) ? "EMERGENT" : call.str("emergencyDegree"));
            return null;
        });
        s.route("/api/nurse/health/archives/getTenHeartReport", call -> {
            List<JsonObject> reports = new ArrayList<>();
            for (JsonElement e : s.store.all("heartReports")) {
                if (e.getAsJsonObject().get("userId").getAsString().equals(call.str("userId"))) {
                    reports.add(e.getAsJsonObject());
                }
            }
            reports.sort((x, y) -> x.get("date").getAsString().compareTo(y.get("date").getAsString()));
            JsonArray dates = new JsonArray();
            JsonArray rates = new JsonArray();
            for (JsonObject r : reports.subList(Math.max(0, reports.size() - 10), reports.size())) {
                dates.add(r.get("date").getAsString());
                rates.add(r.get("avgHeartRate").getAsString());
            }
            JsonObject data = new JsonObject();
            data.add("dateList", dates);
            data.add("avgHeartRateList", rates);
            data.addProperty("heartRateHighLimit", "100");
            data.addProperty("heartRateLowLimit", "50");
            return data;
        });
    }

    /** One page of the records of the staff member's organisation, newest first, filtered as asked. */
    private static JsonObject abnormalPage(NurseServer s, NurseServer.Call call) {
        String name = call.str("name");
        String date = call.str("date");
        String status = call.str("status");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.store.all("abnormals")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject resident = s.store.byId("residents", a.get("userId").getAsString());
            if (resident == null || !resident.get("orgId").getAsString().equals(call.staff.get("orgId").getAsString())) {
                continue;
            }
            if (!isEmpty(name) && !resident.get("userName").getAsString().contains(name)) {
                continue;
            }
            // The done list (status YES) asks for the records handled on the day; the others for those of the day.
            if (!isEmpty(date) && !("YES".equals(status) ? String.valueOf(str(a, "updateTime")).startsWith(date) : day(a).equals(date))) {
                continue;
            }
            if (!isEmpty(status) && !status.equals(str(a, "status")) && !status.equals(handling(s, a))) {
                continue;
            }
            if ("true".equals(call.str("toDoctor")) && !"true".equals(str(a, "toDoctor"))) {
                continue;
            }
            found.add(a);
        }
        found.sort((x, y) -> y.get("abnormalDate").getAsString().compareTo(x.get("abnormalDate").getAsString()));
        int size = Math.max(1, call.integer("pageSize", 10));
        int page = Math.max(1, call.integer("pageNo", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            list.add(row(s, found.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("isLastPage", page * size >= found.size());
        data.addProperty("total", String.valueOf(found.size()));
        return data;
    }

    /** The list's status filter: "1" not handled (NO or REJECT), "3" recovered (a handling result stored), "2" followed up. */
    private static String handling(NurseServer s, JsonObject a) {
        if (!"YES".equals(str(a, "status"))) {
            return "1";
        }
        for (JsonElement e : s.store.all("abnormalResults")) {
            if (e.getAsJsonObject().get("abnormalId").getAsString().equals(a.get("id").getAsString())) {
                return "3";
            }
        }
        return "2";
    }

    /** A record as the list shows it (Unhealth). */
    private static JsonObject row(NurseServer s, JsonObject a) {
        JsonObject row = new JsonObject();
        for (String key : new String[] {"id", "userId", "abnormalName", "abnormalDate", "emergencyDegree", "isOverTime",
                "latestReply", "status", "caseReplyType"}) {
            if (a.has(key)) {
                row.add(key, a.get(key));
            }
        }
        row.addProperty("userName", s.store.byId("residents", a.get("userId").getAsString()).get("userName").getAsString());
        return row;
    }

    /** A record with its resident, results, read states and recordings (UnHealthDetailsData); the caller has now read it. */
    private static JsonObject abnormalDetails(NurseServer s, JsonObject staff, JsonObject a) {
        JsonObject d = a.deepCopy();
        d.remove("labels");
        d.remove("daysAgo");
        JsonObject resident = s.store.byId("residents", a.get("userId").getAsString());
        JsonObject user = new JsonObject();
        user.addProperty("userId", resident.get("id").getAsString());
        for (String key : new String[] {"userName", "phone", "gender", "birthday", "height", "weight", "orgId"}) {
            if (resident.has(key)) {
                user.addProperty(key, resident.get(key).getAsString());
            }
        }
        d.add("insUser", user);
        d.addProperty("userName", resident.get("userName").getAsString());
        d.addProperty("createTime", a.get("abnormalDate").getAsString() + " 06:30:00");
        JsonArray results = new JsonArray();
        JsonArray videos = new JsonArray();
        for (JsonElement e : s.store.all("abnormalResults")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("abnormalId").getAsString().equals(a.get("id").getAsString())) {
                results.add(r);
                if (!isEmpty(str(r, "video"))) {
                    JsonObject v = new JsonObject();
                    v.addProperty("name", r.get("name").getAsString());
                    v.addProperty("video", r.get("video").getAsString());
                    videos.add(v);
                }
            }
        }
        d.add("results", results);
        d.add("videos", videos);
        JsonArray reads = a.has("readState") ? a.getAsJsonArray("readState") : new JsonArray();
        boolean read = false;
        for (JsonElement e : reads) {
            read |= e.getAsJsonObject().get("userId").getAsString().equals(staff.get("id").getAsString());
        }
        if (!read) {
            JsonObject r = new JsonObject();
            r.addProperty("userId", staff.get("id").getAsString());
            r.addProperty("name", staff.get("name").getAsString());
            r.addProperty("readState", true);
            r.addProperty("readTime", now("yyyy-MM-dd HH:mm"));
            reads.add(r);
            a.add("readState", reads);
        }
        d.add("readState", reads.deepCopy());
        return d;
    }

    /** A chat message as the app reads it (UnHealthMsg); isOwn tells the staff member's own messages. */
    private static JsonObject message(JsonObject m, JsonObject staff) {
        JsonObject out = m.deepCopy();
        out.addProperty("isOwn", String.valueOf(m.get("senderId").getAsString().equals(staff.get("id").getAsString())));
        return out;
    }

    private static JsonObject abnormal(NurseServer s, String id) {
        JsonObject a = id == null ? null : s.store.byId("abnormals", id);
        if (a == null) {
            throw new NurseServer.ApiError(1002, "No such abnormal record");
        }
        return a;
    }

    // ---- health inspection and care records ----

    private static void careRoutes(NurseServer s) {
        s.route("/app/v3/config/getOrganizationConfigByOrgId", call -> {
            JsonObject config = s.store.find("careConfigs", "orgId", call.staff.get("orgId").getAsString());
            if (config == null) {
                throw new NurseServer.ApiError(1002, "The organisation has no care settings");
            }
            return config;
        });
        s.route("/api/nurse/health/inspection/getHealthInspectionUsers", call -> {
            String today = now("yyyy-MM-dd");
            List<JsonObject> users = new ArrayList<>();
            for (JsonElement e : s.store.all("residents")) {
                JsonObject r = e.getAsJsonObject();
                if (!r.get("orgId").getAsString().equals(call.staff.get("orgId").getAsString())) {
                    continue;
                }
                JsonObject u = new JsonObject();
                u.addProperty("userId", r.get("id").getAsString());
                u.addProperty("userName", r.get("userName").getAsString());
                JsonObject bed = r.has("bedId") ? s.store.byId("beds", r.get("bedId").getAsString()) : null;
                JsonObject room = bed == null ? null : s.store.byId("rooms", bed.get("roomId").getAsString());
                JsonObject building = room == null ? null : s.store.byId("buildings", room.get("buildingId").getAsString());
                u.addProperty("buildingNo", building == null ? "" : building.get("buildingNo").getAsString());
                u.addProperty("roomNo", room == null ? "" : room.get("roomNo").getAsString());
                boolean done = false;
                for (JsonElement c : s.store.all("careRecords")) {
                    JsonObject care = c.getAsJsonObject();
                    done |= care.get("userId").getAsString().equals(r.get("id").getAsString()) && today.equals(str(care, "dateTime"));
                }
                u.addProperty("status", done ? "YES" : "NO");
                users.add(u);
            }
            return page(users, call.integer("pageIndex", 1), call.integer("pageSize", 10));
        });
        s.route("/api/nurse/health/inspection/getUserCareRecords", call -> {
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement e : s.store.all("careRecords")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userId").getAsString().equals(call.str("userId"))) {
                    JsonObject row = c.deepCopy();
                    row.addProperty("userName", s.store.byId("residents", c.get("userId").getAsString()).get("userName").getAsString());
                    records.add(row);
                }
            }
            records.sort((x, y) -> str(y, "createTime").compareTo(str(x, "createTime")));
            return page(records, call.integer("pageIndex", 1), call.integer("pageSize", 10));
        });
        // The daily-care tasks of the organisation's residents (SelveLinData), by status ("" for all) and name,
        // and by the day they were done (updateDate) where a date is sent (the done list sends today).
        s.route("/api/nurse/health/inspection/getDailyCares", call -> {
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonElement e : s.store.all("dailyCares")) {
                JsonObject task = e.getAsJsonObject();
                JsonObject resident = s.store.byId("residents", task.get("userId").getAsString());
                if (resident == null || !resident.get("orgId").getAsString().equals(call.staff.get("orgId").getAsString())
                        || !isEmpty(call.str("status")) && !call.str("status").equals(str(task, "handlerStatus"))
                        || !isEmpty(call.str("date")) && !String.valueOf(str(task, "updateDate")).startsWith(call.str("date"))
                        || !isEmpty(call.str("userName")) && !resident.get("userName").getAsString().contains(call.str("userName"))) {
                    continue;
                }
                JsonObject row = task.deepCopy();
                JsonObject user = new JsonObject();
                user.addProperty("userId", resident.get("id").getAsString());
                user.addProperty("userName", resident.get("userName").getAsString());
                row.add("insUser", user);
                tasks.add(row);
            }
            JsonObject data = page(tasks, call.integer("pageIndex", 1), call.integer("pageSize", 10));
            data.addProperty("total", String.valueOf(tasks.size()));
            return data;
        });
        // The charts of the resident's care records, oldest first (HealthExaminationChartData); a value not taken is 0.
        s.route("/api/v1/nurse/getHealthExaminationByUserId", call -> {
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement e : s.store.all("careRecords")) {
                if (e.getAsJsonObject().get("userId").getAsString().equals(call.str("userId"))) {
                    records.add(e.getAsJsonObject());
                }
            }
            records.sort((x, y) -> str(x, "createTime").compareTo(str(y, "createTime")));
            String[] fields = {"systolicPressure", "diastolicPressure", "bloodGlucose", "heartRate", "bodyTemperature"};
            JsonObject data = new JsonObject();
            JsonArray dates = new JsonArray();
            for (JsonObject c : records) {
                dates.add(str(c, "dateTime"));
            }
            data.add("dateList", dates);
            for (String field : fields) {
                JsonArray values = new JsonArray();
                for (JsonObject c : records) {
                    values.add(isEmpty(str(c, field)) ? "0" : str(c, field));
                }
                data.add(field + "List", values);
            }
            return data;
        });
        s.route("/api/nurse/health/inspection/getCareRecordInfo", call -> careRecord(s, call.str("careId")));
        s.route("/api/nurse/health/inspection/getLastCareRecordInfo", call -> careRecord(s, call.str("selveLinId")));
        // The medicines of the resident's latest care record that lists any (MedicinesBean: name, mode, remark, files).
        s.route("/api/nurse/health/inspection/getLastSelveLinMedicineRecord", call -> {
            JsonObject latest = null;
            for (JsonElement e : s.store.all("careRecords")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userId").getAsString().equals(call.str("userId")) && c.has("careMedicines")
                        && c.getAsJsonArray("careMedicines").size() > 0
                        && (latest == null || str(c, "createTime").compareTo(str(latest, "createTime")) >= 0)) {
                    latest = c;
                }
            }
            return latest == null ? new JsonArray() : latest.get("careMedicines");
        });
        // A pending daily-care task done: its record is stored under the task, and the task is done.
        s.route("/api/nurse/health/inspection/handleSelveLin", call -> {
            JsonObject task = s.store.byId("dailyCares", call.str("id"));
            if (task == null) {
                throw new NurseServer.ApiError(1002, "No such daily care");
            }
            Object saved = saveCareRecord(s, call, true);
            JsonArray records = s.store.all("careRecords");
            records.get(records.size() - 1).getAsJsonObject().addProperty("selveLinId", task.get("id").getAsString());
            task.addProperty("handlerStatus", "YES");
            task.addProperty("updateDate", now("yyyy-MM-dd HH:mm:ss"));
            return saved;
        });
        s.route("/api/nurse/health/inspection/addSelveLin", call -> saveCareRecord(s, call, true));
        s.route("/api/nurse/health/inspection/updateCareRecord", call -> saveCareRecord(s, call, false));
        s.route("/api/nurse/health/inspection/deleteCareRecord", call -> {
            if (!s.store.remove("careRecords", call.str("careId"))) {
                throw new NurseServer.ApiError(1002, "No such care record");
            }
            return null;
        });
    }

    /** The care record with this id, else the latest one of the daily-care task with this id; its dateTime as the screen reads it. */
    private static JsonObject careRecord(NurseServer s, String id) {
        JsonObject found = id == null ? null : s.store.byId("careRecords", id);
        for (JsonElement e : found == null && id != null ? s.store.all("careRecords") : new JsonArray()) {
            JsonObject c = e.getAsJsonObject();
            if (id.equals(str(c, "selveLinId")) && (found == null || str(c, "createTime").compareTo(str(found, "createTime")) > 0)) {
                found = c;
            }
        }
        JsonObject task = found == null && id != null ? s.store.byId("dailyCares", id) : null;
        if (task != null) {
            // A task not done yet: a blank record of the task, to be filled in.
            JsonObject blank = new JsonObject();
            blank.addProperty("selveLinId", id);
            blank.addProperty("userId", task.get("userId").getAsString());
            return blank;
        }
        if (found == null) {
            throw new NurseServer.ApiError(1002, "No such care record");
        }
        JsonObject record = found.deepCopy();
        record.addProperty("dateTime", str(found, "createTime"));
        return record;
    }

    /** Stores a new care record (SelveLinRecord as the app sends it); a changed one replaces the stored fields. */
    private static Object saveCareRecord(NurseServer s, NurseServer.Call call, boolean isNew) {
        if (isEmpty(call.str("userId")) || s.store.byId("residents", call.str("userId")) == null) {
            throw new NurseServer.ApiError(1002, "No such resident");
        }
        JsonObject record = isNew ? new JsonObject() : s.store.byId("careRecords", call.str("id"));
        if (record == null) {
            throw new NurseServer.ApiError(1002, "No such care record");
        }
        for (String key : call.params.keySet()) {
            if (!"id".equals(key)) {
                record.add(key, call.params.get(key));
            }
        }
        // A medicine posted without photos is kept with an empty files list, as the seed gives one (record 702).
        for (JsonElement m : record.has("careMedicines") ? record.getAsJsonArray("careMedicines") : new JsonArray()) {
            if (!m.getAsJsonObject().has("files")) {
                m.getAsJsonObject().add("files", new JsonArray());
            }
        }
        String time = isEmpty(call.str("dateTime")) ? now("yyyy-MM-dd HH:mm") : call.str("dateTime");
        record.addProperty("dateTime", time.length() > 10 ? time.substring(0, 10) : time);
        record.addProperty("createTime", time.length() > 10 ? time + ":00" : time + " 00:00:00");
        record.addProperty("creater", call.staff.get("id").getAsString());
        if (isNew) {
            s.store.add("careRecords", record);
        }
        return s.envelope(NurseServer.OK, "Saved", null);
    }

    /** One page of the items, as the app's list replies read it: {list, isLastPage}. */
    private static JsonObject page(List<JsonObject> items, int page, int size) {
        page = Math.max(1, page);
        size = Math.max(1, size);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            list.add(items.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("isLastPage", page * size >= items.size());
        return data;
    }

    // ---- helpers ----

    /** Seed entries give "daysAgo" so that their dates stay recent (the lists open on yesterday). */
    private static void datesFromDaysAgo(JsonArray items, String field) {
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("daysAgo")) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DATE, -o.get("daysAgo").getAsInt());
                o.addProperty(field, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime()));
            }
        }
    }

    private static String day(JsonObject a) {
        String date = str(a, "abnormalDate");
        return date == null ? "" : date.length() > 10 ? date.substring(0, 10) : date;
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
