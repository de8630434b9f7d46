package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The server stand-in's paths for activities, clinical and treatment records, reminders, quality control, health room. */
final class RecordRoutes {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private RecordRoutes() {
    }

    static void install(NurseServer s) {
        s.seed("record-seed.json");
        // Seeded activities are held some days from today ("inDays" at "at").
        for (JsonElement e : s.store.all("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (a.has("inDays")) {
                a.addProperty("holdTime", LocalDate.now().plusDays(a.get("inDays").getAsInt()) + " " + a.get("at").getAsString());
                a.remove("inDays");
                a.remove("at");
            }
        }
        activities(s);
        clinical(s);
        reminders(s);
        medicationPlans(s);
        qualityControl(s);
        healthRoom(s);
        healthRoomRecords(s);
    }

    // ---- medication and rehab reminders ------------------------------------------------

    private static void reminders(NurseServer s) {
        for (String[] kind : new String[][] {{"Medicine", "rehabMedicineRecords"}, {"Inspection", "rehabInspectionRecords"}, {"Turnover", "rehabTurnoverRecords"}}) {
            String collection = kind[1];
            s.route("/api/v1/nurse/getRehab" + kind[0] + "Record", call -> {
                // apartmentId, when given, is the room the list is narrowed to.
                List<JsonObject> found = new ArrayList<>();
                String room = call.str("apartmentId");
                for (JsonElement e : s.store.all(collection)) {
                    JsonObject r = e.getAsJsonObject();
                    if (room == null || room.isEmpty() || room.equals(str(r, "roomId"))) {
                        found.add(r);
                    }
                }
                found.sort((a, b) -> String.valueOf(str(b, "createTime")).compareTo(String.valueOf(str(a, "createTime"))));
                return page(found, call.integer("pageIndex", 1), call.integer("pageSize", 10), r -> r);
            });
        }
        // The bed's code is KSWF04S and nine digits, the bed's number; true when it is the
        // resident's bed.
        s.route("/api/v1/nurse/checkBedAndUser", call -> {
            String code = String.valueOf(call.str("deviceId"));
            JsonObject resident = s.store.byId("residents", String.valueOf(call.str("userId")));
            if (resident == null) {
                throw new NurseServer.ApiError(1002, "No such resident");
            }
            String digits = code.length() > 7 ? code.substring(7).replaceAll("\\D", "") : "";
            return !digits.isEmpty() && resident.has("bedId") && Integer.parseInt(digits) == resident.get("bedId").getAsInt();
        });
        // A confirm marks the reminder PROCESSED; the inspection one keeps the nurse's note.
        s.route("/api/v1/nurse/modifyRehabMedicineRecord", call -> confirm(s, "rehabMedicineRecords", call.str("id"), null));
        s.route("/api/v1/nurse/modifyRehabInspectionRecord", call -> confirm(s, "rehabInspectionRecords", call.str("id"), call.str("content")));
        s.route("/api/v1/nurse/modifyRehabTurnoverRecord", call -> confirm(s, "rehabTurnoverRecords", call.str("id"), null));
    }

