package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The server stand-in's paths for health reports and measurements, pending work, leave, incidents, shift handover. */
final class WorkRoutes {

    private WorkRoutes() {
    }

    static void install(NurseServer s) {
        s.seed("work-seed.json");
        reports(s);
        leave(s);
        incidents(s);
        handover(s);
    }

    // ---- daily health reports and "no report" follow-up ----

    private static void reports(NurseServer s) {
        s.route("/api/v1/nurse/getUserHasReport", call -> page(call, reportPeople(s, call, true)));
        s.route("/api/v1/nurse/getUserNoReport", call -> page(call, reportPeople(s, call, false)));
        s.route("/api/v4/nurse/noreport/unresolved", call -> {
            JsonArray open = new JsonArray();
            for (JsonObject item : reportPeople(s, call, false)) {
                if (item.has("caseId") && !item.get("reply").getAsBoolean()) {
                    open.add(item);
                }
            }
            return open;
        });
        s.route("/api/v1/nurse/sendCaseFeedback", call -> {
            // The app names the case in caseId, or (NurseApi2.sendCaseFeedback) in userId.
            String caseId = call.str("caseId");
            JsonObject found = caseId == null || caseId.isEmpty() ? null : s.store.byId("noReportCases", caseId);
            if (found == null) {
                found = s.store.byId("noReportCases", String.valueOf(call.str("userId")));
            }
            if (found == null) {
                throw new NurseServer.ApiError(1004, "No such case");
            }
            found.addProperty("reply", true);
            found.addProperty("content", call.str("content"));
            found.addProperty("recorder", call.staff.get("name").getAsString());
            return null;
        });
        // A measurement taken on the measuring screen (MeasureFragment), kept for its resident.
        s.route("/api/nurse/measure/upload", call -> {
            JsonObject measure = new JsonObject();
            for (String key : new String[] {"userId", "orgId", "systolicPressure", "diastolicPressure", "heartRate", "bloodGlucose", "uricAcid", "cholesterol"}) {
                if (call.params.has(key)) {
                    measure.add(key, call.params.get(key));
                }
            }
            // Opened from a service order, the screen sends the order (as orgId) and no resident: the order's customer is kept.
            JsonObject order = call.str("userId") == null || call.str("userId").isEmpty() ? s.store.byId("serviceOrders", call.str("orgId")) : null;
            if (order != null) {
                measure.add("userId", order.get("userId"));
                measure.add("orderId", order.get("id"));
            } else {
                found(s, "residents", call.str("userId"));
            }
            measure.addProperty("recorder", call.staff.get("id").getAsString());
            measure.addProperty("createTime", now());
            s.store.add("measurements", measure);
            return s.envelope(NurseServer.OK, "Measurement saved", null);
        });
        s.route("/api/v3/nurse/getOrganizationList", call -> {
            JsonArray orgs = new JsonArray();
            for (JsonElement id : call.staff.getAsJsonArray("orgIds")) {
                orgs.add(s.store.byId("orgs", id.getAsString()));
            }
            return orgs;
        });
    }

    // ---- resident leave ----

