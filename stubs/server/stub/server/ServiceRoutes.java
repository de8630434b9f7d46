package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The server stand-in's paths for care plans, home-care orders, smart-pension services, assessment reports. */
final class ServiceRoutes {

    private ServiceRoutes() {
    }

    static void install(NurseServer s) {
        s.seed("service-seed.json");
        carePlans(s);
        serviceOrders(s);
        smartServices(s);
        assessmentReports(s);
    }

    /** Job 27: each home-care customer with the care plan they have (newFlag "0") or not yet ("1"). */
    private static void carePlans(NurseServer s) {
        s.route("/app/user/get/userCarePlan/list", call -> {
            String name = call.str("userName");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.store.all("careUsers")) {
                JsonObject u = e.getAsJsonObject();
                if (name == null || name.isEmpty() || "null".equals(name) || u.get("userName").getAsString().contains(name)) {
                    rows.add(planRow(s, u));
                }
            }
            return page(rows, call.integer("pageIndex", 1), call.integer("pageSize", 10));
        });
        s.route("/app/care/plan/getUserCarePlan", call -> {
            JsonObject u = careUser(s, call.str("userId"));
            JsonObject info = new JsonObject();
            JsonObject user = new JsonObject();
            user.add("userId", u.get("id"));
            for (String k : new String[]{"userName", "phone", "idNo", "medicalCare"}) {
                user.add(k, u.get(k));
            }
            info.add("userInfo", user);
            if (s.store.find("carePlans", "userId", u.get("id").getAsString()) != null) {
                info.add("serviceInfo", planRow(s, u));
            }
            return info;
        });
        s.route("/app/care/plan/saveUserCarePlan", call -> {
            JsonObject u = careUser(s, call.str("userId"));
            if (s.store.find("carePlans", "userId", u.get("id").getAsString()) != null) {
                throw new NurseServer.ApiError(1004, "This customer already has a care plan");
            }
            JsonObject plan = new JsonObject();
            plan.add("userId", u.get("id"));
            s.store.add("carePlans", fillPlan(plan, call));
            return s.envelope(NurseServer.OK, "Care plan saved", null);
        });
        s.route("/app/care/plan/updateUserCarePlan", call -> {
            JsonObject plan = s.store.byId("carePlans", String.valueOf(call.str("id")));
            if (plan == null) {
                throw new NurseServer.ApiError(1004, "No such care plan");
            }
            fillPlan(plan, call);
            return s.envelope(NurseServer.OK, "Care plan updated", null);
        });
        s.route("/app/care/plan/deleteCarePlanByUserId", call -> {
            JsonObject plan = s.store.find("carePlans", "userId", String.valueOf(call.str("userId")));
            if (plan == null) {
                throw new NurseServer.ApiError(1004, "No such care plan");
            }
            s.store.remove("carePlans", plan.get("id").getAsString());
            return s.envelope(NurseServer.OK, "Care plan deleted", null);
        });
        s.route("/app/pension/product/selectSimpleProductByType", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.store.all("careProducts")) {
                if (e.getAsJsonObject().get("type").getAsString().equals(call.str("type"))) {
                    list.add(e);
                }
            }
            return list;
        });
    }

    private static JsonObject fillPlan(JsonObject plan, NurseServer.Call call) {
        for (String k : new String[]{"selfPaidRatio", "serviceFrequency", "serviceTime", "serviceProduct",
                "serviceAddress", "latitude", "longitude"}) {
            String v = call.str(k);
            if (v == null || v.isEmpty()) {
                throw new NurseServer.ApiError(1002, k + " is required");
            }
            plan.addProperty(k, v);
        }
        return plan;
    }

    /** A row of the plan list, as NplanListItem reads it. */
    private static JsonObject planRow(NurseServer s, JsonObject u) {
        JsonObject row = new JsonObject();
        String userId = u.get("id").getAsString();
        row.addProperty("userId", userId);
        row.add("userName", u.get("userName"));
        row.add("phone", u.get("phone"));
        JsonObject plan = s.store.find("carePlans", "userId", userId);
        if (plan == null) {
            row.addProperty("newFlag", "1");
            row.add("serviceAddress", u.get("address"));
            return row;
        }
        row.addProperty("newFlag", "0");
        row.add("id", plan.get("id"));
        for (String k : new String[]{"selfPaidRatio", "serviceFrequency", "serviceTime", "serviceProduct",
                "serviceAddress", "latitude", "longitude"}) {
            row.add(k, plan.get(k));
        }
        row.addProperty("serviceProductName", productNames(s, plan.get("serviceProduct").getAsString()));
        return row;
    }

    /** The names of the products whose ids the text lists ("41,42," gives "Skin care、Assisted feeding"). */
    private static String productNames(NurseServer s, String ids) {
        StringBuilder names = new StringBuilder();
        for (String id : ids.split(",")) {
            JsonObject p = id.isEmpty() ? null : s.store.byId("careProducts", id);
            if (p != null) {
                names.append(names.length() == 0 ? "" : "、").append(p.get("name").getAsString());
            }
        }
        return names.toString();
    }

    private static JsonObject careUser(NurseServer s, String id) {
        JsonObject u = id == null ? null : s.store.byId("careUsers", id);
        if (u == null) {
            throw new NurseServer.ApiError(1004, "No such customer");
        }
        return u;
    }

    /** Job 28: home-care orders by day (morning, afternoon, night), their check-in and end. */
    private static void serviceOrders(NurseServer s) {
        // The day's schedule: an order this morning for the first customer, one this afternoon for the third.
        JsonArray users = s.store.all("careUsers");
        s.store.add("serviceOrders", withEnd(scheduled(users.get(0).getAsJsonObject(), "4", "长护险服务", "09:00", "90")));
        s.store.add("serviceOrders", withEnd(scheduled(users.get(2).getAsJsonObject(), "3", "民政服务", "14:00", "120")));
        s.route("/app/user/get/user/phone/address/*", call -> usersByPhone(s, call.str("path.rest")));
        s.route("/app/order/saveOrder", call -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"userId", "userName", "userSex", "telephone", "address", "latitude", "longitude",
                    "serviceType", "serviceTypeName", "serviceTime", "serviceDuration"}) {
                String v = call.str(k);
                if ("userId".equals(k) && (v == null || v.isEmpty())) {
                    continue;
                }
                if (v == null || v.isEmpty()) {
                    throw new NurseServer.ApiError(1002, k + " is required");
                }
                o.addProperty(k, v);
            }
            // An order without a userId is for a new customer: she is kept from the order, so that
            // the phone lookup finds her next time (the order's address holds the door number).
            if (!o.has("userId")) {
                JsonObject u = new JsonObject();
                u.add("userName", o.get("userName"));
                u.add("gender", o.get("userSex"));
                u.add("phone", o.get("telephone"));
                u.add("address", o.get("address"));
                u.addProperty("doorNum", "");
                u.add("latitude", o.get("latitude"));
                u.add("longitude", o.get("longitude"));
                o.addProperty("userId", s.store.add("careUsers", u).get("id").getAsString());
            }
            o.addProperty("servicePrice", call.str("servicePrice"));
            o.add("productIdList", call.params.get("productIdList"));
            o.add("productItemIdList", call.params.get("productItemIdList"));
            JsonElement ids = call.params.get("productIdList");
            StringBuilder joined = new StringBuilder();
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    joined.append(id.getAsString()).append(',');
                }
            }
            // An order without items has no item names (an empty text, not none).
            o.addProperty("productName", productNames(s, joined.toString()));
            o.addProperty("orderStatus", "PENDING");
            s.store.add("serviceOrders", withEnd(o));
            return s.envelope(NurseServer.OK, "Order created", null);
        });
        s.route("/app/order/selectOrderByDate", call -> {
            String date = call.str("date");
            JsonObject data = new JsonObject();
            data.addProperty("date", date);
            JsonArray morning = new JsonArray();
            JsonArray afternoon = new JsonArray();
            JsonArray night = new JsonArray();
            for (JsonElement e : s.store.all("serviceOrders")) {
                JsonObject o = e.getAsJsonObject();
                String time = o.get("serviceTime").getAsString();
                if (date != null && time.startsWith(date)) {
                    int hour = Integer.parseInt(time.substring(11, 13));
                    (hour < 12 ? morning : hour < 18 ? afternoon : night).add(o);
                }
            }
            data.add("morning", morning);
            data.add("afternoon", afternoon);
            data.add("night", night);
            return data;
        });
        s.route("/app/order/serve/selectOrderServeByOrderId", call -> {
            JsonObject o = order(s, call.str("orderId"));
            JsonObject detail = new JsonObject();
            detail.add("serviceInfo", o);
            JsonObject record = new JsonObject();
            record.add("orderId", o.get("id"));
            record.add("latitude", o.get("latitude"));
            record.add("longitude", o.get("longitude"));
            for (String k : new String[]{"productName", "checkInTime", "checkOutTime"}) {
                record.add(k, o.get(k));
            }
            detail.add("serviceRecord", record);
            JsonArray reminders = new JsonArray();
            for (JsonElement e : s.store.all("userReminders")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("userId").getAsString().equals(o.get("userId").getAsString()) && !r.has("handleContent")) {
                    reminders.add(r);
                }
            }
            detail.add("healthReminder", reminders);
            return detail;
        });
        s.route("/app/order/serve/orderServeCheckIn", call -> {
            JsonObject o = order(s, call.str("orderId"));
            if (!"PENDING".equals(o.get("orderStatus").getAsString())) {
                throw new NurseServer.ApiError(1004, "This order has been checked in");
            }
            o.addProperty("checkInTime", now());
            o.addProperty("checkInLatitude", call.str("latitude"));
            o.addProperty("checkInLongitude", call.str("longitude"));
            o.addProperty("orderStatus", "IN_SERVICE");
            return s.envelope(NurseServer.OK, "Checked in", null);
        });
        s.route("/app/order/serve/orderServiceEnd", call -> {
            JsonObject o = order(s, call.str("orderId"));
            if (!"IN_SERVICE".equals(o.get("orderStatus").getAsString())) {
                throw new NurseServer.ApiError(1004, "This order is not in service");
            }
            o.addProperty("checkOutTime", now());
            o.addProperty("checkOutLatitude", call.str("latitude"));
            o.addProperty("checkOutLongitude", call.str("longitude"));
            if (call.str("productName") != null && !call.str("productName").isEmpty()) {
                o.addProperty("productName", call.str("productName"));
            }
            o.addProperty("orderStatus", "FINISHED");
            return s.envelope(NurseServer.OK, "Service finished", null);
        });
    }

    /** Job 29: smart-pension products ordered for a customer, the account's service records, the customers' smart devices. */
    private static void smartServices(NurseServer s) {
        s.route("/app/product/listProductForEmp", call -> {
            String name = call.str("productName");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.store.all("smartProducts")) {
                JsonObject p = e.getAsJsonObject();
                if (name == null || name.isEmpty() || p.get("productName").getAsString().contains(name)) {
                    JsonObject row = new JsonObject();
                    row.add("monthlySales", p.get("monthlySales"));
                    row.add("productDetails", productDetails(p));
                    rows.add(row);
                }
            }
            return page(rows, call.integer("page", 1), call.integer("pageSize", 10)).get("list");
        });
        s.route("/app/product/getProductByIdForEmp", call -> {
            JsonObject p = call.str("id") == null ? null : s.store.byId("smartProducts", call.str("id"));
            if (p == null) {
                throw new NurseServer.ApiError(1004, "No such product");
            }
            return productDetails(p);
        });
        // The staff member's services of a status (every status for none), a page at a time; each is rated once.
        s.route("/app/order/listOrderForEmp", call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.store.all("staffServices")) {
                String status = call.str("orderStatusStr");
                if (status == null || status.isEmpty() || status.equals(e.getAsJsonObject().get("orderStatus").getAsString())) {
                    rows.add(e);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalElements", rows.size());
            data.add("content", page(rows, call.integer("page", 1), call.integer("pageSize", 11)).get("list"));
            return data;
        });
        s.route("/app/order/evaluateForEmp", call -> {
            JsonObject o = s.store.find("staffServices", "orderId", String.valueOf(call.str("orderId")));
            if (o == null || !"false".equals(o.get("evaluateFlag").getAsString())) {
                throw new NurseServer.ApiError(1004, "This service has been rated");
            }
            o.addProperty("evaluate", call.str("evaluate"));
            o.addProperty("evaluateFlag", "true");
            return s.envelope(NurseServer.OK, "Rated", null);
        });
        // The staff who serve, and the employee's customers (who order, and whose devices are bound).
        s.route("/app/account/getUserPaging", call -> people(s.store.all("staff"), "name", call.str("userName")));
        s.route("/app/account/getEmpPaging", call -> people(s.store.all("careUsers"), "userName", call.str("userName")));
        s.route("/app/order/saveOrderByEmp", call -> {
            JsonObject p = call.str("productId") == null ? null : s.store.byId("smartProducts", call.str("productId"));
            JsonObject customer = call.str("userId") == null ? null : s.store.byId("careUsers", call.str("userId"));
            JsonObject server = call.str("serviceId") == null ? null : s.store.byId("staff", call.str("serviceId"));
            if (p == null || customer == null || server == null) {
                throw new NurseServer.ApiError(1004, "No such product, customer or service person");
            }
            JsonObject order = new JsonObject();
            for (String k : new String[]{"productId", "serviceId", "serviceOrgId", "userId", "orgId", "notes", "serviceDateStr", "isNegotiable"}) {
                order.addProperty(k, call.str(k));
            }
            order.addProperty("createTime", now());
            s.store.add("smartOrders", order);
            // The order shows in the service person's records.
            JsonObject flow = new JsonObject();
            flow.addProperty("orderId", order.get("id").getAsString());
            flow.add("empId", server.get("id"));
            flow.addProperty("userId", Integer.parseInt(customer.get("id").getAsString()));
            flow.add("userName", customer.get("userName"));
            flow.add("address", customer.get("address"));
            flow.add("content", p.get("productName"));
            flow.addProperty("flow", Double.parseDouble(p.get("price").getAsString()));
            flow.addProperty("flowType", "INCOME");
            flow.addProperty("createTime", now());
            flow.addProperty("serviceDate", day(0));
            flow.addProperty("serviceDuration", p.get("continued").getAsString());
            // The service runs from now for the product's hours (continued); its end is the record's completion.
            Calendar end = Calendar.getInstance();
            flow.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(end.getTime()));
            end.add(Calendar.HOUR_OF_DAY, Integer.parseInt(p.get("continued").getAsString()));
            flow.addProperty("completedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(end.getTime()));
            s.store.add("accountFlows", flow);
            return s.envelope(NurseServer.OK, "Order placed", null);
        });
        // The staff member's records, newest first; each row's amount is the account's total after it
        // (the screen's header shows the newest row's).
        s.route("/app/account/listFlow", call -> {
            JsonArray mine = new JsonArray();
            double total = 0;
            for (JsonElement e : s.store.all("accountFlows")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                if (call.staff.get("id").getAsString().equals(row.get("empId").getAsString())) {
                    total += ("PAY".equals(row.get("flowType").getAsString()) ? -1 : 1) * row.get("flow").getAsDouble();
                    row.addProperty("amount", total);
                    mine.add(row);
                }
            }
            JsonArray newest = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) {
                newest.add(mine.get(i));
            }
            mine = newest;
            JsonObject data = new JsonObject();
            data.add("content", page(mine, call.integer("page", 1), call.integer("pageSize", 10)).get("list"));
            data.addProperty("totalElements", String.valueOf(mine.size()));
            return data;
        });
        // A gateway (gwId, the code typed in) bound to a customer by a staff member (empId).
        s.route("/app/yiju/autoAddYijuDevice", call -> {
            String gwId = call.str("gwId");
            careUser(s, call.str("userId"));
            if (gwId == null || gwId.isEmpty()) {
                throw new NurseServer.ApiError(1002, "Device code is required");
            }
            if (s.store.find("userDevices", "deviceSN", gwId) != null) {
                throw new NurseServer.ApiError(1004, "This device is already bound");
            }
            JsonObject d = new JsonObject();
            d.addProperty("userId", call.str("userId"));
            d.addProperty("empId", call.str("empId"));
            d.addProperty("deviceName", "Smart gateway");
            d.addProperty("deviceSN", gwId);
            d.addProperty("zone", "Living room");
            s.store.add("userDevices", d);
            return s.envelope(NurseServer.OK, "Device bound", null);
        });
        s.route("/app/yiju/findUserDevices", call -> {
            JsonArray sensors = new JsonArray();
            for (JsonElement e : s.store.all("userDevices")) {
                if (e.getAsJsonObject().get("userId").getAsString().equals(call.str("userId"))) {
                    sensors.add(e);
                }
            }
            JsonObject data = new JsonObject();
            data.add("sensors", sensors);
            return data;
        });
        s.route("/app/yiju/unBindGatewayFromUser", call -> {
            JsonObject d = s.store.find("userDevices", "deviceSN", String.valueOf(call.str("gwId")));
            if (d == null || !d.get("userId").getAsString().equals(call.str("userId"))) {
                throw new NurseServer.ApiError(1004, "No such device on this customer");
            }
            s.store.remove("userDevices", d.get("id").getAsString());
            return s.envelope(NurseServer.OK, "Device unbound", null);
        });
    }

    private static JsonObject productDetails(JsonObject p) {
        JsonObject d = new JsonObject();
        d.add("productId", p.get("id"));
        for (String k : new String[]{"productName", "price", "priceStr", "isNegotiable", "continued", "icon", "phone",
                "userName", "startServiceTime", "endServiceTime"}) {
            d.add(k, p.get(k));
        }
        return d;
    }

    /** The people whose name holds the key, as UsersPagingData reads them ({userId, name, phone}). */
    private static JsonArray people(JsonArray from, String nameField, String key) {
        JsonArray list = new JsonArray();
        for (JsonElement e : from) {
            JsonObject o = e.getAsJsonObject();
            String name = o.get(nameField).getAsString();
            if (key == null || key.isEmpty() || name.contains(key)) {
                JsonObject u = new JsonObject();
                u.add("userId", o.get("id"));
                u.addProperty("name", name);
                u.add("phone", o.get("phone"));
                list.add(u);
            }
        }
        return list;
    }

    /** Job 30: the residents' assessment reports, read by the nurse, and VIP reports applied for. */
    private static void assessmentReports(NurseServer s) {
        s.route("/api/nurse/analysis/people/list", call -> {
            String key = call.str("userKey");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.store.all("residents")) {
                JsonObject r = e.getAsJsonObject();
                String name = r.get("userName").getAsString();
                if (key != null && !key.isEmpty() && !name.contains(key)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.add("id", r.get("id"));
                row.add("userId", r.get("id"));
                row.addProperty("userName", name);
                row.add("apartmentId", r.get("orgId"));
                JsonObject org = s.store.byId("orgs", r.get("orgId").getAsString());
                row.add("apartmentName", org == null ? null : org.get("name"));
                int breath = 0;
                int heart = 0;
                int spirit = 0;
                for (JsonElement x : s.store.all("analysisReports")) {
                    JsonObject rep = x.getAsJsonObject();
                    if (rep.get("userId").getAsString().equals(r.get("id").getAsString()) && rep.has("options")) {
                        // Each count is of her reports whose level of that function is abnormal (above 0).
                        breath += rep.getAsJsonObject("options").get("breathTag").getAsInt() > 0 ? 1 : 0;
                        heart += rep.getAsJsonObject("options").get("heartTag").getAsInt() > 0 ? 1 : 0;
                        spirit += rep.getAsJsonObject("options").get("spiritTag").getAsInt() > 0 ? 1 : 0;
                    }
                }
                row.addProperty("breathTag", String.valueOf(breath));
                row.addProperty("heartTag", String.valueOf(heart));
                row.addProperty("spiritTag", String.valueOf(spirit));
                row.addProperty("tagNum", String.valueOf(breath + heart + spirit));
                rows.add(row);
            }
            return page(rows, call.integer("pageIndex", 1), call.integer("pageSize", 10));
        });
        s.route("/api/nurse/analysis/user/report/list", call -> {
            JsonArray rows = new JsonArray();
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : s.store.all("analysisReports")) {
                all.add(e.getAsJsonObject());
            }
            // Newest first.
            all.sort(Comparator.comparing((JsonObject r) -> r.get("createDate").getAsString()).reversed());
            for (JsonObject rep : all) {
                if (rep.get("userId").getAsString().equals(call.str("userId"))
                        && (call.str("type") == null || call.str("type").isEmpty() || call.str("type").equals(rep.get("type").getAsString()))
                        && matchesSearch(rep, call.str("searchOne"), call.str("searchTwo"))) {
                    JsonObject row = rep.deepCopy();
                    row.add("reportId", rep.get("id"));
                    row.addProperty("url", s.baseUrl() + "/INS-MOBILE/health_report/#/report/" + rep.get("id").getAsString());
                    rows.add(row);
                }
            }
            return page(rows, call.integer("pageNo", call.integer("pageIndex", 1)), call.integer("pageSize", 10));
        });
        s.route("/api/v1/report/read", call -> {
            JsonObject rep = call.str("id") == null ? null : s.store.byId("analysisReports", call.str("id"));
            if (rep == null) {
                throw new NurseServer.ApiError(1004, "No such report");
            }
            rep.addProperty("isNurseRead", "READ");
            rep.addProperty("readBy", call.staff.get("id").getAsString());
            return null;
        });
        s.route("/api/nurse/applyVipAnalysisReport", call -> {
            String userId = call.str("userId");
            if (userId == null || s.store.byId("residents", userId) == null) {
                throw new NurseServer.ApiError(1004, "No such resident");
            }
            JsonObject rep = new JsonObject();
            rep.addProperty("userId", userId);
            rep.addProperty("name", "Health screening report");
            rep.addProperty("type", "VIP_ANALYSIS_REPORT");
            rep.addProperty("createDate", now());
            rep.addProperty("isNurseRead", "UNREAD");
            rep.addProperty("appliedBy", call.staff.get("id").getAsString());
            s.store.add("analysisReports", rep);
            return s.envelope(NurseServer.OK, "Report applied for", null);
        });
    }

    /**
     * The filter of the report history: a deep report by year (one) and month (two) of its date; a
     * screening report by the level (two) of one function (one: 1 breath, 2 heart, 3 spirit).
     */
    private static boolean matchesSearch(JsonObject rep, String one, String two) {
        if (one == null || one.isEmpty() || two == null || two.isEmpty()) {
            return true;
        }
        if ("DEEP_ANALYSIS_REPORT".equals(rep.get("type").getAsString())) {
            return rep.get("createDate").getAsString().startsWith(one + "-" + (two.length() == 1 ? "0" + two : two));
        }
        String[] tags = {"breathTag", "heartTag", "spiritTag"};
        int function = Integer.parseInt(one) - 1;
        return rep.has("options") && function >= 0 && function < tags.length
                && two.equals(rep.getAsJsonObject("options").get(tags[function]).getAsString());
    }

    /** A pending order today at the time for the customer, at her address. */
    private static JsonObject scheduled(JsonObject u, String type, String typeName, String time, String minutes) {
        JsonObject order = new JsonObject();
        order.add("userId", u.get("id"));
        order.add("userName", u.get("userName"));
        order.add("userSex", u.get("gender"));
        order.add("telephone", u.get("phone"));
        order.addProperty("address", u.get("address").getAsString() + u.get("doorNum").getAsString());
        order.add("latitude", u.get("latitude"));
        order.add("longitude", u.get("longitude"));
        order.addProperty("serviceType", type);
        order.addProperty("serviceTypeName", typeName);
        order.addProperty("serviceTime", day(0) + " " + time);
        order.addProperty("serviceDuration", minutes);
        // The day's seeded orders hold no items.
        order.addProperty("productName", "");
        order.addProperty("orderStatus", "PENDING");
        return order;
    }

    /** The customers with this phone number, with their address, as NsUser reads them. */
    private static JsonArray usersByPhone(NurseServer s, String phone) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.store.all("careUsers")) {
            JsonObject u = e.getAsJsonObject();
            if (phone.equals(u.get("phone").getAsString())) {
                JsonObject user = new JsonObject();
                user.add("userId", u.get("id"));
                for (String k : new String[]{"userName", "gender", "address", "doorNum", "latitude", "longitude"}) {
                    user.add(k, u.get(k));
                }
                list.add(user);
            }
        }
        return list;
    }

    private static JsonObject order(NurseServer s, String id) {
        JsonObject o = id == null ? null : s.store.byId("serviceOrders", id);
        if (o == null) {
            throw new NurseServer.ApiError(1004, "No such order");
        }
        return o;
    }

    /** Sets the order's end time from its start and duration in minutes. */
    private static JsonObject withEnd(JsonObject o) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(o.get("serviceTime").getAsString()));
            c.add(Calendar.MINUTE, Integer.parseInt(o.get("serviceDuration").getAsString()));
            o.addProperty("serviceEndTime", f.format(c.getTime()));
        } catch (java.text.ParseException | NumberFormatException e) {
            throw new NurseServer.ApiError(1002, "serviceTime or serviceDuration is not valid");
        }
        return o;
    }

    /** One page of rows, as the app's paged lists read it ({list, isLastPage, total}). */
    private static JsonObject page(JsonArray rows, int page, int size) {
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < rows.size() && i < from + size; i++) {
            list.add(rows.get(i));
        }
        data.add("list", list);
        data.addProperty("isLastPage", from + size >= rows.size());
        data.addProperty("total", rows.size());
        return data;
    }

    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
