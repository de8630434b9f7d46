package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/** The server stand-in's paths for statistics, work reports, research projects, redeem codes, push messages, usage logs (jobs 31-36). */
final class LeaderRoutes {

    private static final Random RANDOM = new Random();

    private LeaderRoutes() {
    }

    static void install(NurseServer s) {
        s.seed("leader-seed.json");
        workReports(s);
        cdKeys(s);
        messages(s);
        usageLogs(s);
        research(s);
        statistics(s);
    }

    /** Job 32: one daily report per staff member and day; saved, updated and listed newest first. */
    private static void workReports(NurseServer s) {
        s.route("/api/nurse/work/report/selectCurrentDateWorkReport", call -> {
            for (JsonElement r : mine(s, "workReports", "userId", call)) {
                if (today().equals(r.getAsJsonObject().get("currentDate").getAsString())) {
                    return r;
                }
            }
            return null;
        });
        s.route("/api/nurse/work/report/saveWorkReport", call -> {
            JsonObject r = new JsonObject();
            r.addProperty("userId", staffId(call));
            r.add("orgId", call.staff.get("orgId"));
            r.addProperty("content", required(call, "content"));
            r.addProperty("currentDate", today());
            r.addProperty("createTime", now());
            return s.store.add("workReports", r);
        });
        s.route("/api/nurse/work/report/updateWorkReport", call -> {
            JsonObject r = s.store.byId("workReports", String.valueOf(call.str("id")));
            if (r == null || !staffId(call).equals(r.get("userId").getAsString())) {
                throw new NurseServer.ApiError(1004, "No such report");
            }
            r.addProperty("content", required(call, "content"));
            r.addProperty("updateTime", now());
            return r;
        });
        s.route("/api/nurse/work/report/selectWorkReportByUserId", call -> {
            String userId = call.str("userId") == null ? staffId(call) : call.str("userId");
            JsonArray list = new JsonArray();
            for (JsonElement e : s.store.all("workReports")) {
                if (userId.equals(e.getAsJsonObject().get("userId").getAsString())) {
                    list.add(e);
                }
            }
            return page(reversed(list), call);
        });
    }

    /** The work-report tile's badge: "1" while the staff member has not written today's report. */
    static String workReportCount(NurseServer s, JsonObject staff) {
        for (JsonElement e : s.store.all("workReports")) {
            JsonObject r = e.getAsJsonObject();
            if (staff.get("id").getAsString().equals(r.get("userId").getAsString()) && today().equals(r.get("currentDate").getAsString())) {
                return "0";
            }
        }
        return "1";
    }

    /** Job 34: the staff member's redeem codes; "general" hands out a new one. */
    private static void cdKeys(NurseServer s) {
        s.route("/api/v1/nurse/vip/cdkey/general", call -> {
            JsonObject key = new JsonObject();
            key.addProperty("code", String.format("VIP%08d", RANDOM.nextInt(100_000_000)));
            key.addProperty("creator", staffId(call));
            key.addProperty("createDate", now());
            key.addProperty("isUsed", "NO");
            key.addProperty("type", "GENERAL");
            return plain(s.store.add("cdKeys", key));
        });
        s.route("/api/v1/nurse/vip/cdkey/list", call -> page(reversed(mine(s, "cdKeys", "creator", call)), call));
    }

    /** Types whose messages the list shows as one row per day, with their count. */
    private static final java.util.Set<String> GROUPED = new java.util.HashSet<>(
            java.util.Arrays.asList("HEALTH_ABNORMAL_REMIND", "NO_REPORT"));

