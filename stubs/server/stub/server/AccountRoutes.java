/*
 * Binds paths on the given NurseServer to handlers for login, password reset, switching
 * organisation, the staff member's own record, contacts, menus, push settings, home counters and
 * removing the account. Each handler reads the call's parameters and the records in s.store,
 * changes those records in place, and returns a JSON answer or null, or throws
 * NurseServer.ApiError with a numeric code. Login and the organisation switch both end in session,
 * which writes the chosen orgId into the staff record before asking the server for a token, so
 * later handlers that read call.staff's orgId see the organisation last logged into.
 * sendVerifyCode keeps one random six-digit code per phone in verifyCodes, and modifyPwd accepts
 * either that code or the current password. The count helper and dailyCount count only items whose
 * resident belongs to the staff member's current organisation.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The server stand-in's paths for logging in, the organisation, the staff member's own record
 * and the menus the staff member is granted.
 */
final class AccountRoutes {

    /** Paths that answer without a token. */
    static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "/api/v1/nurse/login", "/api/v1/nurse/sendVerifyCode", "/api/v1/nurse/modifyPwd"));

    private AccountRoutes() {
    }

    static void install(NurseServer s) {
        s.route("/api/v1/nurse/login", call -> login(s, call));
        s.route("/api/v1/nurse/sendVerifyCode", call -> {
            JsonObject staff = staffByPhone(s, call.str("phone"));
            JsonObject code = s.store.find("verifyCodes", "phone", staff.get("phone").getAsString());
            String sent = String.format("%06d", (int) (Math.random() * 1_000_000));
            if (code == null) {
                code = new JsonObject();
                code.addProperty("phone", staff.get("phone").getAsString());
                code.addProperty("code", sent);
                s.store.all("verifyCodes").add(code);
            }
            code.addProperty("code", sent);
            return null;
        });
        s.route("/api/v1/nurse/modifyPwd", call -> {
            // The app sends the phone and, as verifyCode, either the code texted to it (a
            // forgotten password) or the current password (a change from the account screen).
            JsonObject staff = staffByPhone(s, call.str("phone"));
            String given = call.str("verifyCode");
            JsonObject sent = s.store.find("verifyCodes", "phone", staff.get("phone").getAsString());
            boolean codeOk = sent != null && sent.get("code").getAsString().equals(given);
            if (!codeOk && !staff.get("password").getAsString().equals(given)) {
                throw new NurseServer.ApiError(1003, sent == null ? "Wrong password" : "Wrong verification code");
            }
            staff.addProperty("password", call.str("password"));
            return null;
        });
        // The account screen's organisation switch: the staff member's organisations, then a login to the one picked.
        s.route("/api/v1/nurse/getOrgListByEmpUser", call -> {
            JsonArray orgs = new JsonArray();
            for (JsonElement id : call.staff.getAsJsonArray("orgIds")) {
                orgs.add(s.store.byId("orgs", id.getAsString()));
            }
            return orgs;
        });
        s.route("/api/v1/nurse/getEmpUserByNewOrg", call -> {
            String orgId = call.str("orgId");
            if (orgId == null || !memberOf(call.staff.getAsJsonArray("orgIds"), orgId)) {
                throw new NurseServer.ApiError(1002, "Not a member of this organisation");
            }
            return session(s, call.staff, orgId);
        });
        s.route("/api/v1/nurse/getOrginfo", call -> s.store.byId("orgs", call.staff.get("orgId").getAsString()));
        s.route("/api/v1/nurse/getEmp", call -> emp(s, call.staff));
        // The contacts: each staff member's name and phone, grouped by the name's first letter.
        s.route("/api/v1/nurse/getEmpsPaging", call -> {
            JsonObject groups = new JsonObject();
            for (JsonElement e : s.store.all("staff")) {
                JsonObject emp = e.getAsJsonObject(), contact = new JsonObject();
                String letter = emp.get("name").getAsString().substring(0, 1).toUpperCase();
                contact.add("name", emp.get("name"));
                contact.add("phone", emp.get("phone"));
                if (!groups.has(letter)) {
                    groups.add(letter, new JsonArray());
                }
                groups.getAsJsonArray(letter).add(contact);
            }
            return groups;
        });
        s.route("/api/v1/nurse/modifyEmp", call -> {
            for (String key : new String[] {"name", "gender", "birthday"}) {
                if (call.params.has(key)) {
                    call.staff.add(key, call.params.get(key));
                }
            }
            return emp(s, call.staff);
        });
        s.route("/api/v2/nurse/getMenuCategorizedByTypeOfEmp", call -> menus(s, call.staff));
        // The home screen's counters: the staff member's open work, and last night's summary.
        s.route("/api/v2/nurse/countMyWorkNumV2", call -> {
            JsonObject counts = new JsonObject();
            counts.addProperty("tobeInspection", String.valueOf(InspectionRoutes.notInspectedRows(s, call).size()));
            counts.addProperty("abnormalRecord", String.valueOf(count(s, call.staff, "abnormals", "status", "NO", "REJECT")));
            counts.addProperty("noReportHandle", String.valueOf(count(s, call.staff, "noReportCases", "reply", "false")));
            counts.addProperty("maintain", String.valueOf(count(s, call.staff, "maintenances", "handlerStatus", "NO")));
            counts.addProperty("workReport", LeaderRoutes.workReportCount(s, call.staff));
            return counts;
        });
        s.route("/api/v2/nurse/getDailyCount", call -> dailyCount(s, call.staff));
        s.route("/api/v2/nurse/getLeaveUserHasReport", call -> {
            JsonArray onLeave = new JsonArray();
            for (JsonElement e : s.store.all("residents")) {
                JsonObject resident = e.getAsJsonObject();
                if (resident.has("onLeave") && resident.get("onLeave").getAsBoolean()) {
                    JsonObject item = new JsonObject();
                    item.add("userId", resident.get("id"));
                    onLeave.add(item);
                }
            }
            String names = onLeave.size() + " resident(s) on leave have reports: please close their leave";
            return onLeave.size() == 0 ? onLeave : s.envelope(NurseServer.OK, names, onLeave);
        });
        // The published version (VERSION.txt is read as it is, without the envelope).
        s.file("/VERSION.txt", call -> s.store.all("version").get(0));
        s.route("/api/v1/nurse/getEmpPush", call -> {
            JsonObject push = s.store.find("pushSettings", "userId", call.staff.get("id").getAsString());
            if (push == null) {
                push = new JsonObject();
                push.add("userId", call.staff.get("id"));
                for (String key : PUSH_KEYS) {
                    push.addProperty(key, "YES");
                }
                s.store.all("pushSettings").add(push);
            }
            return push;
        });
        s.route("/api/v1/nurse/modifyEmpPush", call -> {
            JsonObject push = s.store.find("pushSettings", "userId", call.staff.get("id").getAsString());
            if (push == null) {
                push = new JsonObject();
                push.add("userId", call.staff.get("id"));
                s.store.all("pushSettings").add(push);
            }
            for (String key : PUSH_KEYS) {
                if (call.params.has(key)) {
                    push.add(key, call.params.get(key));
                }
            }
            return null;
        });
        // Cancelling the account removes the staff member and ends the session.
        s.route("/api/account/nurse/cancel", call -> {
            s.store.remove("staff", call.staff.get("id").getAsString());
            s.revokeTokens(call.staff.get("id").getAsString());
            return null;
        });
    }

    /** The items of the collection, of the staff member's organisation's residents, whose field holds one of the values. */
    private static int count(NurseServer s, JsonObject staff, String collection, String field, String... values) {
        int n = 0;
        for (JsonElement e : s.store.all(collection)) {
            JsonObject item = e.getAsJsonObject();
            JsonObject resident = item.has("userId") ? s.store.byId("residents", item.get("userId").getAsString()) : null;
            if (resident != null && resident.get("orgId").getAsString().equals(staff.get("orgId").getAsString())
                    && item.has(field) && Arrays.asList(values).contains(item.get(field).getAsString())) {
                n++;
            }
        }
        return n;
    }

    /**
     * Last night's summary: the organisation's residents without a daily report of last night
     * (dated yesterday, the day the report screen opens on), its bed devices offline, and its
     * residents with an abnormal record of yesterday.
     */
    private static JsonObject dailyCount(NurseServer s, JsonObject staff) {
        String orgId = staff.get("orgId").getAsString();
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 86_400_000L));
        int noReport = 0;
        int health = 0;
        for (JsonElement e : s.store.all("residents")) {
            JsonObject resident = e.getAsJsonObject();
            if (!orgId.equals(resident.get("orgId").getAsString())) {
                continue;
            }
            String userId = resident.get("id").getAsString();
            boolean reported = false;
            for (JsonElement r : s.store.all("healthReports")) {
                JsonObject report = r.getAsJsonObject();
                reported |= userId.equals(report.get("userId").getAsString()) && report.has("date")
                        && report.get("date").getAsString().startsWith(yesterday);
            }
            noReport += reported ? 0 : 1;
            boolean abnormal = false;
            for (JsonElement a : s.store.all("abnormals")) {
                JsonObject record = a.getAsJsonObject();
                abnormal |= userId.equals(record.get("userId").getAsString()) && record.has("abnormalDate")
                        && record.get("abnormalDate").getAsString().startsWith(yesterday);
            }
            health += abnormal ? 1 : 0;
        }
        int offline = 0;
        for (JsonElement e : s.store.all("beds")) {
            JsonObject bed = e.getAsJsonObject();
            JsonObject room = s.store.byId("rooms", bed.get("roomId").getAsString());
            JsonObject building = room == null ? null : s.store.byId("buildings", room.get("buildingId").getAsString());
            JsonObject device = s.store.find("bedDevices", "deviceId", bed.get("deviceId").getAsString());
            if (building != null && orgId.equals(building.get("orgId").getAsString()) && device != null
                    && "OFFLINE".equals(device.get("lastStatus").getAsString())) {
                offline++;
            }
        }
        JsonObject org = org(s, staff);
        JsonObject summary = org.has("dailyCount") ? org.getAsJsonObject("dailyCount").deepCopy() : new JsonObject();
        summary.addProperty("noReportCount", String.valueOf(noReport));
        summary.addProperty("offlineCount", String.valueOf(offline));
        summary.addProperty("healthCount", String.valueOf(health));
        return summary;
    }

    private static final String[] PUSH_KEYS = {"inspectionNotice", "healthNotice", "warningNotice", "abnormalNotice"};

    private static JsonObject org(NurseServer s, JsonObject staff) {
        return s.store.byId("orgs", staff.get("orgId").getAsString());
    }

    /** The staff member's own record as the app reads it (UserInfoData), without the password. */
    private static JsonObject emp(NurseServer s, JsonObject staff) {
        JsonObject org = s.store.byId("orgs", staff.get("orgId").getAsString());
        JsonObject emp = new JsonObject();
        emp.addProperty("userId", staff.get("id").getAsString());
        emp.addProperty("orgId", org.get("id").getAsString());
        for (String key : new String[] {"phone", "name", "gender", "birthday"}) {
            emp.add(key, staff.get(key));
        }
        emp.add("organization", org);
        emp.add("inviteCode", org.get("inviteCode"));
        return emp;
    }

    private static JsonObject staffByPhone(NurseServer s, String phone) {
        JsonObject staff = phone == null ? null : s.store.find("staff", "phone", phone);
        if (staff == null) {
            throw new NurseServer.ApiError(1002, "No staff member with this phone number");
        }
        return staff;
    }

    /** Checks the phone and password; with several organisations and none chosen, answers 2001. */
    private static Object login(NurseServer s, NurseServer.Call call) {
        String phone = call.str("phone");
        JsonObject staff = phone == null ? null : s.store.find("staff", "phone", phone);
        if (staff == null || !staff.get("password").getAsString().equals(call.str("password"))) {
            throw new NurseServer.ApiError(1002, "Wrong phone number or password");
        }
        JsonArray orgIds = staff.getAsJsonArray("orgIds");
        String orgId = call.str("orgId");
        if ((orgId == null || orgId.isEmpty()) && orgIds.size() > 1) {
            JsonArray orgs = new JsonArray();
            for (JsonElement id : orgIds) {
                orgs.add(s.store.byId("orgs", id.getAsString()));
            }
            return s.envelope(NurseServer.CHOOSE_ORG, "Choose an organisation", orgs);
        }
        if (orgId == null || orgId.isEmpty()) {
            orgId = orgIds.get(0).getAsString();
        } else if (!memberOf(orgIds, orgId)) {
            throw new NurseServer.ApiError(1002, "Not a member of this organisation");
        }
        return session(s, staff, orgId);
    }

    /** Starts a session of the staff member in the organisation: the login's answer (LoginDataInfo). */
    private static JsonObject session(NurseServer s, JsonObject staff, String orgId) {
        staff.addProperty("orgId", orgId);
        JsonObject org = s.store.byId("orgs", orgId);
        JsonObject data = new JsonObject();
        data.addProperty("userId", staff.get("id").getAsString());
        data.addProperty("orgId", orgId);
        data.addProperty("token", s.issueToken(staff));
        data.addProperty("version", "1.9.15");
        data.addProperty("type", org.get("type").getAsInt());
        data.addProperty("empType", staff.get("empType").getAsString());
        data.addProperty("isShowBed", 1);
        data.addProperty("isShowMessage", 1);
        data.addProperty("isShowAbnormal", 1);
        data.addProperty("inviteCode", org.get("inviteCode").getAsString());
        return data;
    }

    private static boolean memberOf(JsonArray orgIds, String orgId) {
        for (JsonElement id : orgIds) {
            if (id.getAsString().equals(orgId)) {
                return true;
            }
        }
        return false;
    }

    /** The granted menu codes, grouped as the home screen's four grids. */
    private static JsonObject menus(NurseServer s, JsonObject staff) {
        JsonObject granted = staff.getAsJsonObject("menus");
        JsonObject groups = new JsonObject();
        for (String group : new String[] {"MYWORK", "STATISTICS", "ORGMANAGEMEMT", "USERMANAGEMENT"}) {
            JsonArray list = new JsonArray();
            if (granted.has(group)) {
                for (JsonElement code : granted.getAsJsonArray(group)) {
                    JsonObject menu = s.store.find("menus", "permission", code.getAsString());
                    if (menu != null) {
                        list.add(menu);
                    }
                }
            }
            groups.add(group, list);
        }
        JsonObject data = new JsonObject();
        data.add("menus", groups);
        data.add("service", new JsonArray());
        data.add("buttons", staff.has("buttons") ? staff.get("buttons") : new JsonObject());
        return data;
    }
}