    /** A resident's medication plans and reminder settings (RemindFragment, MedicationPlanActivity). */
    private static void medicationPlans(NurseServer s) {
        s.route("/api/v1/nurse/getWarningSwitch", call -> {
            JsonObject w = s.store.find("warningSwitches", "userId", call.str("userId"));
            if (w == null) {
                w = new JsonObject();
                w.addProperty("userId", call.str("userId"));
                w.addProperty("orgId", call.str("orgId"));
                for (String key : new String[] {"medicineSwitch", "turnoverSwitch", "inspectionSwitch"}) {
                    w.addProperty(key, "OFF");
                }
            }
            JsonObject out = w.deepCopy();
            out.addProperty("medicineSize", String.valueOf(byUser(s, "rehabMedicines", call.str("userId"), "createTime").size()));
            return out;
        });
        s.route("/api/v1/nurse/getRehabMedicine", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : byUser(s, "rehabMedicines", call.str("userId"), "createTime")) {
                out.add(m);
            }
            return out;
        });
        s.route("/api/v1/nurse/addRehabMedicine", call -> {
            resident(s, call.str("userId"));
            JsonObject m = new JsonObject();
            m.add("userId", call.params.get("userId"));
            m.add("orgId", call.params.get("orgId"));
            medicine(call, m);
            m.addProperty("createTime", LocalDateTime.now().format(TIME));
            return s.store.add("rehabMedicines", m);
        });
        s.route("/api/v1/nurse/modifyRehabMedicine", call -> {
            medicine(call, existing(s, "rehabMedicines", call.str("id")));
            return null;
        });
        s.route("/api/v1/nurse/deleteRehabMedicine", call -> remove(s, "rehabMedicines", call.str("id")));
        // The medication reminder switch ("ON" or "OFF") of a resident.
        s.route("/api/v1/nurse/updateMedichineWarningSetting", call -> {
            resident(s, call.str("userId"));
            required(call, "medicineSwitch", null);
            switches(s, call).add("medicineSwitch", call.params.get("medicineSwitch"));
            return null;
        });
        for (String kind : new String[] {"turnover", "inspection"}) {
            String name = Character.toUpperCase(kind.charAt(0)) + kind.substring(1);
            s.route("/api/v1/nurse/update" + name + "WarningSetting", call -> {
                resident(s, call.str("userId"));
                String[] keys = {kind + "Switch", kind + "BeginTime", kind + "EndTime", kind + "IntervalDuration"};
                for (String key : keys) {
                    required(call, key, null);
                }
                JsonObject w = switches(s, call);
                for (String key : keys) {
                    w.add(key, call.params.get(key));
                }
                return null;
            });
        }
    }

    /** The reminder settings of the resident named in the request, made on first use. */
    private static JsonObject switches(NurseServer s, NurseServer.Call call) {
        JsonObject w = s.store.find("warningSwitches", "userId", call.str("userId"));
        if (w == null) {
            w = new JsonObject();
            w.addProperty("userId", call.str("userId"));
            w.addProperty("orgId", call.str("orgId"));
            s.store.add("warningSwitches", w);
        }
        return w;
    }

    /** Fills a medication plan from the request: name, mode and dosage are required, with at least one time. */
    private static void medicine(NurseServer.Call call, JsonObject m) {
        for (String key : new String[] {"name", "mode", "dosage"}) {
            required(call, key, m).add(key, call.params.get(key));
        }
        if (!call.params.has("reminderTime") || call.params.getAsJsonArray("reminderTime").size() == 0) {
            throw new NurseServer.ApiError(1001, "reminderTime is empty");
        }
        m.add("reminderTime", call.params.get("reminderTime"));
        m.add("remark", call.params.has("remark") ? call.params.get("remark") : new com.google.gson.JsonPrimitive(""));
    }

    private static Object confirm(NurseServer s, String collection, String id, String note) {
        JsonObject r = existing(s, collection, id);
        r.addProperty("state", "PROCESSED");
        if (note != null) {
            r.addProperty("result", note);
        }
        r.addProperty("updateTime", LocalDateTime.now().format(TIME));
        return null;
    }

    // ---- quality-control checks -------------------------------------------------------

    private static void qualityControl(NurseServer s) {
        s.route("/api/v1/nurse/getRehabQCInspectionByCreater", call -> qcList(s, "creater", call));
        s.route("/api/v1/nurse/getRehabQCInspectionByReceiver", call -> qcList(s, "receiver", call));
        s.route("/api/v1/nurse/getRehabQCInspectionType", call -> s.store.all("qcTypes"));
        s.route("/api/v1/nurse/getAllEmp", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.store.all("staff")) {
                JsonObject st = e.getAsJsonObject();
                if (memberOf(st, call.staff.get("orgId").getAsString())) {
                    JsonObject emp = new JsonObject();
                    emp.add("userId", st.get("id"));
                    emp.add("name", st.get("name"));
                    out.add(emp);
                }
            }
            return out;
        });
        s.route("/api/v1/nurse/addRehabQCInspection", call -> {
            JsonObject type = existing(s, "qcTypes", call.str("typeId"));
            if (s.store.byId("staff", String.valueOf(call.str("receiver"))) == null) {
                throw new NurseServer.ApiError(1001, "Choose who receives the check");
            }
            JsonObject q = new JsonObject();
            q.add("typeId", type.get("id"));
            q.add("typeValue", type.get("typeName"));
            required(call, "problem", q).add("problem", call.params.get("problem"));
            q.add("problemImages", call.params.has("problemImages") ? call.params.get("problemImages") : new JsonArray());
            q.add("receiver", call.params.get("receiver"));
            q.addProperty("creater", call.staff.get("id").getAsString());
            q.add("orgId", call.staff.get("orgId"));
            q.addProperty("state", "UNPROCESSED");
            q.addProperty("createTime", LocalDateTime.now().format(TIME));
            return s.store.add("qcInspections", q);
        });
        s.route("/api/v1/nurse/modifyRehabQCInspection", call -> {
            JsonObject q = existing(s, "qcInspections", call.str("id"));
            required(call, "result", q).add("result", call.params.get("result"));
            q.add("resultImages", call.params.has("resultImages") ? call.params.get("resultImages") : new JsonArray());
            q.addProperty("state", "PROCESSED");
            q.addProperty("updator", call.staff.get("id").getAsString());
            q.addProperty("updateTime", LocalDateTime.now().format(TIME));
            return null;
        });
    }

    private static boolean memberOf(JsonObject staff, String orgId) {
        for (JsonElement id : staff.getAsJsonArray("orgIds")) {
            if (id.getAsString().equals(orgId)) {
                return true;
            }
        }
        return false;
    }

    private static Object qcList(NurseServer s, String role, NurseServer.Call call) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.store.all("qcInspections")) {
            JsonObject q = e.getAsJsonObject();
            if (call.staff.get("id").getAsString().equals(str(q, role))) {
                found.add(q);
            }
        }
        found.sort((a, b) -> String.valueOf(str(b, "createTime")).compareTo(String.valueOf(str(a, "createTime"))));
        return page(found, 1, Math.max(found.size(), 1), q -> q);
    }

    // ---- health room and physiotherapy ------------------------------------------------

    private static void healthRoom(NurseServer s) {
        // The kiosk's scan: the resident's code (INS-USER-<id>) registers the resident with the
        // health room and answers who it is.
        s.route("/api/nurse/third/health/user/register", call -> {
            JsonObject r = s.store.byId("residents", String.valueOf(call.str("qrCode")).replaceAll("\\D", ""));
            if (r == null) {
                throw new NurseServer.ApiError(1002, "This code is no resident's");
            }
            JsonObject who = resident(s, r.get("id").getAsString());
            JsonObject user = new JsonObject();
            user.add("orgId", r.get("orgId"));
            user.add("userId", who.get("userId"));
            user.add("userName", who.get("userName"));
            user.addProperty("apartmentName", who.has("roomNo") ? who.get("buildingNo").getAsString() + "#" + who.get("roomNo").getAsString() : "");
            user.addProperty("deviceSN", "HR-0001");
            user.addProperty("action", "MEASURE");
            return user;
        });
        s.route("/api/nurse/third/health/user/getMicDoctor", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.store.all("staff")) {
                JsonObject st = e.getAsJsonObject();
                if (memberOf(st, call.staff.get("orgId").getAsString())) {
                    JsonObject n = new JsonObject();
                    n.add("userId", st.get("id"));
                    n.add("name", st.get("name"));
                    out.add(n);
                }
            }
            return out;
        });
        s.route("/api/nurse/third/health/getHealthBuyRecordList", call -> {
            String name = call.str("userName");
            String userId = call.str("userId");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.store.all("healthBuyRecords")) {
                JsonObject b = e.getAsJsonObject();
                if ((name == null || name.isEmpty() || b.get("userName").getAsString().contains(name))
                        && (userId == null || userId.isEmpty() || userId.equals(str(b, "userId")))) {
                    found.add(b);
                }
            }
            found.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
            return page(found, call.integer("pageIndex", 1), call.integer("pageSize", 10), b -> b);
        });
        s.route("/api/nurse/third/health/addHealthBuyRecord", call -> {
            JsonObject who = resident(s, call.str("userId"));
            int times = call.integer("times", 0);
            if (times <= 0) {
                throw new NurseServer.ApiError(1001, "The number of sessions must be above zero");
            }
            JsonObject b = new JsonObject();
            b.add("userId", who.get("userId"));
            b.add("userName", who.get("userName"));
            b.add("floorNum", who.get("buildingNo"));
            b.add("roomNum", who.get("roomNo"));
            b.addProperty("times", String.valueOf(times));
            b.addProperty("operatorName", call.staff.get("name").getAsString());
            b.addProperty("createTime", LocalDateTime.now().format(TIME));
            return s.store.add("healthBuyRecords", b);
        });
    }

    /** The health room's measurements, physiotherapy sessions left and sessions given. */
    private static void healthRoomRecords(NurseServer s) {
        s.route("/api/nurse/third/health/getHealthMeasureReport", call -> {
            JsonObject report = new JsonObject();
            String[][] lists = {{"systolicPressureList", "systolicPressure"}, {"diastolicPressureList", "diastolicPressure"},
                    {"bloodGlucoseList", "bloodGlucose"}, {"weightList", "weight"}};
            List<JsonObject> measures = byUser(s, "healthMeasures", call.str("userId"), "createTime");
            java.util.Collections.reverse(measures);
            for (String[] list : lists) {
                JsonArray values = new JsonArray();
                for (JsonObject m : measures) {
                    if (str(m, list[1]) != null) {
                        values.add(m.get(list[1]));
                    }
                }
                report.add(list[0], values);
            }
            return report;
        });
        // A reading the device sent (its id) is completed; otherwise the nurse's reading is new.
        s.route("/api/nurse/third/health/user/addHealthData", call -> {
            resident(s, call.str("userId"));
            String id = call.str("id");
            JsonObject m = id == null || id.isEmpty() ? null : s.store.byId("healthMeasures", id);
            if (m == null) {
                m = new JsonObject();
                m.add("userId", call.params.get("userId"));
                m.addProperty("createTime", LocalDateTime.now().format(TIME));
                s.store.add("healthMeasures", m);
            }
            boolean any = false;
            for (String key : new String[] {"systolicPressure", "diastolicPressure", "bloodGlucose", "weight"}) {
                String v = call.str(key);
                if (v != null && !v.isEmpty()) {
                    m.addProperty(key, v);
                    any = true;
                }
            }
            if (!any) {
                throw new NurseServer.ApiError(1001, "No measurement given");
            }
            m.add("doctorId", call.params.get("doctorId"));
            return s.envelope(NurseServer.OK, "Saved", null);
        });
        s.route("/api/nurse/third/health/getUserHealthManageTotal", call -> String.valueOf(sessionsLeft(s, call.str("userId"))));
        s.route("/api/nurse/third/health/addHealthManageRecord", call -> {
            resident(s, call.str("userId"));
            if (sessionsLeft(s, call.str("userId")) <= 0) {
                throw new NurseServer.ApiError(1001, "No physiotherapy sessions left");
            }
            JsonObject doctor = s.store.byId("staff", String.valueOf(call.str("doctorId")));
            if (doctor == null) {
                throw new NurseServer.ApiError(1001, "Choose the duty nurse");
            }
            JsonObject r = new JsonObject();
            r.add("userId", call.params.get("userId"));
            r.add("doctorId", doctor.get("id"));
            r.add("doctorName", doctor.get("name"));
            r.addProperty("createTime", LocalDateTime.now().format(TIME));
            s.store.add("healthManageRecords", r);
            return s.envelope(NurseServer.OK, "Session recorded", null);
        });
        s.route("/api/nurse/third/health/getHealthManageRecordList", call -> page(byUser(s, "healthManageRecords", call.str("userId"), "createTime"),
                call.integer("pageIndex", 1), call.integer("pageSize", 10), r -> r));
    }

    /** Sessions bought less sessions given. */
    private static int sessionsLeft(NurseServer s, String userId) {
        int left = 0;
        for (JsonObject b : byUser(s, "healthBuyRecords", userId, "createTime")) {
            left += Integer.parseInt(b.get("times").getAsString());
        }
        return left - byUser(s, "healthManageRecords", userId, "createTime").size();
    }

    // ---- clinical history and treatment records ---------------------------------------

    private static void clinical(NurseServer s) {
        s.route("/api/v1/nurse/getClinicalHistory", call -> page(byUser(s, "clinicalHistories", call.str("userId"), "date"),
                call.integer("pageIndex", 1), call.integer("pageSize", 10), h -> h));
        s.route("/api/v1/nurse/addClinicalHistory", call -> {
            resident(s, call.str("userId"));
            JsonObject h = new JsonObject();
            h.add("userId", call.params.get("userId"));
            h.add("old_people_id", call.params.get("userId"));
            h.add("detail", call.params.get("detail"));
            h.addProperty("record_user_id", call.staff.get("id").getAsString());
            h.addProperty("date", LocalDateTime.now().format(TIME));
            h.addProperty("createDate", LocalDateTime.now().format(TIME));
            return s.store.add("clinicalHistories", required(call, "detail", h));
        });
        s.route("/api/v1/nurse/modifyClinicalHistory", call -> {
            JsonObject h = existing(s, "clinicalHistories", call.str("id"));
            h.add("detail", required(call, "detail", call.params).get("detail"));
            h.addProperty("updateDate", LocalDateTime.now().format(TIME));
            return h;
        });
        s.route("/api/v1/nurse/deleteClinicalHistory", call -> remove(s, "clinicalHistories", call.str("id")));
        s.route("/api/v1/nurse/getTreatmentRecord", call -> {
            List<JsonObject> found = byUser(s, "treatmentRecords", call.str("userId"), "datetime");
            String date = call.str("date");
            if (date != null && !date.isEmpty()) {
                found.removeIf(r -> !r.get("datetime").getAsString().startsWith(date));
            }
            return page(found, call.integer("pageIndex", 1), 10, r -> r);
        });
        s.route("/api/v1/nurse/addTreatmentRecord", call -> {
            JsonObject r = new JsonObject();
            r.addProperty("userName", resident(s, call.str("userId")).get("userName").getAsString());
            r.addProperty("record_user_id", call.staff.get("id").getAsString());
            r.addProperty("createDate", LocalDateTime.now().format(TIME));
            treatment(s, call, r);
            return s.store.add("treatmentRecords", r);
        });
        s.route("/api/v1/nurse/modifyTreatmentRecord", call -> {
            JsonObject r = existing(s, "treatmentRecords", call.str("id"));
            treatment(s, call, r);
            r.addProperty("updateDate", LocalDateTime.now().format(TIME));
            return null;
        });
        s.route("/api/v1/nurse/deleteTreatmentRecord", call -> remove(s, "treatmentRecords", call.str("id")));
        s.route("/api/v1/nurse/selectHospitalDepartmentList", call -> s.store.all("hospitalDepartments"));
        s.route("/api/v1/nurse/getCommonMedicalAdvice", call -> s.store.all("medicalAdvice"));
    }

    /** Fills a treatment record from a ClinicRecordChangeReq. */
    private static void treatment(NurseServer s, NurseServer.Call call, JsonObject r) {
        JsonObject department = s.store.byId("hospitalDepartments", String.valueOf(call.str("departmentId")));
        if (department == null) {
            throw new NurseServer.ApiError(1001, "Choose a department");
        }
        for (String key : new String[] {"userId", "datetime", "detail", "description", "activityId"}) {
            if (call.params.has(key)) {
                r.add(key, call.params.get(key));
            }
        }
        r.add("departmentId", department.get("id"));
        r.add("department", department.get("name"));
        required(call, "description", r);
    }

    private static JsonObject required(NurseServer.Call call, String key, JsonObject item) {
        String v = call.str(key);
        if (v == null || v.trim().isEmpty()) {
            throw new NurseServer.ApiError(1001, key + " is empty");
        }
        return item;
    }

    static Object remove(NurseServer s, String collection, String id) {
        s.store.remove(collection, existing(s, collection, id).get("id").getAsString());
        return null;
    }

    static JsonObject existing(NurseServer s, String collection, String id) {
        JsonObject o = id == null ? null : s.store.byId(collection, id);
        if (o == null) {
            throw new NurseServer.ApiError(1002, "No such record");
        }
        return o;
    }

    /** The items of the resident, newest first by the given time field. */
    static List<JsonObject> byUser(NurseServer s, String collection, String userId, String timeField) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.store.all(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (String.valueOf(userId).equals(str(o, "userId"))) {
                out.add(o);
            }
        }
        out.sort((a, b) -> String.valueOf(str(b, timeField)).compareTo(String.valueOf(str(a, timeField))));
        return out;
    }

    // ---- activities ------------------------------------------------------------------

    private static void activities(NurseServer s) {
        s.route("/api/nurse/activity/getNearlySevenDaysActivity", call -> {
            JsonArray days = new JsonArray();
            for (int i = 0; i < 7; i++) {
                LocalDate day = LocalDate.now().plusDays(i);
                JsonObject item = new JsonObject();
                item.addProperty("activityDate", day.format(DAY));
                item.addProperty("week", day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
                JsonArray list = new JsonArray();
                for (JsonObject a : activitiesOn(s, day.format(DAY))) {
                    JsonObject w = new JsonObject();
                    for (String key : new String[] {"name", "address", "holdTime", "images"}) {
                        w.add(key, a.get(key));
                    }
                    w.addProperty("simpleTime", a.get("holdTime").getAsString().substring(11, 16));
                    list.add(w);
                }
                item.add("activityList", list);
                days.add(item);
            }
            return days;
        });
        s.route("/api/nurse/activity/getActivityPage", call -> {
            String date = call.str("date");
            List<JsonObject> found = activitiesOn(s, date == null ? "" : date);
            return page(found, call.integer("pageIndex", 1), call.integer("pageSize", 10), a -> activity(s, a, false));
        });
        s.route("/api/nurse/activity/selectActivityByDate", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : activitiesOn(s, String.valueOf(call.str("date")))) {
                out.add(activity(s, a, false));
            }
            return out;
        });
        s.route("/api/nurse/activity/selectActivityAndUserList", call -> activity(s, activityOf(s, call.str("activityId")), true));
        s.route("/api/nurse/activity/saveInsActivityBatch", call -> {
            List<String> times = new ArrayList<>();
            JsonArray weekTypes = call.params.has("weekTypeList") ? call.params.getAsJsonArray("weekTypeList") : new JsonArray();
            JsonArray weekTimes = call.params.has("weekTimesList") ? call.params.getAsJsonArray("weekTimesList") : new JsonArray();
            if ("ONCE".equals(call.str("periodType"))) {
                times.add(fullTime(call.str("holdTime")));
            } else {
                // A weekly activity is held next on each chosen weekday, at its time.
                for (int i = 0; i < weekTypes.size() && i < weekTimes.size(); i++) {
                    LocalDate day = LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.valueOf(weekTypes.get(i).getAsString())));
                    times.add(fullTime(day + " " + weekTimes.get(i).getAsString()));
                }
            }
            if (times.isEmpty() || times.contains(null)) {
                throw new NurseServer.ApiError(1001, "The time of the activity is missing");
            }
            for (int t = 0; t < times.size(); t++) {
                String time = times.get(t);
                JsonObject a = new JsonObject();
                for (String key : new String[] {"name", "typeId", "address", "periodType", "photos", "peopleOriented"}) {
                    a.add(key, call.params.get(key));
                }
                a.addProperty("holdTime", time);
                a.addProperty("typeValue", typeValue(call.str("typeId")));
                a.addProperty("creater", call.staff.get("id").getAsString());
                a.addProperty("originator", call.staff.get("name").getAsString());
                a.addProperty("createTime", LocalDateTime.now().format(TIME));
                if (weekTypes.size() > t) {
                    a.add("weekType", weekTypes.get(t));
                    a.add("weekTimes", weekTimes.get(t));
                }
                s.store.add("activities", a);
                if (call.params.has("userIdList")) {
                    for (JsonElement u : call.params.getAsJsonArray("userIdList")) {
                        join(s, a.get("id").getAsString(), u.getAsString());
                    }
                }
            }
            return null;
        });
        s.route("/api/nurse/activity/updateInsActivityNew", call -> {
            JsonObject a = activityOf(s, call.str("id"));
            for (String key : new String[] {"name", "typeId", "address", "periodType", "photos", "peopleOriented", "weekType", "weekTimes"}) {
                if (call.params.has(key)) {
                    a.add(key, call.params.get(key));
                }
            }
            String time = fullTime(call.str("holdTime"));
            if (time != null) {
                a.addProperty("holdTime", time);
            }
            a.addProperty("typeValue", typeValue(a.get("typeId").getAsString()));
            a.addProperty("updator", call.staff.get("id").getAsString());
            a.addProperty("updateTime", LocalDateTime.now().format(TIME));
            return null;
        });
        s.route("/api/nurse/activity/addUserToActivity", call -> {
            for (JsonElement u : call.params.getAsJsonArray("userIdList")) {
                join(s, activityOf(s, call.str("activityId")).get("id").getAsString(), u.getAsString());
            }
            return null;
        });
        s.route("/api/nurse/activity/deleteActivityUserById", call -> {
            for (JsonElement u : call.params.getAsJsonArray("userIdList")) {
                leave(s, call.str("activityId"), u.getAsString());
            }
            return null;
        });
        s.route("/api/nurse/activity/changeActivityUserStatus", call -> {
            JsonObject signup = signup(s, call.str("activityId"), call.str("userId"));
            if (signup == null) {
                throw new NurseServer.ApiError(1002, "The resident has not signed up");
            }
            signup.addProperty("status", call.str("status"));
            return null;
        });
        s.route("/api/nurse/activity/deleteActivity", call -> deleteActivity(s, call.str("id")));
        s.route("/api/v1/nurse/deleteActivity", call -> deleteActivity(s, call.str("id")));
        s.route("/api/nurse/activity/analysisQrCodeAndCheckIn", call -> {
            // The code holds the resident's id (INS-USER-<id>). One who has not signed up is asked about first
            // (2001); the repeat with flag YES signs the resident up and checks in.
            JsonObject activity = activityOf(s, call.str("activityId"));
            JsonObject resident = s.store.byId("residents", String.valueOf(call.str("code")).replaceAll("\\D", ""));
            if (resident == null) {
                throw new NurseServer.ApiError(1002, "This code is no resident's");
            }
            String userId = resident.get("id").getAsString();
            JsonObject signup = signup(s, activity.get("id").getAsString(), userId);
            if (signup == null && !"YES".equals(call.str("flag"))) {
                throw new NurseServer.ApiError(2001, resident.get("userName").getAsString() + " has not signed up. Sign up and check in?");
            }
            if (signup == null) {
                signup = join(s, activity.get("id").getAsString(), userId);
            }
            signup.addProperty("status", "NORMAL_YES");
            return s.envelope(NurseServer.OK, resident.get("userName").getAsString() + " checked in", null);
        });
        // Per resident (page 8): the resident's activities, or all of them without a userId.
        s.route("/api/v1/nurse/getActivity", call -> {
            List<JsonObject> mine = new ArrayList<>();
            String userId = call.str("userId");
            for (JsonObject a : activitiesOn(s, "")) {
                if (userId == null || userId.isEmpty() || signup(s, a.get("id").getAsString(), userId) != null) {
                    mine.add(a);
                }
            }
            return page(mine, call.integer("pageIndex", 1), call.integer("pageSize", 10), a -> {
                JsonObject o = new JsonObject();
                for (String key : new String[] {"id", "name", "typeValue", "holdTime"}) {
                    o.add(key, a.get(key));
                }
                o.addProperty("userNumber", String.valueOf(signups(s, a.get("id").getAsString()).size()));
                return o;
            });
        });
        s.route("/api/v1/nurse/getActivityById", call -> {
            JsonObject a = activityOf(s, call.str("id"));
            JsonObject o = new JsonObject();
            for (String key : new String[] {"id", "name", "description", "typeId", "typeValue", "originator", "images", "holdTime"}) {
                o.add(key, a.get(key));
            }
            JsonArray users = new JsonArray();
            for (JsonObject u : signups(s, a.get("id").getAsString())) {
                users.add(u);
            }
            o.addProperty("userNumber", String.valueOf(users.size()));
            o.add("userActivities", users);
            return o;
        });
        s.route("/api/v1/nurse/addUserActivity", call -> {
            if (signup(s, call.str("activityId"), call.str("userId")) != null) {
                throw new NurseServer.ApiError(1002, "Already signed up");
            }
            join(s, activityOf(s, call.str("activityId")).get("id").getAsString(), call.str("userId"));
            return null;
        });
        s.route("/api/v1/nurse/deleteUserActivity", call -> {
            leave(s, call.str("activityId"), call.str("userId"));
            return null;
        });
    }

    interface Shape {
        JsonObject of(JsonObject item);
    }

    /** A page as the app's list beans read it: {isLastPage, total, list}. Pages count from 1. */
    static JsonObject page(List<JsonObject> items, int pageIndex, int pageSize, Shape shape) {
        int from = Math.max(0, (Math.max(pageIndex, 1) - 1) * pageSize);
        JsonArray list = new JsonArray();
        for (int i = from; i < items.size() && i < from + pageSize; i++) {
            list.add(shape.of(items.get(i)));
        }
        JsonObject page = new JsonObject();
        page.addProperty("isLastPage", from + pageSize >= items.size());
        page.addProperty("lastPage", from + pageSize >= items.size());
        page.addProperty("total", items.size());
        page.add("list", list);
        return page;
    }

    /** The activities held on the day (yyyy-MM-dd prefix; empty for all), by hold time. */
    private static List<JsonObject> activitiesOn(NurseServer s, String day) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.store.all("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("holdTime").getAsString().startsWith(day)) {
                out.add(a);
            }
        }
        out.sort((a, b) -> a.get("holdTime").getAsString().compareTo(b.get("holdTime").getAsString()));
        return out;
    }

    private static JsonObject activityOf(NurseServer s, String id) {
        JsonObject a = id == null ? null : s.store.byId("activities", id);
        if (a == null) {
            throw new NurseServer.ApiError(1002, "No such activity");
        }
        return a;
    }

    /** The activity as PlayActivityBean reads it, with its sign-ups when asked. */
    private static JsonObject activity(NurseServer s, JsonObject a, boolean withUsers) {
        JsonObject o = a.deepCopy();
        List<JsonObject> users = signups(s, a.get("id").getAsString());
        o.addProperty("userNum", String.valueOf(users.size()));
        o.addProperty("partakeUserNum", String.valueOf(users.stream().filter(u -> "NORMAL_YES".equals(str(u, "status"))).count()));
        String oriented = str(a, "peopleOriented");
        o.addProperty("peopleOrientedStr", oriented == null || oriented.isEmpty() ? "0" : String.valueOf(oriented.split(",").length));
        if (withUsers) {
            JsonArray list = new JsonArray();
            JsonArray ids = new JsonArray();
            for (JsonObject u : users) {
                list.add(u);
                ids.add(u.get("userId"));
            }
            o.add("insUserActivityList", list);
            o.add("userIdList", ids);
        }
        return o;
    }

    private static Object deleteActivity(NurseServer s, String id) {
        activityOf(s, id);
        s.store.remove("activities", id);
        for (JsonObject u : signups(s, id)) {
            s.store.remove("activityUsers", u.get("id").getAsString());
        }
        return null;
    }

    private static List<JsonObject> signups(NurseServer s, String activityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.store.all("activityUsers")) {
            if (e.getAsJsonObject().get("activityId").getAsString().equals(activityId)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject signup(NurseServer s, String activityId, String userId) {
        for (JsonObject u : signups(s, String.valueOf(activityId))) {
            if (u.get("userId").getAsString().equals(userId)) {
                return u;
            }
        }
        return null;
    }

    private static JsonObject join(NurseServer s, String activityId, String userId) {
        JsonObject found = signup(s, activityId, userId);
        if (found != null) {
            return found;
        }
        JsonObject u = resident(s, userId);
        u.addProperty("activityId", activityId);
        u.addProperty("status", "NOT");
        u.addProperty("createTime", LocalDateTime.now().format(TIME));
        return s.store.add("activityUsers", u);
    }

    private static void leave(NurseServer s, String activityId, String userId) {
        JsonObject found = signup(s, activityId, userId);
        if (found != null) {
            s.store.remove("activityUsers", found.get("id").getAsString());
        }
    }

    /** The resident's name and place: {userId, userName, buildingNo, roomNo, bedNo, telephone}. */
    static JsonObject resident(NurseServer s, String userId) {
        JsonObject r = userId == null ? null : s.store.byId("residents", userId);
        if (r == null) {
            throw new NurseServer.ApiError(1002, "No such resident");
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        o.add("userName", r.get("userName"));
        o.add("telephone", r.get("phone"));
        JsonObject bed = r.has("bedId") ? s.store.byId("beds", r.get("bedId").getAsString()) : null;
        JsonObject room = bed == null ? null : s.store.byId("rooms", bed.get("roomId").getAsString());
        JsonObject building = room == null ? null : s.store.byId("buildings", room.get("buildingId").getAsString());
        if (bed != null) {
            o.add("bedNo", bed.get("bedNo"));
            o.add("roomNo", room.get("roomNo"));
            o.add("buildingNo", building.get("buildingNo"));
        }
        return o;
    }

    private static String typeValue(String typeId) {
        return "SEEK_MEDICAL_ADVICE".equals(typeId) ? "就医用药" : "ENTERTAINMENT".equals(typeId) ? "娱乐" : typeId;
    }

    /** "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss" as "yyyy-MM-dd HH:mm:ss"; null when empty. */
    static String fullTime(String time) {
        if (time == null || time.trim().isEmpty()) {
            return null;
        }
        time = time.trim();
        return time.length() == 16 ? time + ":00" : time;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
