/*
 * Registers route handlers on a NurseServer that answer from JSON objects held in its store,
 * covering daily work reports, redeem codes, push messages, page-usage logs, research projects
 * with their subjects, questionnaires, photos and conversations, and statistics charts. install
 * seeds the store from leader-seed.json first and then registers each route group. Many handlers
 * filter by the calling staff member's id or organisation. Statistics are recounted from the
 * stored records on each call, with days handled as yyyy-MM-dd strings, compared as text and
 * measured from the system clock. Shared helpers build the paged, chart and count shapes that the
 * answers return.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/** The server stand-in's paths for statistics, work reports, research projects, redeem codes, push messages, usage logs. */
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
        // The conversation about a subject: the staff's messages, listed whole or after the last one shown.
        s.route(base + "/user/feedback", call -> {
            JsonObject p = project(s, call.str("projectId"));
            subjectState(s, call);
            JsonObject f = new JsonObject();
            f.add("projectId", p.get("id"));
            f.addProperty("subjectId", call.str("userId"));
            f.addProperty("groupId", "G" + p.get("id").getAsString() + "-" + call.str("userId"));
            f.addProperty("userId", staffId(call));
            f.add("name", call.staff.get("name"));
            f.add("orgId", call.staff.get("orgId"));
            f.addProperty("feedBackType", "ORG");
            f.addProperty("content", required(call, "content"));
            f.addProperty("createTime", now());
            f.addProperty("isRead", "YES");
            return s.store.add("researchFeedbacks", f);
        });
        s.route(base + "/user/feedback/list", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.store.all("researchFeedbacks")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("projectId").getAsString().equals(call.str("projectId")) && f.get("subjectId").getAsString().equals(call.str("userId"))) {
                    list.add(f);
                }
            }
            return list;
        });
        s.route(base + "/user/feedback/last/list", call -> {
            JsonArray list = new JsonArray();
            boolean after = call.str("lastAnswerId") == null || call.str("lastAnswerId").isEmpty();
            for (JsonElement e : s.store.all("researchFeedbacks")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("groupId").getAsString().equals(call.str("groupId"))) {
                    if (after) {
                        list.add(f);
                    }
                    after |= f.get("id").getAsString().equals(call.str("lastAnswerId"));
                }
            }
            return list;
        });
        // The conversation list: one group for each subject of the organisation's projects whose
        // name holds the search, with its last message and the messages not read; one list, unpaged.
        s.route(base + "/group/list", call -> {
            JsonArray list = new JsonArray();
            String name = call.str("name");
            for (JsonElement e : s.store.all("researchProjects")) {
                JsonObject p = e.getAsJsonObject();
                if (!sameOrg(p, call) || name != null && !p.get("name").getAsString().contains(name)) {
                    continue;
                }
                for (JsonElement id : p.getAsJsonArray("userIds")) {
                    JsonObject g = new JsonObject();
                    g.addProperty("groupId", "G" + p.get("id").getAsString() + "-" + id.getAsString());
                    g.add("projectId", p.get("id"));
                    g.add("projectName", p.get("name"));
                    g.add("userId", id);
                    g.add("userName", s.store.byId("researchUsers", id.getAsString()).get("userName"));
                    int unread = 0;
                    for (JsonElement m : s.store.all("researchFeedbacks")) {
                        JsonObject f = m.getAsJsonObject();
                        if (f.get("groupId").getAsString().equals(g.get("groupId").getAsString())) {
                            g.add("lastContent", f.get("content"));
                            g.add("showTime", f.get("createTime"));
                            unread += "YES".equals(f.get("isRead").getAsString()) ? 0 : 1;
                        }
                    }
                    g.addProperty("unreadCount", String.valueOf(unread));
                    list.add(g);
                }
            }
            return list;
        });
        s.route(base + "/user/feedback/read/all", call -> {
            for (JsonElement e : s.store.all("researchFeedbacks")) {
                e.getAsJsonObject().addProperty("isRead", "YES");
            }
            return null;
        });
        // The subject's follow-up questionnaires: listed, opened with their questions and answers, and answered.
        s.route(base + "/user/ask/list", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.store.all("researchAsks")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("userId").getAsString().equals(call.str("userId"))
                        && (call.str("projectId") == null || a.get("projectId").getAsString().equals(call.str("projectId")))) {
                    list.add(a);
                }
            }
            return page(list, call);
        });
        s.route(base + "/user/ask", call -> {
            JsonObject ask = s.store.byId("researchAsks", String.valueOf(call.str("id")));
            if (ask == null) {
                throw new NurseServer.ApiError(1004, "No such questionnaire");
            }
            String sheetId = ask.get("sheetId").getAsString();
            JsonArray sheets = new JsonArray();
            sheets.add(s.store.byId("researchSheets", sheetId));
            JsonArray questions = new JsonArray();
            for (JsonElement e : s.store.all("researchQuestions")) {
                if (sheetId.equals(e.getAsJsonObject().get("sheetId").getAsString())) {
                    questions.add(e);
                }
            }
            JsonArray details = new JsonArray();
            for (JsonElement e : s.store.all("researchAnswers")) {
                if (ask.get("id").getAsString().equals(e.getAsJsonObject().get("taskId").getAsString())) {
                    details.add(e.getAsJsonObject().get("detail"));
                }
            }
            JsonObject task = new JsonObject();
            task.add("id", ask.get("id"));
            task.add("sheetId", ask.get("sheetId"));
            task.add("userId", ask.get("userId"));
            task.addProperty("isEnd", "YES".equals(ask.get("isComplete").getAsString()) ? "YES" : "NO");
            JsonObject data = new JsonObject();
            data.add("userId", ask.get("userId"));
            data.add("task", task);
            data.add("sheets", sheets);
            data.add("questions", questions);
            data.add("relations", new JsonArray());
            data.add("details", details);
            return data;
        });
        // UpdateAnswerReq: taskId, group, details; a new answer to a question replaces the old, and the questionnaire is complete.
        s.route(base + "/user/ask/submit", call -> {
            JsonObject ask = s.store.byId("researchAsks", String.valueOf(call.str("taskId")));
            if (ask == null || !call.params.has("details")) {
                throw new NurseServer.ApiError(1004, "No such questionnaire");
            }
            for (JsonElement e : call.params.getAsJsonArray("details")) {
                JsonElement questionId = e.getAsJsonObject().get("questionId");
                for (JsonElement old : s.store.all("researchAnswers").deepCopy()) {
                    JsonObject o = old.getAsJsonObject();
                    if (o.get("taskId").equals(ask.get("id")) && o.get("questionId").equals(questionId)) {
                        s.store.remove("researchAnswers", o.get("id").getAsString());
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("taskId", ask.get("id"));
                answer.add("questionId", questionId);
                answer.addProperty("group", call.str("group"));
                answer.add("detail", e);
                s.store.add("researchAnswers", answer);
            }
            ask.addProperty("isComplete", "YES");
            ask.addProperty("completeDate", now());
            return null;
        });
        // A subject's photos by day and type: the types, what a type may still take that day, the photos added, listed by day.
        s.route(base + "/resource/types", call -> s.store.all("researchResourceTypes"));
        s.route(base + "/resource/balance", call -> {
            int used = resourcesOf(s, call, required(call, "date"), required(call, "typeId")).size();
            JsonObject balance = new JsonObject();
            balance.addProperty("balance", Math.max(0, RESOURCES_A_TYPE - used));
            return balance;
        });
        s.route(base + "/resource/add", call -> {
            String date = required(call, "date");
            project(s, call.str("projectId"));
            for (JsonElement item : call.params.getAsJsonArray("items")) {
                String typeId = item.getAsJsonObject().get("typeId").getAsString();
                for (JsonElement url : item.getAsJsonObject().getAsJsonArray("imgUrls")) {
                    addResource(s, call, date, typeId, url.getAsString());
                }
            }
            return null;
        });
        // The day's photos as edited: those kept carry their ids, new ones only their paths; the rest are removed.
        s.route(base + "/resource/saveOrUpdate", call -> {
            String date = required(call, "date");
            java.util.Set<String> kept = new java.util.HashSet<>();
            for (JsonElement item : call.params.getAsJsonArray("items")) {
                for (JsonElement r : item.getAsJsonObject().getAsJsonArray("resources")) {
                    JsonObject res = r.getAsJsonObject();
                    kept.add(res.has("id") ? res.get("id").getAsString()
                            : addResource(s, call, date, item.getAsJsonObject().get("typeId").getAsString(), res.get("imgUrl").getAsString()).get("id").getAsString());
                }
            }
            for (JsonObject r : resourcesOf(s, call, date, null)) {
                if (!kept.contains(r.get("id").getAsString())) {
                    s.store.remove("researchResources", r.get("id").getAsString());
                }
            }
            return null;
        });
        s.route(base + "/resources", call -> {
            java.util.Map<String, JsonObject> days = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
            for (JsonObject r : resourcesOf(s, call, call.str("date"), null)) {
                JsonObject day = days.computeIfAbsent(r.get("date").getAsString(), d -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("date", d);
                    o.add("items", new JsonArray());
                    return o;
                });
                JsonObject item = null;
                for (JsonElement i : day.getAsJsonArray("items")) {
                    item = i.getAsJsonObject().get("typeId").equals(r.get("typeId")) ? i.getAsJsonObject() : item;
                }
                if (item == null) {
                    item = new JsonObject();
                    item.add("typeId", r.get("typeId"));
                    item.add("type", resourceType(s, r.get("typeId").getAsString()));
                    item.add("resources", new JsonArray());
                    day.getAsJsonArray("items").add(item);
                }
                item.getAsJsonArray("resources").add(r);
            }
            JsonArray list = new JsonArray();
            days.values().forEach(list::add);
            return page(list, call);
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
        // The subject search of the research pickers: the organisation's research users whose name
        // holds the key, grouped under the first letter of their name ("#" for any other).
        s.route("/api/nurse/common/global/user/search", call -> {
            String key = call.str("name") == null ? "" : call.str("name").trim().toLowerCase(Locale.ROOT);
            JsonObject groups = new JsonObject();
            for (JsonElement e : s.store.all("researchUsers")) {
                JsonObject u = e.getAsJsonObject();
                String name = u.get("userName").getAsString();
                if (call.staff.get("orgId").equals(u.get("orgId")) && name.toLowerCase(Locale.ROOT).contains(key)) {
                    JsonObject user = new JsonObject();
                    user.add("userId", u.get("id"));
                    user.add("userName", u.get("userName"));
                    String first = name.substring(0, 1).toUpperCase(Locale.ROOT);
                    String letter = first.matches("[A-Z]") ? first : "#";
                    if (!groups.has(letter)) {
                        groups.add(letter, new JsonArray());
                    }
                    groups.getAsJsonArray(letter).add(user);
                }
            }
            return groups;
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

    /**
     * The report: the sleep hours, score, bedtime and waking time of the residents' health
     * reports in the period (one, three, five, seven) with the change from the period before, in
     * minutes or points (two, four, six, eight); the residents who slept under six hours (nine)
     * or went to bed after 23:00 (ten), night by night; and the residents with health reminders
     * (eleven), with their reminders (twelve).
     */
    private static JsonObject restReport(NurseServer s, String orgId, String period) {
        java.util.function.Predicate<String> in;
        java.util.function.Predicate<String> before;
        if (period.contains("-")) {
            String from = period.substring(0, 10).replace('.', '-');
            String to = period.substring(11).replace('.', '-');
            String earlier = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                    new Date(java.sql.Date.valueOf(from).getTime() - 7 * 86_400_000L));
            in = d -> d.compareTo(from) >= 0 && d.compareTo(to) <= 0;
            before = d -> d.compareTo(earlier) >= 0 && d.compareTo(from) < 0;
        } else {
            String month = period.replace('.', '-');
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.setTime(java.sql.Date.valueOf(month + "-01"));
            c.add(java.util.Calendar.MONTH, -1);
            String last = new SimpleDateFormat("yyyy-MM", Locale.US).format(c.getTime());
            in = d -> d.startsWith(month);
            before = d -> d.startsWith(last);
        }
        double[] now = sleepAverages(s, orgId, in);
        double[] then = sleepAverages(s, orgId, before);
        JsonObject report = new JsonObject();
        report.addProperty("date", period);
        report.addProperty("one", String.format(Locale.US, "%.1f", now[0]));
        report.addProperty("two", Math.round((now[0] - then[0]) * 60));
        report.addProperty("three", String.valueOf(Math.round(now[1])));
        report.addProperty("four", Math.round(now[1] - then[1]));
        report.addProperty("five", clock(now[2]));
        report.addProperty("six", Math.round(now[2] - then[2]));
        report.addProperty("seven", clock(now[3]));
        report.addProperty("eight", Math.round(now[3] - then[3]));
        java.util.Map<String, JsonObject> shortSleep = new java.util.LinkedHashMap<>();
        java.util.Map<String, JsonObject> lateSleep = new java.util.LinkedHashMap<>();
        for (JsonObject r : healthReportsOf(s, orgId, in)) {
            JsonObject night = new JsonObject();
            night.addProperty("date", dayOf(r));
            night.addProperty("sleepDate", dayOf(r) + " " + (r.has("sleepStart") ? r.get("sleepStart").getAsString() : ""));
            night.addProperty("time", r.has("sleepTime") ? r.get("sleepTime").getAsString() : "");
            night.addProperty("wakeDate", r.has("wakeTime") ? r.get("wakeTime").getAsString() : "");
            if (r.has("sleepTime") && r.get("sleepTime").getAsDouble() < 6) {
                nightOf(s, shortSleep, r).getAsJsonArray("metas").add(night);
            }
            if (r.has("sleepStart") && bedtime(r.get("sleepStart").getAsString()) > 23 * 60) {
                nightOf(s, lateSleep, r).getAsJsonArray("metas").add(night);
            }
        }
        JsonArray nine = new JsonArray();
        shortSleep.values().forEach(nine::add);
        JsonArray ten = new JsonArray();
        lateSleep.values().forEach(ten::add);
        report.add("nine", nine);
        report.add("ten", ten);
        java.util.Map<String, JsonObject> reminded = new java.util.LinkedHashMap<>();
        for (JsonElement e : s.store.all("abnormals")) {
            JsonObject a = e.getAsJsonObject();
            if (orgId.equals(orgOfRecord(s, a)) && in.test(dayOf(a))) {
                JsonObject who = reminded.computeIfAbsent(a.get("userId").getAsString(), id -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("userId", id);
                    o.add("userName", s.store.byId("residents", id).get("userName"));
                    o.add("abnormalRecords", new JsonArray());
                    return o;
                });
                JsonObject record = new JsonObject();
                record.addProperty("abnormalDate", dayOf(a));
                record.add("abnormalId", a.get("id"));
                record.add("abnormalName", a.get("abnormalName"));
                who.getAsJsonArray("abnormalRecords").add(record);
            }
        }
        report.addProperty("eleven", String.valueOf(reminded.size()));
        JsonArray twelve = new JsonArray();
        reminded.values().forEach(twelve::add);
        report.add("twelve", twelve);
        return report;
    }

    private static java.util.List<JsonObject> healthReportsOf(NurseServer s, String orgId, java.util.function.Predicate<String> days) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : s.store.all("healthReports")) {
            JsonObject r = e.getAsJsonObject();
            if (orgId.equals(orgOfRecord(s, r)) && days.test(dayOf(r))) {
                out.add(r);
            }
        }
        return out;
    }

    /** The averages of sleep hours, score, bedtime and waking time (in minutes) of the reports that have them. */
    private static double[] sleepAverages(NurseServer s, String orgId, java.util.function.Predicate<String> days) {
        String[] fields = {"sleepTime", "score", "sleepStart", "wakeTime"};
        double[] sums = new double[4];
        int[] counts = new int[4];
        for (JsonObject r : healthReportsOf(s, orgId, days)) {
            for (int i = 0; i < 4; i++) {
                if (r.has(fields[i])) {
                    String v = r.get(fields[i]).getAsString();
                    sums[i] += i < 2 ? Double.parseDouble(v) : i == 2 ? bedtime(v) : minutes(v);
                    counts[i]++;
                }
            }
        }
        for (int i = 0; i < 4; i++) {
            sums[i] = counts[i] == 0 ? 0 : sums[i] / counts[i];
        }
        return sums;
    }

    private static JsonObject nightOf(NurseServer s, java.util.Map<String, JsonObject> byResident, JsonObject report) {
        return byResident.computeIfAbsent(report.get("userId").getAsString(), id -> {
            JsonObject o = new JsonObject();
            o.add("userName", s.store.byId("residents", id).get("userName"));
            o.addProperty("time", report.has("sleepTime") ? report.get("sleepTime").getAsString() : "");
            o.add("metas", new JsonArray());
            return o;
        });
    }

    /** Minutes of the day of a time HH:mm. */
    private static int minutes(String time) {
        return Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3, 5));
    }

    /** Minutes of a bedtime HH:mm from the evening's midnight: one after midnight counts on. */
    private static int bedtime(String time) {
        int m = minutes(time);
        return m < 12 * 60 ? m + 24 * 60 : m;
    }

    private static String clock(double minutes) {
        if (minutes == 0) {
            return "";
        }
        int m = (int) Math.round(minutes) % (24 * 60);
        return String.format(Locale.US, "%02d:%02d", m / 60, m % 60);
    }

    /** How many photos of one type a subject may have a day. */
    private static final int RESOURCES_A_TYPE = 9;

    /** The subject's photos in the project, of the day and type when given. */
    private static java.util.List<JsonObject> resourcesOf(NurseServer s, NurseServer.Call call, String date, String typeId) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : s.store.all("researchResources")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("projectId").getAsString().equals(call.str("projectId")) && r.get("userId").getAsString().equals(call.str("userId"))
                    && (date == null || date.isEmpty() || date.equals(r.get("date").getAsString()))
                    && (typeId == null || typeId.equals(r.get("typeId").getAsString()))) {
                out.add(r);
            }
        }
        return out;
    }

    private static JsonObject addResource(NurseServer s, NurseServer.Call call, String date, String typeId, String imgUrl) {
        resourceType(s, typeId);
        JsonObject r = new JsonObject();
        r.addProperty("projectId", call.str("projectId"));
        r.addProperty("userId", call.str("userId"));
        r.addProperty("date", date);
        r.addProperty("typeId", typeId);
        r.addProperty("imgUrl", imgUrl);
        r.add("creator", call.staff.get("id"));
        r.addProperty("createDate", now());
        return s.store.add("researchResources", r);
    }

    /** The photo type of this id, from the kinds of resourceTypes. */
    private static JsonObject resourceType(NurseServer s, String typeId) {
        for (JsonElement kind : s.store.all("researchResourceTypes")) {
            for (JsonElement t : kind.getAsJsonObject().getAsJsonArray("types")) {
                if (t.getAsJsonObject().get("id").getAsString().equals(typeId)) {
                    return t.getAsJsonObject();
                }
            }
        }
        throw new NurseServer.ApiError(1004, "No such photo type");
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
        // The age in whole years as of today, where the birthday is known.
        if (u.has("birthday")) {
            info.addProperty("age", String.valueOf(java.time.Period.between(java.time.LocalDate.parse(u.get("birthday").getAsString()),
                    java.time.LocalDate.parse(today())).getYears()));
        }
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
        // The counts (one to four), and the daily reports of the last 7 days (five): the residents
        // with a sleep report and those without one.
        s.route("/api/v4/nurse/getHealthStatisticsBaseInfo", call -> {
            String orgId = orgOf(call);
            int residents = 0;
            for (JsonElement e : s.store.all("residents")) {
                residents += orgId.equals(e.getAsJsonObject().get("orgId").getAsString()) ? 1 : 0;
            }
            java.util.List<String> days = lastDays(7);
            java.util.List<Number> reported = new java.util.ArrayList<>();
            java.util.List<Number> missing = new java.util.ArrayList<>();
            for (String day : days) {
                int n = healthReportsOf(s, orgId, day::equals).size();
                reported.add(n);
                missing.add(Math.max(0, residents - n));
            }
            JsonObject five = multiChart(shortDays(days), java.util.Arrays.asList("Reports", "No report"), java.util.Arrays.asList(reported, missing));
            five.add("colour", strings(java.util.Arrays.asList("#FF3BC48F", "#FFD0503B")));
            JsonObject counts = healthCounts(s);
            counts.add("five", five);
            return counts;
        });
        // One organisation's residents: by sex (one), age (two), class (three), commonest reminders (four)
        // and reminders handled or not (five).
        s.route("/api/v4/nurse/getHealthStatisticsUserInfo", call -> {
            JsonObject people = people(s, java.util.Collections.singletonList(orgOf(call)));
            JsonObject info = new JsonObject();
            info.add("one", people.get("sexes"));
            info.add("two", people.get("ages"));
            info.add("three", people.get("classes"));
            info.add("four", people.get("reminders"));
            info.add("five", people.get("feedback"));
            return info;
        });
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
                rates.add(total == 0 ? "0" : String.format(Locale.US, "%.2f", v.getAsInt() / (double) total));
            }
            JsonObject five = new JsonObject();
            five.add("attribution", days);
            five.add("value", values);
            five.add("rate", rates);
            five.addProperty("maxValue", String.valueOf(max));
            counts.add("five", five);
            groupSeries(s, call, counts);
            return counts;
        });
        details(s);
        workOrders(s);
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

    /** The months of the last half year, oldest first, as yyyy-MM. */
    private static java.util.List<String> lastMonths() {
        java.util.List<String> months = new java.util.ArrayList<>();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        c.add(java.util.Calendar.MONTH, -5);
        for (int i = 0; i < 6; i++) {
            months.add(new SimpleDateFormat("yyyy-MM", Locale.US).format(c.getTime()));
            c.add(java.util.Calendar.MONTH, 1);
        }
        return months;
    }

    /** The care records (type 1) of the organisation's residents in a month (or on a day), or of one resident. */
    private static java.util.List<JsonObject> careOf(NurseServer s, String orgId, String userId, String date) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : s.store.all("careRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (orgId.equals(orgOfRecord(s, r)) && (userId == null || userId.equals(r.get("userId").getAsString()))
                    && (date == null || dayOf(r).startsWith(date))) {
                out.add(r);
            }
        }
        return out;
    }

    /** The alarms of the organisation's residents (or of one) raised by the end of a day, handled or still open. */
    private static java.util.List<JsonObject> alarmsOf(NurseServer s, String orgId, String userId, String date, boolean handled) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : s.store.all("alarms")) {
            JsonObject a = e.getAsJsonObject();
            if (orgId.equals(orgOfRecord(s, a)) && (userId == null || userId.equals(a.get("userId").getAsString()))
                    && (date == null || dayOf(a).compareTo(date) <= 0) && handled == "PROCESSED".equals(a.get("status").getAsString())) {
                out.add(a);
            }
        }
        return out;
    }

    /** One resident's or customer's counts on a detail list: handled, not handled, and the share handled. */
    private static JsonObject indexOf(int done, int open) {
        JsonObject index = new JsonObject();
        index.addProperty("handle", String.valueOf(done));
        index.addProperty("unHandle", String.valueOf(open));
        index.addProperty("rate", done + open == 0 ? "0" : String.valueOf((double) done / (done + open)));
        return index;
    }

    /** The service orders, as getOrder counts them: of a customer (or all), in a month yyyy-MM (or any), finished or not (or either). */
    private static java.util.List<JsonObject> ordersOf(NurseServer s, String userId, String month, Boolean finished) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : s.store.all("serviceOrders")) {
            JsonObject o = e.getAsJsonObject();
            boolean done = o.has("orderStatus") && "FINISHED".equals(o.get("orderStatus").getAsString());
            if ((userId == null || userId.equals(o.get("userId").getAsString()))
                    && (month == null || o.get("serviceTime").getAsString().startsWith(month)) && (finished == null || finished == done)) {
                out.add(o);
            }
        }
        return out;
    }

    /**
     * Job 31's detail lists: the months with care, the residents cared for in one (with their
     * count of records), one resident's count and records; the same for the alarms still open by
     * a day, and for the service orders of a month; and the months' sleep and reminder figures of the report bars.
     */
    private static void details(NurseServer s) {
        // The sleep of the organisation's residents over the last 7 days, from their health reports:
        // the average score a day (avgScore), the average hours a day (sleepDuration) and the trends
        // of both and of the nights reported (lengthOfTime).
        s.route("/api/v4/nurse/getHealthStatisticsSleepInfo", call -> {
            String orgId = orgOf(call);
            java.util.List<String> days = lastDays(7);
            java.util.List<Number> scores = new java.util.ArrayList<>();
            java.util.List<Number> hours = new java.util.ArrayList<>();
            java.util.List<Number> nights = new java.util.ArrayList<>();
            for (String day : days) {
                double[] avg = sleepAverages(s, orgId, day::equals);
                scores.add(Math.round(avg[1]));
                hours.add(Math.round(avg[0] * 10) / 10.0);
                nights.add(healthReportsOf(s, orgId, day::equals).size());
            }
            JsonObject sleep = new JsonObject();
            sleep.add("avgScore", dayChart(days, scores));
            sleep.add("sleepDuration", dayChart(days, hours));
            JsonArray trends = new JsonArray();
            trends.add(dayChart(days, scores));
            trends.add(dayChart(days, hours));
            trends.add(dayChart(days, nights));
            sleep.add("lengthOfTime", trends);
            return sleep;
        });
        // The share of the nights in a date range (yyyy.MM.dd-yyyy.MM.dd) by sleep score: 80 and
        // over good, 60 to 79 fair, under 60 poor.
        s.route("/api/v4/nurse/getSleepGradeByDateRange", call -> {
            String range = required(call, "date");
            String from = range.substring(0, 10).replace('.', '-');
            String to = range.substring(range.length() - 10).replace('.', '-');
            java.util.Map<String, Integer> grades = new java.util.LinkedHashMap<>();
            grades.put("Good", 0);
            grades.put("Fair", 0);
            grades.put("Poor", 0);
            for (JsonObject r : healthReportsOf(s, orgOf(call), d -> d.compareTo(from) >= 0 && d.compareTo(to) <= 0)) {
                if (r.has("score")) {
                    double score = r.get("score").getAsDouble();
                    grades.merge(score >= 80 ? "Good" : score >= 60 ? "Fair" : "Poor", 1, Integer::sum);
                }
            }
            JsonObject chart = countChart(grades);
            chart.add("colour", strings(java.util.Arrays.asList("#FF3BC48F", "#FFF6A23B", "#FFD0503B")));
            return chart;
        });
        // The work-and-rest report of an organisation for a week (yyyy.MM.dd-yyyy.MM.dd) or a month (yyyy.MM).
        s.route("/api/v4/nurse/getWorkAndRestReportByDateRange", call -> restReport(s, orgOf(call), required(call, "date")));
        s.route("/api/v4/nurse/getCareTime", call -> strings(lastMonths()));
        s.route("/api/v4/nurse/listCareOrDevice", call -> {
            String orgId = orgOf(call);
            // Type 1 lists the residents with records made; type 2 those with alarms still open on the day picked.
            java.util.Map<String, Integer> times = new java.util.LinkedHashMap<>();
            if ("1".equals(call.str("type"))) {
                for (JsonObject r : careOf(s, orgId, null, call.str("date"))) {
                    times.merge(r.get("userId").getAsString(), 1, Integer::sum);
                }
            } else {
                for (JsonObject a : alarmsOf(s, orgId, null, call.str("date"), false)) {
                    times.merge(a.get("userId").getAsString(), 1, Integer::sum);
                }
            }
            JsonArray rows = new JsonArray();
            for (java.util.Map.Entry<String, Integer> t : times.entrySet()) {
                JsonObject resident = s.store.byId("residents", t.getKey());
                JsonObject row = new JsonObject();
                row.addProperty("userId", t.getKey());
                row.add("name", resident.get("userName"));
                row.add("organizationName", s.store.byId("orgs", orgId).get("name"));
                row.addProperty("portrait", "");
                // The row labels its count unhandled: for care none, for alarms the resident's open ones.
                row.addProperty("times", "1".equals(call.str("type")) ? "0" : String.valueOf(t.getValue()));
                rows.add(row);
            }
            return rows;
        });
        s.route("/api/v4/nurse/getCareIndex", call -> {
            int done = careOf(s, orgOf(call), call.str("userId"), call.str("date")).size();
            JsonObject index = new JsonObject();
            index.addProperty("handle", String.valueOf(done));
            index.addProperty("unHandle", "0");
            index.addProperty("rate", done == 0 ? "0" : "1");
            return index;
        });
        s.route("/api/v4/nurse/getCareByUserId", call -> {
            // Type 1 lists the records made; type 2 those still to make, of which the store keeps none.
            JsonArray list = new JsonArray();
            if ("1".equals(call.str("type"))) {
                for (JsonObject r : careOf(s, orgOf(call), call.str("userId"), call.str("date"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("title", r.has("remark") ? r.get("remark").getAsString() : "");
                    item.addProperty("createDate", dayOf(r));
                    item.addProperty("handlerStatus", "YES");
                    item.addProperty("score", "");
                    list.add(item);
                }
            }
            return page(list, call);
        });
        // One resident's alarms by the day picked: the handled and open counts, then type 1 the handled ones and type 2 the open ones.
        s.route("/api/v4/nurse/getDeviceIndex", call -> indexOf(alarmsOf(s, orgOf(call), call.str("userId"), call.str("date"), true).size(),
                alarmsOf(s, orgOf(call), call.str("userId"), call.str("date"), false).size()));
        s.route("/api/v4/nurse/getDeviceByUserId", call -> {
            JsonArray list = new JsonArray();
            boolean handled = "1".equals(call.str("type"));
            for (JsonObject a : alarmsOf(s, orgOf(call), call.str("userId"), call.str("date"), handled)) {
                JsonObject item = new JsonObject();
                item.add("title", a.get("warningContent"));
                item.add("createDate", a.get("lastWarningTimes"));
                item.addProperty("handlerStatus", handled ? "YES" : "NO");
                item.addProperty("score", "");
                list.add(item);
            }
            return page(list, call);
        });
        // The customers with service orders in the month, each with the count of those not finished;
        // one customer's finished and other orders, counted, then type 1 the finished ones and type 2 the others.
        s.route("/api/v4/nurse/listOrderByDate", call -> {
            java.util.Map<String, Integer> open = new java.util.LinkedHashMap<>();
            for (JsonObject o : ordersOf(s, null, call.str("date"), null)) {
                open.merge(o.get("userId").getAsString(), "FINISHED".equals(o.get("orderStatus").getAsString()) ? 0 : 1, Integer::sum);
            }
            JsonArray rows = new JsonArray();
            for (java.util.Map.Entry<String, Integer> t : open.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", t.getKey());
                row.add("name", s.store.byId("careUsers", t.getKey()).get("userName"));
                row.add("organizationName", s.store.byId("orgs", orgOf(call)).get("name"));
                row.addProperty("portrait", "");
                row.addProperty("times", String.valueOf(t.getValue()));
                rows.add(row);
            }
            return rows;
        });
        s.route("/api/v4/nurse/getOrderIndex", call -> indexOf(ordersOf(s, call.str("userId"), null, true).size(),
                ordersOf(s, call.str("userId"), null, false).size()));
        s.route("/api/v4/nurse/listOrderByUserId", call -> {
            JsonArray list = new JsonArray();
            boolean finished = "1".equals(call.str("type"));
            for (JsonObject o : ordersOf(s, call.str("userId"), null, finished)) {
                JsonObject item = new JsonObject();
                item.add("title", o.get("serviceTypeName"));
                item.add("createDate", o.get("serviceTime"));
                item.addProperty("handlerStatus", finished ? "YES" : "NO");
                item.addProperty("score", "");
                list.add(item);
            }
            return page(list, call);
        });
        s.route("/api/v4/nurse/getHealthDataMonthSleepReportStat", call -> {
            String orgId = orgOf(call);
            JsonArray metas = new JsonArray();
            java.util.List<String> months = lastMonths();
            int residents = Integer.parseInt(baseInfo(s, orgId).get("userNum").getAsString());
            for (String month : months) {
                int reports = 0;
                for (JsonElement e : s.store.all("healthReports")) {
                    JsonObject r = e.getAsJsonObject();
                    reports += dayOf(r).startsWith(month) && orgId.equals(orgOfRecord(s, r)) ? 1 : 0;
                }
                java.util.Calendar c = java.util.Calendar.getInstance();
                int nights = month.equals(months.get(months.size() - 1)) ? c.get(java.util.Calendar.DAY_OF_MONTH) : 30;
                int sum = Math.max(reports, residents * nights);
                JsonObject meta = new JsonObject();
                meta.addProperty("month", month);
                meta.addProperty("report", String.valueOf(reports));
                meta.addProperty("noReport", String.valueOf(sum - reports));
                meta.addProperty("sum", String.valueOf(sum));
                meta.addProperty("percent", sum == 0 ? "0" : String.format(Locale.US, "%.1f", reports * 100.0 / sum));
                metas.add(meta);
            }
            JsonObject data = new JsonObject();
            data.addProperty("startMonth", months.get(0));
            data.addProperty("endMonth", months.get(months.size() - 1));
            data.add("metas", metas);
            return data;
        });
        s.route("/api/v4/nurse/getHealthDataMonthAbnormalRecordStat", call -> {
            String orgId = orgOf(call);
            JsonArray metas = new JsonArray();
            java.util.List<String> months = lastMonths();
            for (String month : months) {
                int n = 0;
                for (JsonElement e : s.store.all("abnormals")) {
                    JsonObject a = e.getAsJsonObject();
                    n += dayOf(a).startsWith(month) && orgId.equals(orgOfRecord(s, a)) ? 1 : 0;
                }
                JsonObject meta = new JsonObject();
                meta.addProperty("month", month);
                meta.addProperty("abnormal", String.valueOf(n));
                metas.add(meta);
            }
            JsonObject data = new JsonObject();
            data.addProperty("startMonth", months.get(0));
            data.addProperty("endMonth", months.get(months.size() - 1));
            data.add("metas", metas);
            return data;
        });
    }

    /** The days of a range "yyyy.MM.dd-yyyy.MM.dd", as yyyy-MM-dd; the last week where none is given. */
    private static java.util.List<String> rangeDays(String range) {
        if (range == null || !range.matches("\\d{4}\\.\\d{2}\\.\\d{2}-\\d{4}\\.\\d{2}\\.\\d{2}")) {
            return lastDays(7);
        }
        java.util.List<String> days = new java.util.ArrayList<>();
        java.time.LocalDate end = java.time.LocalDate.parse(range.substring(11).replace('.', '-'));
        for (java.time.LocalDate d = java.time.LocalDate.parse(range.substring(0, 10).replace('.', '-')); !d.isAfter(end); d = d.plusDays(1)) {
            days.add(d.toString());
        }
        return days;
    }

    /** How many records of a collection fall on each day, for the organisation's residents (or beds' users). */
    private static java.util.List<Number> perDay(NurseServer s, String collection, String orgId, java.util.List<String> days) {
        java.util.List<Number> counts = new java.util.ArrayList<>();
        for (String day : days) {
            int n = 0;
            for (JsonElement e : s.store.all(collection)) {
                JsonObject o = e.getAsJsonObject();
                n += day.equals(dayOf(o)) && orgId.equals(orgOfRecord(s, o)) ? 1 : 0;
            }
            counts.add(n);
        }
        return counts;
    }

    private static java.util.List<String> shortDays(java.util.List<String> days) {
        java.util.List<String> labels = new java.util.ArrayList<>();
        for (String d : days) {
            labels.add(d.substring(5));
        }
        return labels;
    }

    /** A one-series chart of counts over days. */
    private static JsonObject dayChart(java.util.List<String> days, java.util.List<Number> counts) {
        int max = 0;
        for (Number n : counts) {
            max = Math.max(max, n.intValue());
        }
        JsonObject chart = new JsonObject();
        chart.add("attribution", strings(shortDays(days)));
        chart.add("value", strings(counts));
        chart.addProperty("maxValue", String.valueOf(max));
        return chart;
    }

    /**
     * Job 31's work-order tab (health reminders and device alarms as work orders, care of the
     * month) and the group's ranking of its organisations by bed use.
     */
    private static void workOrders(NurseServer s) {
        s.route("/api/v4/nurse/getCaseInfoV2", call -> {
            String orgId = orgOf(call);
            java.util.List<String> month = lastDays(30);
            java.util.List<String> week = lastDays(7);
            JsonObject data = new JsonObject();
            data.addProperty("date", today());
            data.add("abnormal30", dayChart(month, perDay(s, "abnormals", orgId, month)));
            data.add("device", dayChart(month, perDay(s, "alarms", orgId, month)));
            data.add("abnormalAndDevice", multiChart(shortDays(week), java.util.Arrays.asList("Health", "Device"),
                    java.util.Arrays.asList(perDay(s, "abnormals", orgId, week), perDay(s, "alarms", orgId, week))));
            // The residents cared for this month, as the "Done details" list counts them.
            int done = (int) careOf(s, orgId, null, today().substring(0, 7)).stream().map(r -> r.get("userId").getAsString()).distinct().count();
            JsonObject care = new JsonObject();
            care.addProperty("handle", String.valueOf(done));
            care.addProperty("unHandle", "0");
            care.addProperty("rate", done == 0 ? "0" : "1");
            care.addProperty("handleData", String.valueOf(careOf(s, orgId, null, today()).size()));
            care.addProperty("unHandleData", "0");
            data.add("care", care);
            return data;
        });
        s.route("/api/v4/nurse/getAbnormalChartInfo", call -> {
            java.util.List<String> days = rangeDays(call.str("date"));
            return multiChart(shortDays(days), java.util.Collections.singletonList("Health"),
                    java.util.Collections.singletonList(perDay(s, "abnormals", orgOf(call), days)));
        });
        // The alarms a day, with the residents whose alarms in the range were handled and those with one still open (extraValue).
        s.route("/api/v4/nurse/getDeviceMaintenanceChartInfo", call -> {
            java.util.List<String> days = rangeDays(call.str("date"));
            JsonObject chart = dayChart(days, perDay(s, "alarms", orgOf(call), days));
            java.util.List<Long> residents = new java.util.ArrayList<>();
            for (boolean handled : new boolean[] {true, false}) {
                residents.add(alarmsOf(s, orgOf(call), null, null, handled).stream().filter(a -> days.contains(dayOf(a)))
                        .map(a -> a.get("userId").getAsString()).distinct().count());
            }
            chart.add("extraValue", strings(residents));
            return chart;
        });
        // The group's residents and beds by organisation, and each organisation's bed use a day over 3 months, a year and 3 years.
        s.route("/api/v4/nurse/getWorkInfo", call -> {
            String[] colours = {"#3B87F6", "#F6A23B", "#3BC48F", "#D0503B"};
            java.util.Map<String, Integer> users = new java.util.LinkedHashMap<>();
            java.util.Map<String, Integer> beds = new java.util.LinkedHashMap<>();
            java.util.List<String> names = new java.util.ArrayList<>();
            java.util.List<Number> rates = new java.util.ArrayList<>();
            for (JsonElement id : call.staff.getAsJsonArray("orgIds")) {
                JsonObject info = baseInfo(s, id.getAsString());
                String name = s.store.byId("orgs", id.getAsString()).get("name").getAsString();
                names.add(name);
                users.put(name, Integer.parseInt(info.get("userNum").getAsString()));
                beds.put(name, Integer.parseInt(info.get("bedNum").getAsString()));
                rates.add(Math.round(Double.parseDouble(info.get("usedRate").getAsString()) * 100));
            }
            JsonObject data = new JsonObject();
            for (String key : new String[] {"users", "beds"}) {
                JsonObject c = countChart("users".equals(key) ? users : beds);
                if ("beds".equals(key)) {
                    // The bed legend shows each organisation's bed use, as a percentage.
                    c.add("rate", strings(rates));
                }
                JsonArray colour = new JsonArray();
                for (int i = 0; i < names.size(); i++) {
                    colour.add(colours[i % colours.length]);
                }
                c.add("colour", colour);
                data.add(key, c);
            }
            JsonArray use = new JsonArray();
            for (int[] period : new int[][] {{java.util.Calendar.MONTH, 3}, {java.util.Calendar.YEAR, 1}, {java.util.Calendar.YEAR, 3}}) {
                java.util.List<String> days = daysSince(period[0], period[1]);
                java.util.List<java.util.List<Number>> series = new java.util.ArrayList<>();
                for (JsonElement id : call.staff.getAsJsonArray("orgIds")) {
                    int bedCount = Integer.parseInt(baseInfo(s, id.getAsString()).get("bedNum").getAsString());
                    java.util.List<Number> rate = new java.util.ArrayList<>();
                    for (String day : days) {
                        rate.add(bedCount == 0 ? 0 : Math.round(100.0 * bedsHeld(s, id.getAsString(), day) / bedCount));
                    }
                    series.add(rate);
                }
                use.add(multiChart(days, names, series));
            }
            data.add("bedUseRate", use);
            return data;
        });
        s.route("/api/v4/nurse/getOrgSort", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement id : call.staff.getAsJsonArray("orgIds")) {
                JsonObject info = baseInfo(s, id.getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("orgId", id.getAsString());
                row.add("orgName", s.store.byId("orgs", id.getAsString()).get("name"));
                row.addProperty("portrait", "");
                row.addProperty("overallScore", Math.round(Double.parseDouble(info.get("usedRate").getAsString()) * 100));
                list.add(row);
            }
            java.util.List<JsonElement> rows = new java.util.ArrayList<>();
            list.forEach(rows::add);
            rows.sort((a, b) -> b.getAsJsonObject().get("overallScore").getAsInt() - a.getAsJsonObject().get("overallScore").getAsInt());
            JsonArray ranked = new JsonArray();
            rows.forEach(ranked::add);
            return ranked;
        });
        // The operation charts (leaderCharts: a collection and the field naming the staff member
        // who made each record), and one chart's ranking of the organisation's staff by the records
        // they made this week (WEEKLY, the last 7 days) or month (MONTHLY, the last 30).
        // Page statistics: the pages the organisation's staff opened today (type 1), in the last 7
        // days (2) or 30 days (3), each with how many staff opened it and their share of the staff.
        s.route("/api/v4/nurse/getLog", call -> {
            String orgId = orgOf(call);
            java.util.List<String> days = lastDays("3".equals(call.str("type")) ? 30 : "2".equals(call.str("type")) ? 7 : 1);
            java.util.Set<String> staff = new java.util.HashSet<>();
            for (JsonElement e : s.store.all("staff")) {
                if (e.getAsJsonObject().getAsJsonArray("orgIds").contains(new com.google.gson.JsonPrimitive(orgId))) {
                    staff.add(e.getAsJsonObject().get("id").getAsString());
                }
            }
            java.util.Map<String, java.util.Set<String>> pages = new java.util.LinkedHashMap<>();
            for (JsonElement e : s.store.all("dailyLogs")) {
                JsonObject log = e.getAsJsonObject();
                // The day the page was opened: the time the app records (yyyy-MM-dd HH:mm:ss).
                String day = log.has("time") ? log.get("time").getAsString().substring(0, 10) : dayOf(log);
                if (log.has("page") && staff.contains(log.get("staffId").getAsString()) && days.contains(day)) {
                    pages.computeIfAbsent(log.get("page").getAsString(), k -> new java.util.HashSet<>()).add(log.get("staffId").getAsString());
                }
            }
            // Each page under its name, as the rows show it.
            java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
            pages.forEach((page, who) -> {
                JsonObject named = s.store.find("pageNames", "page", page);
                counts.merge(named == null ? page : named.get("name").getAsString(), who.size(), Integer::sum);
            });
            JsonObject chart = countChart(counts);
            JsonArray rates = new JsonArray();
            counts.values().forEach(n -> rates.add(String.format(Locale.US, "%.2f", n / (double) staff.size())));
            chart.add("rate", rates);
            return chart;
        });
        // The life check: the organisation's inspections a day over the last 7 days; extraValue
        // holds the inspections made and the residents not inspected in that time.
        s.route("/api/v4/nurse/getInspectionChart", call -> {
            String orgId = orgOf(call);
            java.util.List<String> days = lastDays(7);
            java.util.Map<String, Integer> byDay = new java.util.LinkedHashMap<>();
            days.forEach(d -> byDay.put(d.substring(5), 0));
            java.util.Set<String> inspected = new java.util.HashSet<>();
            int made = 0;
            for (JsonElement e : s.store.all("inspections")) {
                JsonObject i = e.getAsJsonObject();
                if (orgId.equals(orgOfRecord(s, i)) && days.contains(dayOf(i))) {
                    byDay.merge(dayOf(i).substring(5), 1, Integer::sum);
                    inspected.add(i.get("userId").getAsString());
                    made++;
                }
            }
            JsonObject chart = countChart(byDay);
            JsonArray extra = new JsonArray();
            extra.add(String.valueOf(made));
            extra.add(String.valueOf(Math.max(0, Integer.parseInt(baseInfo(s, orgId).get("userNum").getAsString()) - inspected.size())));
            chart.add("extraValue", extra);
            chart.add("colour", strings(java.util.Arrays.asList("#FF3B87F6", "#FFFD9D2F")));
            return chart;
        });
        // The service orders: the customers served, the share finished, the orders finished and not,
        // and the customers by service type.
        s.route("/api/v4/nurse/getOrder", call -> {
            java.util.Set<String> customers = new java.util.HashSet<>();
            java.util.Map<String, java.util.Set<String>> byService = new java.util.LinkedHashMap<>();
            int finished = 0;
            JsonArray orders = s.store.all("serviceOrders");
            for (JsonElement e : orders) {
                JsonObject o = e.getAsJsonObject();
                String customer = String.valueOf(o.has("userId") ? o.get("userId") : o.get("id"));
                customers.add(customer);
                byService.computeIfAbsent(o.get("serviceTypeName").getAsString(), k -> new java.util.HashSet<>()).add(customer);
                finished += o.has("orderStatus") && "FINISHED".equals(o.get("orderStatus").getAsString()) ? 1 : 0;
            }
            JsonObject block = new JsonObject();
            block.addProperty("one", String.valueOf(customers.size()));
            block.addProperty("two", orders.size() == 0 ? "0" : String.format(Locale.US, "%.2f", finished / (double) orders.size()));
            java.util.Map<String, Integer> done = new java.util.LinkedHashMap<>();
            done.put("FINISHED", finished);
            done.put("UNFINISHED", orders.size() - finished);
            block.add("three", countChart(done));
            java.util.Map<String, Integer> served = new java.util.LinkedHashMap<>();
            byService.forEach((type, who) -> served.put(type, who.size()));
            block.add("four", countChart(served));
            return block;
        });
        s.route("/api/v4/nurse/getChartsName", call -> s.store.all("leaderCharts"));
        s.route("/api/v4/nurse/getServiceSort", call -> {
            JsonObject chart = s.store.byId("leaderCharts", required(call, "id"));
            if (chart == null) {
                throw new NurseServer.ApiError(1004, "No such chart");
            }
            java.util.List<String> days = lastDays("MONTHLY".equals(call.str("statisticsType")) ? 30 : 7);
            String orgId = orgOf(call);
            java.util.List<JsonObject> staff = new java.util.ArrayList<>();
            java.util.Map<String, Integer> made = new java.util.HashMap<>();
            for (JsonElement e : s.store.all("staff")) {
                JsonObject member = e.getAsJsonObject();
                if (!member.getAsJsonArray("orgIds").contains(new com.google.gson.JsonPrimitive(orgId))) {
                    continue;
                }
                int n = 0;
                for (JsonElement r : s.store.all(chart.get("collection").getAsString())) {
                    JsonElement by = r.getAsJsonObject().get(chart.get("staffField").getAsString());
                    n += by != null && member.get("id").getAsString().equals(by.getAsString()) && days.contains(dayOf(r.getAsJsonObject())) ? 1 : 0;
                }
                staff.add(member);
                made.put(member.get("id").getAsString(), n);
            }
            staff.sort((a, b) -> made.get(b.get("id").getAsString()) - made.get(a.get("id").getAsString()));
            JsonObject ranking = new JsonObject();
            JsonArray names = new JsonArray();
            JsonArray icons = new JsonArray();
            JsonArray counts = new JsonArray();
            for (JsonObject member : staff) {
                names.add(member.get("name"));
                icons.add("");
                counts.add(String.valueOf(made.get(member.get("id").getAsString())));
            }
            ranking.add("attribution", names);
            ranking.add("icon", icons);
            ranking.add("extraValue", counts);
            return ranking;
        });
    }

    /** The days from this day that many months or years ago (a Calendar field) to today, oldest first, as yyyy-MM-dd. */
    private static java.util.List<String> daysSince(int field, int amount) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        String today = today();
        c.add(field, -amount);
        java.util.List<String> days = new java.util.ArrayList<>();
        for (String d = ""; !d.equals(today); c.add(java.util.Calendar.DAY_OF_MONTH, 1)) {
            d = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
            days.add(d);
        }
        return days;
    }

    /**
     * The beds of an organisation held on a day: by its residents with a bed who had checked in by
     * then (a resident with no check-in time has been there all along) and were not on leave that day.
     */
    private static int bedsHeld(NurseServer s, String orgId, String day) {
        int held = 0;
        for (JsonElement e : s.store.all("residents")) {
            JsonObject r = e.getAsJsonObject();
            JsonElement bed = r.get("bedId");
            JsonElement in = r.get("checkInTime");
            if (!r.has("orgId") || !orgId.equals(r.get("orgId").getAsString()) || bed == null || bed.isJsonNull() || bed.getAsString().isEmpty()
                    || in != null && !in.isJsonNull() && in.getAsString().length() >= 10 && in.getAsString().substring(0, 10).compareTo(day) > 0) {
                continue;
            }
            boolean away = false;
            for (JsonElement l : s.store.all("leaves")) {
                JsonObject leave = l.getAsJsonObject();
                JsonElement start = leave.get("startTime");
                JsonElement end = leave.get("endTime");
                away |= r.get("id").getAsString().equals(leave.get("userId").getAsString())
                        && start != null && !start.isJsonNull() && start.getAsString().length() >= 10 && start.getAsString().substring(0, 10).compareTo(day) <= 0
                        && (end == null || end.isJsonNull() || end.getAsString().length() < 10 || end.getAsString().substring(0, 10).compareTo(day) > 0);
            }
            held += away ? 0 : 1;
        }
        return held;
    }

    /** The last n days, oldest first, as yyyy-MM-dd. */
    private static java.util.List<String> lastDays(int n) {
        java.util.List<String> days = new java.util.ArrayList<>();
        for (int i = n - 1; i >= 0; i--) {
            days.add(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - i * 86_400_000L)));
        }
        return days;
    }

    /** The day of a record: its date, create time or alarm time, else today less its daysAgo. */
    private static String dayOf(JsonObject o) {
        for (String f : new String[] {"date", "createDate", "createTime", "abnormalDate", "dateTime", "lastWarningTimes"}) {
            if (o.has(f) && !o.get(f).isJsonNull() && o.get(f).getAsString().length() >= 10) {
                return o.get(f).getAsString().substring(0, 10);
            }
        }
        int ago = o.has("daysAgo") ? o.get("daysAgo").getAsInt() : 0;
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - ago * 86_400_000L));
    }

    /** The organisation of a record, through its resident. */
    private static String orgOfRecord(NurseServer s, JsonObject o) {
        JsonElement userId = o.get("userId");
        JsonObject resident = userId == null ? null : s.store.byId("residents", userId.getAsString());
        return resident == null || !resident.has("orgId") ? "" : resident.get("orgId").getAsString();
    }

    private static JsonArray strings(java.util.List<?> values) {
        JsonArray a = new JsonArray();
        for (Object v : values) {
            a.add(String.valueOf(v));
        }
        return a;
    }

    /** A chart of several series over the same labels; every series is shown at first. */
    private static JsonObject multiChart(java.util.List<String> labels, java.util.List<String> names, java.util.List<java.util.List<Number>> series) {
        JsonObject chart = new JsonObject();
        chart.add("attribution", strings(labels));
        chart.add("extraValue", strings(names));
        JsonArray multi = new JsonArray();
        JsonArray choose = new JsonArray();
        double max = 0;
        for (java.util.List<Number> values : series) {
            multi.add(strings(values));
            choose.add(true);
            for (Number v : values) {
                max = Math.max(max, v.doubleValue());
            }
        }
        chart.add("multiValue", multi);
        chart.add("choose", choose);
        chart.addProperty("maxValue", String.valueOf((int) Math.ceil(max)));
        return chart;
    }

    /** A chart of counts by label, with each count's share of the whole. */
    private static JsonObject countChart(java.util.Map<String, Integer> counts) {
        int total = 0;
        int max = 0;
        for (int n : counts.values()) {
            total += n;
            max = Math.max(max, n);
        }
        JsonArray rates = new JsonArray();
        for (int n : counts.values()) {
            rates.add(total == 0 ? "0" : String.format(Locale.US, "%.2f", n / (double) total));
        }
        JsonObject chart = new JsonObject();
        chart.add("attribution", strings(new java.util.ArrayList<>(counts.keySet())));
        chart.add("value", strings(new java.util.ArrayList<>(counts.values())));
        chart.add("rate", rates);
        chart.addProperty("maxValue", String.valueOf(max));
        return chart;
    }

    /**
     * The group screen's other series, per organisation of the staff member over the last five
     * days: sleep score and sleep hours (six, seven), health reminders by group, organisation and
     * share (eight), men and women (nine), ages (ten) and the commonest reminders (eleven).
     */
    private static void groupSeries(NurseServer s, NurseServer.Call call, JsonObject counts) {
        java.util.List<String> days = lastDays(5);
        java.util.List<String> labels = new java.util.ArrayList<>();
        for (String d : days) {
            labels.add(d.substring(5));
        }
        java.util.List<String> orgIds = new java.util.ArrayList<>();
        java.util.List<String> orgNames = new java.util.ArrayList<>();
        for (JsonElement id : call.staff.getAsJsonArray("orgIds")) {
            orgIds.add(id.getAsString());
            orgNames.add(s.store.byId("orgs", id.getAsString()).get("name").getAsString());
        }
        java.util.List<java.util.List<Number>> scores = new java.util.ArrayList<>();
        java.util.List<java.util.List<Number>> hours = new java.util.ArrayList<>();
        java.util.List<java.util.List<Number>> reminders = new java.util.ArrayList<>();
        java.util.List<Number> all = new java.util.ArrayList<>();
        for (String day : days) {
            int n = 0;
            for (JsonElement e : s.store.all("abnormals")) {
                n += day.equals(dayOf(e.getAsJsonObject())) ? 1 : 0;
            }
            all.add(n);
        }
        for (String orgId : orgIds) {
            java.util.List<Number> score = new java.util.ArrayList<>();
            java.util.List<Number> hour = new java.util.ArrayList<>();
            java.util.List<Number> reminder = new java.util.ArrayList<>();
            for (String day : days) {
                // As the sleep tab: the averages of the reports that have a score, or hours.
                double[] avg = sleepAverages(s, orgId, day::equals);
                score.add(Math.round(avg[1]));
                hour.add(Math.round(avg[0] * 10) / 10.0);
                int n = 0;
                for (JsonElement e : s.store.all("abnormals")) {
                    JsonObject a = e.getAsJsonObject();
                    n += day.equals(dayOf(a)) && orgId.equals(orgOfRecord(s, a)) ? 1 : 0;
                }
                reminder.add(n);
            }
            scores.add(score);
            hours.add(hour);
            reminders.add(reminder);
        }
        counts.add("six", multiChart(labels, orgNames, scores));
        counts.add("seven", multiChart(labels, orgNames, hours));
        java.util.List<java.util.List<Number>> shares = new java.util.ArrayList<>();
        for (java.util.List<Number> reminder : reminders) {
            java.util.List<Number> share = new java.util.ArrayList<>();
            for (int i = 0; i < days.size(); i++) {
                share.add(all.get(i).intValue() == 0 ? 0 : Math.round(reminder.get(i).intValue() * 100.0 / all.get(i).intValue()));
            }
            shares.add(share);
        }
        JsonArray eight = new JsonArray();
        eight.add(multiChart(labels, java.util.Collections.singletonList("All"), java.util.Collections.singletonList(all)));
        eight.add(multiChart(labels, orgNames, reminders));
        eight.add(multiChart(labels, orgNames, shares));
        counts.add("eight", eight);

        JsonObject people = people(s, orgIds);
        counts.add("nine", people.get("sexes"));
        counts.add("ten", people.get("ages"));
        counts.add("eleven", people.get("reminders"));
    }

    /** The residents of the organisations by sex, age band and class (their gravest reminder's), and their health reminders by kind and by handling. */
    private static JsonObject people(NurseServer s, java.util.List<String> orgIds) {
        java.util.Map<String, Integer> sexes = new java.util.LinkedHashMap<>();
        sexes.put("MAN", 0);
        sexes.put("WOMAN", 0);
        java.util.Map<String, Integer> ages = new java.util.LinkedHashMap<>();
        for (String band : new String[] {"<70", "70-79", "80-89", "90+"}) {
            ages.put(band, 0);
        }
        for (JsonElement e : s.store.all("residents")) {
            JsonObject r = e.getAsJsonObject();
            if (!r.has("orgId") || !orgIds.contains(r.get("orgId").getAsString())) {
                continue;
            }
            sexes.merge("1".equals(String.valueOf(r.get("gender")).replace("\"", "")) ? "MAN" : "WOMAN", 1, Integer::sum);
            int age = r.has("age") ? r.get("age").getAsInt() : 0;
            ages.merge(age < 70 ? "<70" : age < 80 ? "70-79" : age < 90 ? "80-89" : "90+", 1, Integer::sum);
        }
        java.util.Map<String, Integer> kinds = new java.util.LinkedHashMap<>();
        // Each resident's class: the gravest class (1 the gravest) of the resident's reminders.
        java.util.Map<String, Integer> gravest = new java.util.HashMap<>();
        for (JsonElement e : s.store.all("abnormals")) {
            JsonObject a = e.getAsJsonObject();
            if (a.has("abnormalName") && orgIds.contains(orgOfRecord(s, a))) {
                kinds.merge(a.get("abnormalName").getAsString(), 1, Integer::sum);
            }
            if (a.has("abnormalClass") && orgIds.contains(orgOfRecord(s, a))) {
                gravest.merge(a.get("userId").getAsString(), a.get("abnormalClass").getAsInt(), Math::min);
            }
        }
        // The reminders handled and not (status NO or REJECT, as the reminder list reads it), each in its colour.
        java.util.Map<String, Integer> feedback = new java.util.LinkedHashMap<>();
        feedback.put("Handled", 0);
        feedback.put("Not handled", 0);
        for (JsonElement e : s.store.all("abnormals")) {
            JsonObject a = e.getAsJsonObject();
            if (orgIds.contains(orgOfRecord(s, a))) {
                String status = a.has("status") ? a.get("status").getAsString() : "NO";
                feedback.merge("NO".equals(status) || "REJECT".equals(status) ? "Not handled" : "Handled", 1, Integer::sum);
            }
        }
        feedback.values().removeIf(n -> n == 0);
        JsonObject fed = countChart(feedback);
        JsonArray colours = new JsonArray();
        feedback.keySet().forEach(k -> colours.add("Handled".equals(k) ? "#FF3BC48F" : "#FFD0503B"));
        fed.add("colour", colours);
        java.util.Map<String, Integer> classes = new java.util.LinkedHashMap<>();
        for (int c = 1; c <= 3; c++) {
            classes.put("Level " + c, java.util.Collections.frequency(gravest.values(), c));
        }
        JsonObject people = new JsonObject();
        people.add("sexes", countChart(sexes));
        people.add("ages", countChart(ages));
        people.add("reminders", countChart(kinds));
        people.add("classes", countChart(classes));
        people.add("feedback", fed);
        return people;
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
        // The average time from an event (06:30 of its day, as its details give it) to its handling, in hours.
        double hours = 0;
        int handled = 0;
        for (JsonElement e : s.store.all("abnormals")) {
            JsonObject a = e.getAsJsonObject();
            if (a.has("updateTime") && a.has("abnormalDate")) {
                try {
                    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    hours += (f.parse(a.get("updateTime").getAsString()).getTime()
                            - f.parse(a.get("abnormalDate").getAsString().substring(0, 10) + " 06:30:00").getTime()) / 3_600_000.0;
                    handled++;
                } catch (java.text.ParseException ignored) {
                    // a time the stand-in did not write takes no part
                }
            }
        }
        st.addProperty("abnormalFeedbackTime", String.format(Locale.US, "%.1fh", handled == 0 ? 0 : hours / handled));
        // The events handled and not (status NO or REJECT), and by class.
        int[] abnormals = new int[5];
        for (JsonElement e : s.store.all("abnormals")) {
            JsonObject a = e.getAsJsonObject();
            String status = a.has("status") ? a.get("status").getAsString() : "NO";
            abnormals["NO".equals(status) || "REJECT".equals(status) ? 1 : 0]++;
            int c = a.has("abnormalClass") ? a.get("abnormalClass").getAsInt() : 0;
            if (c >= 1 && c <= 3) {
                abnormals[1 + c]++;
            }
        }
        String[] named = {"abnormalFeedback", "abnormalNoFeedback", "abnormalClass1", "abnormalClass2", "abnormalClass3"};
        for (int i = 0; i < named.length; i++) {
            st.addProperty(named[i], String.valueOf(abnormals[i]));
        }
        for (String zero : new String[] {"missingInspection", "missingInspectionMorning", "missingInspectionAfternoon", "missingHealthExam"}) {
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
        String yesterday = lastDays(2).get(0);
        int four = 0;
        for (JsonElement e : s.store.all("healthReports")) {
            four += yesterday.equals(dayOf(e.getAsJsonObject())) ? 1 : 0;
        }
        h.addProperty("four", String.valueOf(four));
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
        info.addProperty("usedRate", beds == 0 ? "0" : String.format(Locale.US, "%.2f", bedsHeld(s, orgId, today()) / (double) beds));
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