    private static void leave(NurseServer s) {
        s.route("/api/v1/nurse/getLeaveType", call -> s.store.all("leaveTypes"));
        s.route("/api/v1/nurse/getLeave", call -> {
            String userId = call.str("userId");
            List<JsonObject> out = new ArrayList<>();
            JsonArray all = s.store.all("leaves");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject leave = all.get(i).getAsJsonObject();
                if (userId == null || userId.isEmpty() || userId.equals(str(leave, "userId"))) {
                    out.add(leave);
                }
            }
            return page(call, out);
        });
        s.route("/api/v1/nurse/addLeave", call -> {
            JsonObject leave = new JsonObject();
            editLeave(s, leave, call);
            leave.addProperty("createDate", now());
            s.store.add("leaves", leave);
            return null;
        });
        s.route("/api/v1/nurse/modifyLeave", call -> {
            editLeave(s, found(s, "leaves", call.str("id")), call);
            return null;
        });
        s.route("/api/v1/nurse/deleteLeave", call -> {
            s.store.remove("leaves", found(s, "leaves", call.str("id")).get("id").getAsString());
            return null;
        });
        s.route("/api/v1/nurse/getKinsfolk", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.store.all("kinsfolks")) {
                JsonObject kin = e.getAsJsonObject();
                if (String.valueOf(call.str("userId")).equals(str(kin, "userId"))) {
                    JsonObject item = kin.deepCopy();
                    item.add("kinsfolkUserId", kin.get("id"));
                    JsonObject type = kin.has("typeId") ? s.store.byId("kinsfolkTypes", str(kin, "typeId")) : null;
                    item.addProperty("typeValue", type == null ? "" : str(type, "kinsTypeName"));
                    out.add(item);
                }
            }
            return out;
        });
        // The residents away now (leave begun and not yet ended), as the pending-leave list reads them.
        s.route("/api/v1/nurse/getLeaveUserPage", call -> page(call, away(s, false)));
        // The residents still on leave whose bed has sent a report: back, but their leave is open.
        s.route("/api/v2/nurse/getLeaveUserHasReport", call -> {
            List<JsonObject> back = away(s, true);
            StringBuilder names = new StringBuilder();
            for (JsonObject o : back) {
                names.append(names.length() == 0 ? "" : ", ").append(str(o, "userName"));
            }
            return s.envelope(NurseServer.OK, names + " returned: please close the leave", back);
        });
    }

    // ---- incident records ----

    private static void incidents(NurseServer s) {
        s.route("/api/v1/nurse/getIncidentType", call -> s.store.all("incidentTypes"));
        s.route("/api/v1/nurse/getIncident", call -> {
            List<JsonObject> out = new ArrayList<>();
            JsonArray all = s.store.all("incidents");
            for (int i = all.size() - 1; i >= 0; i--) {
                out.add(all.get(i).getAsJsonObject());
            }
            return page(call, out);
        });
        s.route("/api/v1/nurse/getIncidentRecordById", call -> found(s, "incidents", call.str("id")));
        s.route("/api/v1/nurse/addIncidentRecord", call -> {
            JsonObject incident = new JsonObject();
            incident.addProperty("createTime", now());
            incident.addProperty("recordUserName", call.staff.get("name").getAsString());
            incident.addProperty("isDelete", 0);
            editIncident(s, incident, call);
            s.store.add("incidents", incident);
            return null;
        });
        s.route("/api/v1/nurse/modifyIncident", call -> {
            editIncident(s, found(s, "incidents", call.str("id")), call);
            return null;
        });
        s.route("/api/v1/nurse/deleteIncident", call -> {
            s.store.remove("incidents", found(s, "incidents", call.str("id")).get("id").getAsString());
            return null;
        });
    }

    /** Keeps what the form sends, with the names the list and the detail read. */
    private static void editIncident(NurseServer s, JsonObject incident, NurseServer.Call call) {
        for (String key : new String[] {"userId", "typeId", "detail", "resolveMethod", "resolveResult", "images", "remark"}) {
            if (call.params.has(key)) {
                incident.add(key, call.params.get(key));
            }
        }
        JsonObject resident = s.store.byId("residents", String.valueOf(str(incident, "userId")));
        if (resident == null) {
            throw new NurseServer.ApiError(1004, "No such resident");
        }
        JsonObject item = residentItem(s, resident);
        incident.addProperty("oldPeopleId", str(item, "userId"));
        for (String key : new String[] {"userName", "buildingNo", "roomNo"}) {
            incident.add(key, item.get(key));
        }
        JsonObject type = s.store.byId("incidentTypes", String.valueOf(str(incident, "typeId")));
        if (type == null) {
            throw new NurseServer.ApiError(1004, "No such incident type");
        }
        incident.add("incidentTypeId", type.get("id"));
        incident.add("typeValue", type.get("incidentTypeName"));
        incident.addProperty("updateTime", now());
    }

    // ---- shift handover ----

    private static void handover(NurseServer s) {
        s.route("/api/v1/nurse/getShiftDuty", call -> {
            String status = call.str("status");
            String name = call.str("userName");
            String me = call.staff.get("id").getAsString();
            List<JsonObject> out = new ArrayList<>();
            JsonObject draft = null;
            JsonArray all = s.store.all("shiftDuties");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject duty = all.get(i).getAsJsonObject();
                if ("TEMPORARY".equals(str(duty, "state"))) {
                    if (me.equals(str(duty, "userId"))) {
                        draft = duty;
                    }
                } else if ("YES".equals(status) || me.equals(str(duty, "userId")) || me.equals(str(duty, "handoverUserId"))) {
                    // "YES" views every handover; otherwise the staff member's own, given or received.
                    if (name == null || name.trim().isEmpty() || String.valueOf(str(duty, "userName")).contains(name.trim())) {
                        out.add(duty);
                    }
                }
            }
            JsonObject page = page(call, out);
            page.addProperty("isLastPage", Boolean.parseBoolean(page.get("isLastPage").getAsString()));
            if (draft != null) {
                page.add("draft", draft);
            }
            return page;
        });
        s.route("/api/v1/nurse/getShiftDutyById", call -> found(s, "shiftDuties", call.str("id")));
        // The buildings of the staff member's organisation, as the handover form picks one.
        s.route("/api/v1/nurse/getOrgApartmentList", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.store.all("buildings")) {
                JsonObject building = e.getAsJsonObject();
                if (call.staff.get("orgId").getAsString().equals(str(building, "orgId"))) {
                    JsonObject item = new JsonObject();
                    item.add("id", building.get("id"));
                    item.add("name", building.get("name"));
                    out.add(item);
                }
            }
            return out;
        });
        // A building's handover as the form starts it: the staff member's draft for it, or the
        // building's resident counts with the goods of its last handover.
        s.route("/api/v1/nurse/getDataByApartmentId", call -> {
            String regionId = call.str("apartmentId");
            JsonObject building = found(s, "buildings", regionId);
            String me = call.staff.get("id").getAsString();
            JsonObject draft = null;
            JsonObject last = null;
            for (JsonElement e : s.store.all("shiftDuties")) {
                JsonObject duty = e.getAsJsonObject();
                if (regionId.equals(str(duty, "regionId"))) {
                    if ("FOREVER".equals(str(duty, "state"))) {
                        last = duty;
                    } else if (me.equals(str(duty, "userId"))) {
                        draft = duty;
                    }
                }
            }
            JsonObject out = draft != null ? draft.deepCopy() : new JsonObject();
            if (draft == null && last != null) {
                for (String key : new String[] {"keyNum", "intercomNum", "metroCardNum", "sphygmomanometerNum", "pettyMoney", "otherGoods", "tempHouse"}) {
                    if (last.has(key)) {
                        out.add(key, last.get(key));
                    }
                }
            }
            int residents = 0;
            int alone = 0;
            Set<String> rooms = new HashSet<>();
            for (JsonElement e : s.store.all("residents")) {
                JsonObject item = residentItem(s, e.getAsJsonObject());
                if (String.valueOf(str(building, "buildingNo")).equals(str(item, "buildingNo"))) {
                    residents++;
                    alone += "YES".equals(str(e.getAsJsonObject(), "isAlone")) ? 1 : 0;
                    rooms.add(str(item, "roomNo"));
                }
            }
            out.addProperty("householdsNum", String.valueOf(rooms.size()));
            out.addProperty("liveNum", String.valueOf(residents));
            out.addProperty("liveAloneNum", String.valueOf(alone));
            out.addProperty("regionId", regionId);
            out.add("region", building.get("name"));
            return out;
        });
        // Saves the staff member's handover as a draft; handed over by QR code, it gets the code
        // that the receiver scans.
        s.route("/api/v1/nurse/saveRoughDraft", call -> {
            String id = call.str("id");
            String me = call.staff.get("id").getAsString();
            JsonObject duty = id == null || id.isEmpty() ? null : found(s, "shiftDuties", id);
            // Without an id, the staff member's draft for the building is saved again.
            for (JsonElement e : s.store.all("shiftDuties")) {
                JsonObject o = e.getAsJsonObject();
                if (duty == null && "TEMPORARY".equals(str(o, "state")) && me.equals(str(o, "userId"))
                        && String.valueOf(call.str("regionId")).equals(str(o, "regionId"))) {
                    duty = o;
                }
            }
            if (duty == null) {
                duty = new JsonObject();
                duty.addProperty("createTime", now() + ":00");
                duty.addProperty("isDelete", "0");
                s.store.add("shiftDuties", duty);
            }
            for (Map.Entry<String, JsonElement> e : call.params.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals("token")) {
                    duty.add(e.getKey(), e.getValue());
                }
            }
            duty.addProperty("orgId", call.staff.get("orgId").getAsString());
            duty.addProperty("userId", me);
            duty.addProperty("userName", call.staff.get("name").getAsString());
            duty.addProperty("state", "TEMPORARY");
            duty.addProperty("updateTime", now() + ":00");
            if (!"YES".equals(call.str("isQrCode"))) {
                return "";
            }
            duty.addProperty("qrCode", "SHIFT-" + duty.get("id").getAsString() + "-" + System.nanoTime());
            return duty.get("qrCode").getAsString();
        });
        s.route("/api/v1/nurse/getShiftDutyByQrCode", call -> {
            JsonObject duty = s.store.find("shiftDuties", "qrCode", String.valueOf(call.str("code")));
            if (duty == null || !"TEMPORARY".equals(str(duty, "state"))) {
                throw new NurseServer.ApiError(1004, "No handover waits for this code");
            }
            return duty;
        });
        // The receiver confirms: the handover is done, in the receiver's name.
        s.route("/api/v1/nurse/updateToShiftToReceiver", call -> {
            JsonObject duty = found(s, "shiftDuties", call.str("id"));
            if (!"TEMPORARY".equals(str(duty, "state"))) {
                throw new NurseServer.ApiError(1004, "This handover was already taken over");
            }
            duty.addProperty("state", "FOREVER");
            duty.addProperty("handoverUserId", call.staff.get("id").getAsString());
            duty.addProperty("handoverUserName", call.staff.get("name").getAsString());
            duty.addProperty("datetime", now() + ":00");
            duty.remove("qrCode");
            return null;
        });
    }

    private static List<JsonObject> away(NurseServer s, boolean withReport) {
        String now = now();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.store.all("leaves")) {
            JsonObject leave = e.getAsJsonObject();
            String start = str(leave, "startTime");
            String end = str(leave, "endTime");
            boolean current = start != null && start.compareTo(now) <= 0 && (end == null || end.isEmpty() || end.compareTo(now) > 0);
            JsonObject resident = s.store.byId("residents", String.valueOf(str(leave, "userId")));
            // Only a report of a night since the leave began tells that the resident is back.
            boolean reported = false;
            for (JsonElement r : s.store.all("healthReports")) {
                JsonObject report = r.getAsJsonObject();
                reported |= String.valueOf(str(leave, "userId")).equals(str(report, "userId")) && str(report, "date") != null
                        && current && str(report, "date").compareTo(start.substring(0, 10)) >= 0;
            }
            if (current && resident != null && (!withReport || reported)) {
                out.add(residentItem(s, resident));
            }
        }
        return out;
    }

    private static void editLeave(NurseServer s, JsonObject leave, NurseServer.Call call) {
        for (String key : new String[] {"userId", "typeId", "reason", "startTime", "endTime", "kinsfolks", "accompany", "remark"}) {
            if (call.params.has(key)) {
                leave.add(key, call.params.get(key));
            }
        }
        JsonObject resident = s.store.byId("residents", String.valueOf(str(leave, "userId")));
        if (resident == null) {
            throw new NurseServer.ApiError(1004, "No such resident");
        }
        leave.addProperty("userName", str(resident, "userName"));
        JsonObject type = s.store.byId("leaveTypes", String.valueOf(str(leave, "typeId")));
        leave.addProperty("typeValue", type == null ? "" : str(type, "leaveTypeName"));
        leave.addProperty("updateDate", now());
    }

    static JsonObject found(NurseServer s, String collection, String id) {
        JsonObject o = id == null ? null : s.store.byId(collection, id);
        if (o == null) {
            throw new NurseServer.ApiError(1004, "No such record");
        }
        return o;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** The residents of the staff member's organisation (or the one asked for) with, or without, a report. */
    private static List<JsonObject> reportPeople(NurseServer s, NurseServer.Call call, boolean withReport) {
        String orgId = call.str("orgId");
        if (orgId == null || orgId.isEmpty()) {
            orgId = call.staff.get("orgId").getAsString();
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.store.all("residents")) {
            JsonObject resident = e.getAsJsonObject();
            if (!orgId.equals(str(resident, "orgId"))) {
                continue;
            }
            String userId = resident.get("id").getAsString();
            boolean has = s.store.find("healthReports", "userId", userId) != null;
            if (has != withReport) {
                continue;
            }
            JsonObject item = residentItem(s, resident);
            JsonObject kase = withReport ? null : s.store.find("noReportCases", "userId", userId);
            if (kase != null) {
                item.addProperty("caseId", kase.get("id").getAsString());
                for (String key : new String[] {"reply", "content", "recorder", "deviceStatus"}) {
                    item.add(key, kase.get(key));
                }
            }
            out.add(item);
        }
        return out;
    }

    /** A resident as the lists read one: id, name, organisation, building and room numbers. */
    static JsonObject residentItem(NurseServer s, JsonObject resident) {
        JsonObject item = new JsonObject();
        item.addProperty("userId", resident.get("id").getAsString());
        item.addProperty("userName", str(resident, "userName"));
        item.addProperty("orgId", str(resident, "orgId"));
        JsonObject bed = resident.has("bedId") ? s.store.byId("beds", resident.get("bedId").getAsString()) : null;
        JsonObject room = bed == null ? null : s.store.byId("rooms", bed.get("roomId").getAsString());
        JsonObject building = room == null ? null : s.store.byId("buildings", room.get("buildingId").getAsString());
        item.addProperty("roomNo", room == null ? "" : str(room, "roomNo"));
        item.addProperty("buildingNo", building == null ? "" : str(building, "buildingNo"));
        return item;
    }

    /** One page of a list, as {list, isLastPage}, by pageIndex and pageSize. */
    static JsonObject page(NurseServer.Call call, List<JsonObject> all) {
        int size = Math.max(1, call.integer("pageSize", 10));
        int index = Math.max(1, call.integer("pageIndex", 1));
        JsonArray list = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) {
            list.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("isLastPage", String.valueOf(index * size >= all.size()));
        page.addProperty("total", all.size());
        return page;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