    /** Job 35: the staff member's push messages; listed by day, read, counted and deleted. */
    private static void messages(NurseServer s) {
        s.route("/api/v3/nurse/getPushNotification", call -> {
            JsonArray rows = new JsonArray();
            java.util.Map<String, JsonObject> groups = new java.util.HashMap<>();
            for (JsonElement e : reversed(mine(s, "pushMessages", "staffId", call))) {
                JsonObject m = e.getAsJsonObject();
                if (call.str("type") != null && !call.str("type").equals(m.get("type").getAsString())) {
                    continue;
                }
                String typeId = m.get("typeId").getAsString();
                String key = typeId + " " + day(m);
                JsonObject row = GROUPED.contains(typeId) ? groups.get(key) : null;
                if (row == null) {
                    row = new JsonObject();
                    for (String f : new String[] {"id", "typeId", "title", "content", "createTime", "isRead"}) {
                        row.add(f, m.get(f));
                    }
                    row.addProperty("num", 0);
                    groups.put(key, row);
                    rows.add(row);
                }
                row.addProperty("num", row.get("num").getAsInt() + 1);
                if ("UNREAD".equals(m.get("isRead").getAsString())) {
                    row.addProperty("isRead", "UNREAD");
                }
            }
            JsonObject page = page(rows, call);
            JsonArray days = new JsonArray();
            JsonObject current = null;
            for (JsonElement e : page.getAsJsonArray("list")) {
                String day = day(e.getAsJsonObject());
                if (current == null || !day.equals(current.get("date").getAsString())) {
                    current = new JsonObject();
                    current.addProperty("date", day);
                    current.add("restPushNotification", new JsonArray());
                    days.add(current);
                }
                current.getAsJsonArray("restPushNotification").add(e);
            }
            JsonObject data = new JsonObject();
            data.add("list", days);
            data.add("lastPage", page.get("isLastPage"));
            return data;
        });
        s.route("/api/v3/nurse/getPushNotificationDetail", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : matching(s, call)) {
                JsonObject d = new JsonObject();
                for (String f : new String[] {"typeId", "content", "createTime", "isRead", "info"}) {
                    d.add(f, m.get(f));
                }
                out.add(d);
            }
            return out;
        });
        s.route("/api/v3/nurse/readPushNotification", call -> {
            for (JsonObject m : matching(s, call)) {
                m.addProperty("isRead", "READED");
            }
            return null;
        });
        s.route("/api/v1/nurse/readPushNotification", call -> {
            JsonObject m = own(s, call);
            m.addProperty("isRead", "READED");
            return m;
        });
        s.route("/api/v1/nurse/deletePushNotification", call -> {
            JsonObject m = own(s, call);
            String typeId = m.get("typeId").getAsString();
            for (JsonElement e : mine(s, "pushMessages", "staffId", call)) {
                JsonObject o = e.getAsJsonObject();
                if (o == m || GROUPED.contains(typeId) && typeId.equals(o.get("typeId").getAsString()) && day(o).equals(day(m))) {
                    s.store.remove("pushMessages", o.get("id").getAsString());
                }
            }
            return null;
        });
        s.route("/api/v1/nurse/getUnreadPushNotificationNum", call -> {
            int n = 0;
            for (JsonElement e : mine(s, "pushMessages", "staffId", call)) {
                if ("UNREAD".equals(e.getAsJsonObject().get("isRead").getAsString())) {
                    n++;
                }
            }
            return n;
        });
    }

    /** The staff member's messages of a type, and of a message type and day where those are given. */
    private static java.util.List<JsonObject> matching(NurseServer s, NurseServer.Call call) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : mine(s, "pushMessages", "staffId", call)) {
            JsonObject m = e.getAsJsonObject();
            if ((call.str("type") == null || call.str("type").equals(m.get("type").getAsString()))
                    && (call.str("msgType") == null || call.str("msgType").equals(m.get("typeId").getAsString()))
                    && (call.str("date") == null || call.str("date").equals(day(m)))) {
                out.add(m);
            }
        }
        return out;
    }

    private static JsonObject own(NurseServer s, NurseServer.Call call) {
        JsonObject m = s.store.byId("pushMessages", String.valueOf(call.str("id")));
        if (m == null || !staffId(call).equals(m.get("staffId").getAsString())) {
            throw new NurseServer.ApiError(1004, "No such message");
        }
        return m;
    }

    private static String day(JsonObject message) {
        return message.get("createTime").getAsString().substring(0, 10);
    }

    /** Job 36: the page routes the app records, one stored log entry per route. */
    private static void usageLogs(NurseServer s) {
        s.route("/api/daily/log/addDailyLogDataOptimize", call -> {
            String routes = required(call, "rounte");
            for (JsonElement e : com.google.gson.JsonParser.parseString(routes).getAsJsonArray()) {
                JsonObject log = e.getAsJsonObject().deepCopy();
                log.addProperty("staffId", staffId(call));
                s.store.add("dailyLogs", log);
            }
            return null;
        });
    }

    /** Job 33: research projects of the organisation, their subjects, stops, restarts and remarks. */
    private static void research(NurseServer s) {
        String base = "/api/nurse/research/project";
        s.route(base + "/list", call -> {
            JsonArray list = new JsonArray();
            String name = call.str("name");
            for (JsonElement e : s.store.all("researchProjects")) {
                JsonObject p = e.getAsJsonObject();
                if (sameOrg(p, call) && (name == null || p.get("name").getAsString().contains(name))) {
                    p.addProperty("joinCount", String.valueOf(p.getAsJsonArray("userIds").size()));
                    list.add(p);
                }
            }
            return page(reversed(list), call);
        });
        s.route(base, call -> project(s, call.str("id")));
        s.route(base + "/add", call -> {
            JsonObject p = new JsonObject();
            p.addProperty("creator", staffId(call));
            p.addProperty("createDate", now());
            p.add("orgId", call.staff.get("orgId"));
            p.addProperty("stop", "NO");
            return s.store.add("researchProjects", fillProject(s, p, call));
        });
        s.route(base + "/update", call -> fillProject(s, project(s, call.str("id")), call));
        s.route(base + "/remove", call -> {
            s.store.remove("researchProjects", project(s, call.str("id")).get("id").getAsString());
            return null;
        });
        s.route("/api/nurse/research//project/feedback/unread/count", call -> "0");
        s.route(base + "/users", call -> {
            JsonObject p = project(s, call.str("projectId"));
            String name = call.str("name");
            JsonArray list = new JsonArray();
            for (JsonElement id : p.getAsJsonArray("userIds")) {
                JsonObject u = subjectInfo(s, p, id.getAsString());
                if (name == null || u.get("userName").getAsString().contains(name)) {
                    list.add(u);
                }
            }
            return page(list, call);
        });
        s.route(base + "/user", call -> subjectInfo(s, project(s, call.str("projectId")), call.str("userId")));
        s.route(base + "/user/stop", call -> {
            JsonObject state = subjectState(s, call);
            state.addProperty("state", "ENDING");
            state.addProperty("reason", required(call, "reason"));
            return null;
        });
        s.route(base + "/user/restart", call -> {
            JsonObject state = subjectState(s, call);
            state.addProperty("state", "UNDERWAY");
            state.remove("reason");
            return null;
        });
        s.route(base + "/user/remark", call -> {
            subjectState(s, call);
            JsonObject r = new JsonObject();
            r.addProperty("projectId", call.str("projectId"));
            r.addProperty("userId", call.str("userId"));
            r.addProperty("remark", required(call, "remark"));
            r.addProperty("name", call.staff.get("name").getAsString());
            r.addProperty("createDate", now());
            return s.store.add("researchRemarks", r);
        });
        s.route(base + "/user/remark/update", call -> {
            JsonObject r = s.store.byId("researchRemarks", String.valueOf(call.str("id")));
            if (r == null) {
                throw new NurseServer.ApiError(1004, "No such remark");
            }
            r.addProperty("remark", required(call, "remark"));
            return null;
        });
        s.route(base + "/user/remarks", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : reversed(s.store.all("researchRemarks"))) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("projectId").getAsString().equals(call.str("projectId"))
                        && r.get("userId").getAsString().equals(call.str("userId"))
                        && (call.str("date") == null || r.get("createDate").getAsString().startsWith(call.str("date")))) {
                    list.add(r);
                }
            }
            return list;
        });
        s.route("/api/nurse/research/user/add", call -> {
            JsonObject u = new JsonObject();
            u.addProperty("userName", required(call, "userName"));
            u.addProperty("phone", required(call, "phone"));
            for (String f : new String[] {"gender", "birthday", "qualificationType", "maritalStatus", "workSeniority", "address"}) {
                if (call.params.has(f)) {
                    u.add(f, call.params.get(f));
                }
            }
            u.add("orgId", call.staff.get("orgId"));
            return s.store.add("researchUsers", u);
        });
        s.route("/api/nurse/research/user/update", call -> {
            JsonObject u = s.store.byId("researchUsers", String.valueOf(call.str("userId")));
            if (u == null) {
                throw new NurseServer.ApiError(1004, "No such research user");
            }
            for (String f : new String[] {"userName", "phone", "gender", "birthday", "qualificationType", "maritalStatus", "workSeniority", "address"}) {
                if (call.params.has(f)) {
                    u.add(f, call.params.get(f));
                }
            }
            return null;
        });
    }

    private static boolean sameOrg(JsonObject item, NurseServer.Call call) {
        return item.get("orgId").getAsString().equals(call.staff.get("orgId").getAsString());
    }

    private static JsonObject project(NurseServer s, String id) {
        JsonObject p = s.store.byId("researchProjects", String.valueOf(id));
        if (p == null) {
            throw new NurseServer.ApiError(1004, "No such project");
        }
        return p;
    }

    /** Writes the name and the doctor and subject ids of a submitted project; subjects must exist. */
    private static JsonObject fillProject(NurseServer s, JsonObject p, NurseServer.Call call) {
        p.addProperty("name", required(call, "name"));
        p.addProperty("updateDate", now());
        for (String f : new String[] {"empUserIds", "userIds"}) {
            JsonArray ids = call.params.has(f) && call.params.get(f).isJsonArray() ? call.params.getAsJsonArray(f) : new JsonArray();
            p.add(f, ids);
        }
        for (JsonElement id : p.getAsJsonArray("userIds")) {
            if (s.store.byId("researchUsers", id.getAsString()) == null) {
                throw new NurseServer.ApiError(1004, "No such research user: " + id.getAsString());
            }
        }
        return p;
    }

    /** A subject of a project, with the person's record and the subject's state in the project. */
    private static JsonObject subjectInfo(NurseServer s, JsonObject project, String userId) {
        JsonObject u = s.store.byId("researchUsers", String.valueOf(userId));
        if (u == null) {
            throw new NurseServer.ApiError(1004, "No such research user");
        }
        JsonObject state = state(s, project.get("id").getAsString(), userId);
        JsonObject info = u.deepCopy();
        info.remove("id");
        info.addProperty("userId", userId);
        info.addProperty("projectId", project.get("id").getAsString());
        info.addProperty("groupId", "G" + project.get("id").getAsString() + "-" + userId);
        info.add("birthDay", u.get("birthday"));
        info.add("state", state.get("state"));
        info.addProperty("isComplete", "NO");
        if (state.has("reason")) {
            JsonObject reason = new JsonObject();
            reason.add("reason", state.get("reason"));
            info.add("reason", reason);
        }
        return info;
    }

    private static JsonObject state(NurseServer s, String projectId, String userId) {
        for (JsonElement e : s.store.all("researchStates")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("projectId").getAsString().equals(projectId) && o.get("userId").getAsString().equals(userId)) {
                return o;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("projectId", projectId);
        o.addProperty("userId", userId);
        o.addProperty("state", "UNDERWAY");
        return s.store.add("researchStates", o);
    }

    /** The state of the subject the call names, in a project that holds that subject. */
    private static JsonObject subjectState(NurseServer s, NurseServer.Call call) {
        JsonObject p = project(s, call.str("projectId"));
        for (JsonElement id : p.getAsJsonArray("userIds")) {
            if (id.getAsString().equals(call.str("userId"))) {
                return state(s, p.get("id").getAsString(), call.str("userId"));
            }
        }
        throw new NurseServer.ApiError(1004, "Not a subject of this project");
    }

    /** Job 31: the organisation's figures, counted from the store. */
    private static void statistics(NurseServer s) {
        s.route("/api/v1/nurse/statistics", call -> workStatistics(s, call));
        s.route("/api/v4/nurse/getOrganizationList", call -> organizations(s, call));
        s.route("/api/v4/nurse/getOrganizationOfMenuList", call -> organizations(s, call));
        // One organisation's, or the whole group's, report and device counts.
        s.route("/api/v4/nurse/getHealthStatisticsBaseInfo", call -> healthCounts(s));
        s.route("/api/v4/nurse/getHealthStatisticsJiTuan", call -> {
            // five: the sleep reports of each of the last five days.
            JsonObject counts = healthCounts(s);
            JsonArray days = new JsonArray();
            JsonArray values = new JsonArray();
            int max = 0;
            for (int i = 4; i >= 0; i--) {
                String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - i * 86_400_000L));
                int n = 0;
                for (JsonElement e : s.store.all("healthReports")) {
                    JsonElement d = e.getAsJsonObject().get("date");
                    n += d != null && day.equals(d.getAsString()) ? 1 : 0;
                }
                max = Math.max(max, n);
                days.add(day.substring(5));
                values.add(String.valueOf(n));
            }
            int total = 0;
            for (JsonElement v : values) {
                total += v.getAsInt();
            }
            JsonArray rates = new JsonArray();
            for (JsonElement v : values) {
                rates.add(total == 0 ? "0" : String.valueOf(Math.round(v.getAsInt() * 100.0 / total)));
            }
            JsonObject five = new JsonObject();
            five.add("attribution", days);
            five.add("value", values);
            five.add("rate", rates);
            five.addProperty("maxValue", String.valueOf(max));
            counts.add("five", five);
            return counts;
        });
        s.route("/api/v4/nurse/getBaseInfo", call -> baseInfo(s, orgOf(call)));
        s.route("/api/v4/nurse/getBaseInfoByStatisticsType", call -> {
            JsonObject info = baseInfo(s, orgOf(call));
            int days = "MONTHLY".equals(call.str("statisticsType")) ? 30 : 7;
            JsonArray dates = new JsonArray();
            JsonArray values = new JsonArray();
            int max = 0;
            for (int i = days - 1; i >= 0; i--) {
                String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - i * 86_400_000L));
                int n = 0;
                for (JsonElement e : s.store.all("alarms")) {
                    if (e.toString().contains(day)) {
                        n++;
                    }
                }
                max = Math.max(max, n);
                dates.add(day.substring(5));
                values.add(String.valueOf(n));
            }
            JsonObject chart = new JsonObject();
            chart.add("attribution", dates);
            chart.add("value", values);
            chart.addProperty("maxValue", String.valueOf(max));
            info.add("chart", chart);
            return info;
        });
    }

    /** The staff member's organisations, each with the menus granted there. */
    private static JsonArray organizations(NurseServer s, NurseServer.Call call) {
        JsonArray orgs = new JsonArray();
        for (JsonElement id : call.staff.getAsJsonArray("orgIds")) {
            JsonObject org = s.store.byId("orgs", id.getAsString()).deepCopy();
            org.addProperty("createTime", "2020-01-01 00:00:00");
            JsonArray menus = new JsonArray();
            for (java.util.Map.Entry<String, JsonElement> group : call.staff.getAsJsonObject("menus").entrySet()) {
                for (JsonElement code : group.getValue().getAsJsonArray()) {
                    JsonObject menu = s.store.find("menus", "permission", code.getAsString());
                    if (menu != null) {
                        menus.add(menu);
                    }
                }
            }
            org.add("menuList", menus);
            orgs.add(org);
        }
        return orgs;
    }

    /** The statistics tile's counts: how many of each record the store holds. */
    private static JsonObject workStatistics(NurseServer s, NurseServer.Call call) {
        JsonObject base = baseInfo(s, call.staff.get("orgId").getAsString());
        JsonObject st = new JsonObject();
        st.add("userNum", base.get("userNum"));
        st.addProperty("checkInToday", "0");
        st.addProperty("checkOutToday", "0");
        int reports = 0;
        for (JsonElement e : s.store.all("workReports")) {
            reports += today().equals(e.getAsJsonObject().get("currentDate").getAsString()) ? 1 : 0;
        }
        st.addProperty("dailyReport", String.valueOf(reports));
        String[][] counts = {{"incident", "incidents"}, {"activity", "activities"}, {"userActivity", "activityUsers"},
            {"leave", "leaves"}, {"treatment", "treatments"}, {"clinicalHistory", "clinicalHistories"},
            {"inspection", "inspections"}, {"healthExam", "healthExams"}, {"abnormal", "abnormals"}};
        for (String[] c : counts) {
            st.addProperty(c[0], String.valueOf(s.store.all(c[1]).size()));
        }
        for (String zero : new String[] {"missingInspection", "missingInspectionMorning", "missingInspectionAfternoon", "missingHealthExam",
            "abnormalFeedback", "abnormalNoFeedback", "abnormalClass1", "abnormalClass2", "abnormalClass3"}) {
            st.addProperty(zero, "0");
        }
        return st;
    }

    /** Sleep reports, health reminders, devices in use, yesterday's reports (one to four). */
    private static JsonObject healthCounts(NurseServer s) {
        int devices = 0;
        for (JsonElement e : s.store.all("beds")) {
            JsonElement d = e.getAsJsonObject().get("deviceId");
            devices += d != null && !d.isJsonNull() && !d.getAsString().isEmpty() ? 1 : 0;
        }
        JsonObject h = new JsonObject();
        h.addProperty("one", String.valueOf(s.store.all("healthReports").size()));
        h.addProperty("two", String.valueOf(s.store.all("abnormals").size()));
        h.addProperty("three", String.valueOf(devices));
        h.addProperty("four", "0");
        return h;
    }

    private static String orgOf(NurseServer.Call call) {
        String orgId = call.str("orgId");
        return orgId == null || orgId.isEmpty() ? call.staff.get("orgId").getAsString() : orgId;
    }

    /** Beds, residents, use rate and alarms of an organisation. */
    private static JsonObject baseInfo(NurseServer s, String orgId) {
        int beds = 0;
        for (JsonElement e : s.store.all("beds")) {
            JsonObject room = s.store.byId("rooms", e.getAsJsonObject().get("roomId").getAsString());
            JsonObject building = room == null ? null : s.store.byId("buildings", room.get("buildingId").getAsString());
            if (building != null && orgId.equals(building.get("orgId").getAsString())) {
                beds++;
            }
        }
        int residents = 0;
        for (JsonElement e : s.store.all("residents")) {
            JsonElement org = e.getAsJsonObject().get("orgId");
            if (org != null && orgId.equals(org.getAsString())) {
                residents++;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("dateStr", today());
        info.addProperty("bedNum", String.valueOf(beds));
        info.addProperty("userNum", String.valueOf(residents));
        info.addProperty("usedRate", beds == 0 ? "0" : String.format(Locale.US, "%.2f", residents / (double) beds));
        info.addProperty("reportNum", String.valueOf(s.store.all("alarms").size()));
        info.addProperty("userBegin", String.valueOf(residents));
        info.addProperty("userEnd", String.valueOf(residents));
        info.addProperty("userCheckIn", "0");
        info.addProperty("userCheckOut", "0");
        return info;
    }

    // ---- helpers

    /**
     * The object as a map, so that NurseServer wraps it in the envelope: it takes a JsonObject
     * that has a "code" field (a redeem code has one) for a whole answer.
     */
    static java.util.Map<String, JsonElement> plain(JsonObject o) {
        java.util.Map<String, JsonElement> m = new java.util.LinkedHashMap<>();
        for (java.util.Map.Entry<String, JsonElement> e : o.entrySet()) {
            m.put(e.getKey(), e.getValue());
        }
        return m;
    }

    static String staffId(NurseServer.Call call) {
        return call.staff.get("id").getAsString();
    }

    static String required(NurseServer.Call call, String key) {
        String v = call.str(key);
        if (v == null || v.trim().isEmpty()) {
            throw new NurseServer.ApiError(1001, key + " is required");
        }
        return v;
    }

    /** The items of a collection whose field holds the calling staff member's id. */
    static JsonArray mine(NurseServer s, String collection, String field, NurseServer.Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.store.all(collection)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && staffId(call).equals(v.getAsString())) {
                out.add(e);
            }
        }
        return out;
    }

    static JsonArray reversed(JsonArray in) {
        JsonArray out = new JsonArray();
        for (int i = in.size() - 1; i >= 0; i--) {
            out.add(in.get(i));
        }
        return out;
    }

    /** One page of the items, as the app's paged answers read it (pageIndex/pageSize from 1). */
    static JsonObject page(JsonArray all, NurseServer.Call call) {
        int index = Math.max(1, call.integer("pageIndex", call.integer("pageNum", call.integer("pageNo", 1))));
        int size = Math.max(1, call.integer("pageSize", 10));
        JsonArray list = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) {
            list.add(all.get(i));
        }
        boolean last = index * size >= all.size();
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", all.size());
        page.addProperty("pageNum", index);
        page.addProperty("pageSize", size);
        page.addProperty("pages", (all.size() + size - 1) / size);
        page.addProperty("isFirstPage", index == 1);
        page.addProperty("isLastPage", last);
        page.addProperty("hasNextPage", !last);
        page.addProperty("hasPreviousPage", index > 1);
        return page;
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
