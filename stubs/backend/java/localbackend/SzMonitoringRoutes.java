/*
 * The local backend's routes for suzhou's emergency, monitoring and statistics screens (part of the
 * replacement server, see LocalBackend). Records live in the edition's seed, under the keys named
 * below; a missing key is an empty list. Emergency: events and their three follow-up reports, the
 * command-group users, knowledge and material points. Monitoring: points, their readings, types and
 * targets (indicators); the online values and the exceptions (readings outside a target's limits)
 * are computed from the readings. Statistics are computed from the records: complaint reports,
 * devices (SzDeviceRoutes'), patrol tasks (SzPatrolRoutes') and the performance exam. The rivers are
 * SzPatrolRoutes' (/patorl/get_all_watername).
 */
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static localbackend.LocalBackend.fail;
import static localbackend.LocalBackend.now;
import static localbackend.LocalBackend.ok;
import static localbackend.LocalBackend.text;

class SzMonitoringRoutes {
    /** The readings a monitor point has, by the codes of the targets that judge them. */
    private static final List<String> READINGS = Arrays.asList("PH", "Temperature", "DO", "ORP", "TUR", "Conductivity", "COD", "NH4", "TP", "TN");
    private static final String[] EVENTS = {"second", "third", "fourth"};
    private final LocalBackend backend;
    private final JsonObject seed;

    SzMonitoringRoutes(LocalBackend backend) {
        this.backend = backend;
        seed = backend.seed;
        Map<String, LocalBackend.Route> routes = new LinkedHashMap<>();
        routes.put("/accident/get_all_firstevent", this::events);
        routes.put("/accident/get_firstevent", r -> found(find("emergencyEvents", "firsteventid", r.param("firsteventid")), "事件不存在"));
        routes.put("/accident/add_firstevent", this::saveEvent);
        for (String event : EVENTS) {
            routes.put("/accident/get_" + event + "event", r -> {
                JsonObject report = find(event + "Events", "firsteventid", r.param("firsteventid"));
                return ok(report == null ? JsonNull.INSTANCE : report);
            });
            routes.put("/accident/add_" + event + "event", r -> saveReport(event, r));
        }
        routes.put("/accident/update_knowledge", r -> update("knowledge", "id", r, "title", "title", "description"));
        routes.put("/accident/update_materialpoint", r -> update("materialPoints", "pointid", r, "pointname", "pointname", "linkman", "tel", "address", "memo"));
        routes.put("/auth/get_all_user", this::users);
        routes.put("/auth/update_user", this::saveUser);
        routes.put("/monitor/get_all_monitor", this::monitors);
        routes.put("/monitor/get_monitor", r -> found(withReading(find("monitors", "monitorId", r.param("monitorId"))), "监测点不存在"));
        routes.put("/monitor/get_monitor_history", r -> ok(readings(r.param("monitorId"), r.param("start_time"), r.param("end_time"))));
        routes.put("/monitor/add_monitor", this::addMonitor);
        routes.put("/monitor/get_all_monitortype", r -> page(filter("monitorTypes", r.param("keyword"), "", "", "monitorTypeName", "monitorTypeCode")));
        routes.put("/monitor/add_monitortype", this::saveType);
        routes.put("/monitor/get_all_monitorarm", r -> page(filter("monitorArms", r.param("keyword"), "monitorTypeId", r.param("monitorTypeId"), "monitorArmName", "monitorArmCode")));
        routes.put("/monitor/add_monitorarm", this::saveArm);
        routes.put("/monitor/delete_monitorarm", this::deleteArms);
        routes.put("/online/get_online_target", this::online);
        routes.put("/online/get_history", this::history);
        routes.put("/online/get_exception", r -> ok(exceptions(r.param("status"))));
        routes.put("/online/handle_exception", this::handle);
        routes.put("/statistics/report", this::reportStatistics);
        routes.put("/statistics/report_list", this::reportList);
        routes.put("/statistics/device_count", r -> deviceCount());
        routes.put("/statistics/device_list", r -> ok(where(facilityDevices(), "area_id", r.param("area_id"), "type_id", r.param("type_id"))));
        routes.put("/statistics/patrol", r -> patrol());
        routes.put("/statistics/exam_index", r -> exam());
        // One request at a time changes the records.
        routes.forEach((path, route) -> backend.route(path, request -> {
            synchronized (seed) {
                return route.handle(request);
            }
        }));
    }

    // ---------------------------------------------------------------- records



    private JsonObject find(String key, String field, String value) {
        for (JsonElement element : backend.table(key)) {
            if (text(element.getAsJsonObject(), field).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject found(JsonObject record, String missing) {
        return record == null ? fail(missing) : ok(record);
    }

    /** The records whose fields equal the given field, value pairs (an empty value matches all). */
    private static JsonArray where(JsonArray records, String... pairs) {
        JsonArray result = new JsonArray();
        for (JsonElement element : records) {
            boolean match = true;
            for (int i = 0; i < pairs.length; i += 2) {
                match &= pairs[i + 1].isEmpty() || text(element.getAsJsonObject(), pairs[i]).equals(pairs[i + 1]);
            }
            if (match) result.add(element);
        }
        return result;
    }

    /** The records of a field value (if given) whose named fields hold the keyword. */
    private JsonArray filter(String key, String keyword, String field, String value, String... fields) {
        JsonArray result = new JsonArray();
        for (JsonElement element : where(backend.table(key), field, value)) {
            for (String name : fields) {
                if (text(element.getAsJsonObject(), name).contains(keyword)) {
                    result.add(element);
                    break;
                }
            }
        }
        return result;
    }

    private static JsonObject page(JsonArray records) {
        JsonObject data = new JsonObject();
        data.add("data", records);
        data.addProperty("count", records.size());
        return ok(data);
    }

    private static JsonArray newestFirst(JsonArray records) {
        JsonArray result = new JsonArray();
        for (int i = records.size() - 1; i >= 0; i--) {
            result.add(records.get(i));
        }
        return result;
    }

    private static String nextId(JsonArray records, String field) {
        int max = 0;
        for (JsonElement element : records) {
            max = Math.max(max, Integer.parseInt(text(element.getAsJsonObject(), field)));
        }
        return String.valueOf(max + 1);
    }

    /** Copies the request's non-empty parameters of the given names into the record. */
    private static void copy(LocalBackend.Request request, JsonObject record, String... names) {
        for (String name : names) {
            if (!request.param(name).isEmpty()) {
                record.addProperty(name, request.param(name));
            }
        }
    }


    /** Whether a "yyyy-MM-dd HH:mm:ss" time lies in [start, end]; "" leaves an end open, a bare day ends at its last second. */
    private static boolean inRange(String time, String start, String end) {
        if (end.length() == 10) end += " 23:59:59";
        return time.compareTo(start) >= 0 && (end.isEmpty() || time.compareTo(end) <= 0);
    }

    /** Updates the record the id names with the given fields; the required one must not be empty. */
    private JsonObject update(String key, String idField, LocalBackend.Request request, String required, String... fields) {
        JsonObject record = find(key, idField, request.param(idField));
        if (record == null) return fail("记录不存在");
        if (request.param(required).isEmpty()) return fail("缺少" + required);
        copy(request, record, fields);
        return ok(record);
    }

    // ---------------------------------------------------------------- emergency

    private JsonObject events(LocalBackend.Request request) {
        return ok(newestFirst(filter("emergencyEvents", request.param("keyword"), "", "", "firsteventcontent", "firsteventspot", "firsteventtype")));
    }

    private static final String[] EVENT_FIELDS = {"firsteventcontent", "firsteventsource", "firsteventspot", "firsteventtime",
            "firsteventtype", "pollutant", "firsteventdesc"};

    /** action 1 reports a new event, action 2 changes the one firsteventid names. */
    private JsonObject saveEvent(LocalBackend.Request request) {
        if ("2".equals(request.param("action"))) {
            return update("emergencyEvents", "firsteventid", request, "firsteventcontent", EVENT_FIELDS);
        }
        if (request.param("firsteventcontent").isEmpty()) return fail("请输入事故名称");
        JsonObject event = new JsonObject();
        event.addProperty("firsteventid", nextId(backend.table("emergencyEvents"), "firsteventid"));
        copy(request, event, EVENT_FIELDS);
        copy(request, event, "userid");
        event.addProperty("createtime", now());
        backend.table("emergencyEvents").add(event);
        return ok(event);
    }

    /** action 1 adds the event's report of this kind (one each), action 2 changes the one its id names. */
    private JsonObject saveReport(String event, LocalBackend.Request request) {
        String id = event + "eventid";
        JsonArray reports = backend.table(event + "Events");
        String[] fields = request.params.keySet().stream().filter(name -> name.contains("event") || name.matches("disposition|plans|progress"))
                .filter(name -> !name.equals(id)).toArray(String[]::new);
        if ("2".equals(request.param("action"))) {
            return update(event + "Events", id, request, "firsteventid", fields);
        }
        if (find("emergencyEvents", "firsteventid", request.param("firsteventid")) == null) return fail("事件不存在");
        if (find(event + "Events", "firsteventid", request.param("firsteventid")) != null) return fail("该报告已上报");
        JsonObject report = new JsonObject();
        report.addProperty(id, nextId(reports, id));
        copy(request, report, fields);
        reports.add(report);
        return ok(report);
    }

    private JsonObject users(LocalBackend.Request request) {
        List<String> groups = Arrays.asList(request.param("groupids").split(","));
        JsonArray result = new JsonArray();
        for (JsonElement user : filter("emergencyUsers", request.param("keyword"), "", "", "username", "realname", "phone")) {
            if (groups.contains(text(user.getAsJsonObject(), "groupid"))) {
                JsonObject copy = user.getAsJsonObject().deepCopy();
                copy.remove("password");
                result.add(copy);
            }
        }
        return ok(result);
    }

    /** Changes the user the id names; a user without a known id is added (with a password of its own). */
    private JsonObject saveUser(LocalBackend.Request request) {
        JsonObject user = find("emergencyUsers", "id", request.param("id"));
        if (request.param("username").isEmpty()) return fail("请输入用户名");
        JsonObject same = find("emergencyUsers", "username", request.param("username"));
        if (same != null && same != user) return fail("用户名已存在");
        JsonObject group = find("userGroups", "id", request.param("groupid"));
        if (user == null) {
            if (group == null) return fail("请选择用户组");
            user = new JsonObject();
            user.addProperty("id", Integer.parseInt(nextId(backend.table("emergencyUsers"), "id")));
            user.addProperty("password", UUID.randomUUID().toString());
            backend.table("emergencyUsers").add(user);
        }
        copy(request, user, "username", "phone", "realname", "email", "valid_time");
        if (group != null) {
            user.add("groupid", group.get("id"));
            user.add("groups", group.get("name"));
        }
        return ok(JsonNull.INSTANCE);
    }

    // ---------------------------------------------------------------- monitoring

    /** The point with the values of its latest reading (a copy). */
    private JsonObject withReading(JsonObject point) {
        if (point == null) return null;
        JsonObject result = point.deepCopy();
        JsonArray readings = readings(text(point, "monitorId"), "", "");
        if (readings.size() > 0) {
            for (Map.Entry<String, JsonElement> entry : readings.get(readings.size() - 1).getAsJsonObject().entrySet()) {
                result.add(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /** A point's readings in a time range, oldest first. */
    private JsonArray readings(String monitorId, String start, String end) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : where(backend.table("monitorReadings"), "monitorId", monitorId)) {
            if (inRange(text(element.getAsJsonObject(), "time"), start, end)) result.add(element.getAsJsonObject());
        }
        result.sort((a, b) -> text(a, "time").compareTo(text(b, "time")));
        JsonArray array = new JsonArray();
        result.forEach(array::add);
        return array;
    }

    private JsonObject monitors(LocalBackend.Request request) {
        JsonArray result = new JsonArray();
        for (JsonElement point : filter("monitors", request.param("monitorName"), "", "", "monitorName")) {
            if (where(wrap(point), "monitorCode", request.param("monitorCode"), "monitorTypeid", request.param("monitorTypeid"),
                    "monitorStatus", request.param("monitorStatus"), "is_collect", request.param("is_collect")).size() > 0) {
                result.add(withReading(point.getAsJsonObject()));
            }
        }
        return ok(result);
    }

    private static JsonArray wrap(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private JsonObject addMonitor(LocalBackend.Request request) {
        for (String name : new String[]{"monitorName", "monitorCode", "monitorTypeid", "longitude", "latitude"}) {
            if (request.param(name).isEmpty()) return fail("缺少" + name);
        }
        if (find("monitors", "monitorCode", request.param("monitorCode")) != null) return fail("监测点代码已存在");
        if (find("monitorTypes", "monitorTypeId", request.param("monitorTypeid")) == null) return fail("监测点类型不存在");
        JsonObject point = new JsonObject();
        point.addProperty("monitorId", nextId(backend.table("monitors"), "monitorId"));
        copy(request, point, "monitorName", "monitorCode", "monitorTypeid", "is_collect");
        point.addProperty("longitude", Double.parseDouble(request.param("longitude")));
        point.addProperty("latitude", Double.parseDouble(request.param("latitude")));
        point.addProperty("monitorStatus", "正常");
        backend.table("monitors").add(point);
        return ok(point);
    }

    /** action 1 adds a type (its code unique), action 2 changes the one monitorTypeId names. */
    private JsonObject saveType(LocalBackend.Request request) {
        String[] fields = {"monitorTypeName", "monitorTypeCode", "monitorArmValues"};
        if ("2".equals(request.param("action"))) {
            JsonObject type = find("monitorTypes", "monitorTypeId", request.param("monitorTypeId"));
            if (type == null) return fail("记录不存在");
            copy(request, type, fields);
            type.addProperty("monitorArmValues", request.param("monitorArmValues"));
            return ok(type);
        }
        if (request.param("monitorTypeName").isEmpty() || request.param("monitorTypeCode").isEmpty()) return fail("存在必填项没有填写");
        if (find("monitorTypes", "monitorTypeCode", request.param("monitorTypeCode")) != null) return fail("类型代码已存在");
        JsonObject type = new JsonObject();
        type.addProperty("monitorTypeId", nextId(backend.table("monitorTypes"), "monitorTypeId"));
        type.addProperty("monitorArmValues", "");
        copy(request, type, fields);
        backend.table("monitorTypes").add(type);
        JsonObject reply = ok(type);
        reply.addProperty("msg", "添加成功");
        return reply;
    }

    /** action 1 adds a target, action 2 changes the one monitorArmId names; the upper limit is not below the lower. */
    private JsonObject saveArm(LocalBackend.Request request) {
        String[] fields = {"monitorArmName", "monitorArmCode", "monitorArmUnit", "toplimit", "downlimit", "monitorTypeId", "monitorTypeName"};
        for (String name : Arrays.copyOf(fields, 5)) {
            if (request.param(name).isEmpty()) return fail("存在必填项没有填写");
        }
        if (Double.parseDouble(request.param("toplimit")) < Double.parseDouble(request.param("downlimit"))) return fail("上限值小于下限值");
        JsonObject arm = find("monitorArms", "monitorArmId", request.param("monitorArmId"));
        if ("2".equals(request.param("action"))) {
            if (arm == null) return fail("记录不存在");
        } else {
            arm = new JsonObject();
            arm.addProperty("monitorArmId", nextId(backend.table("monitorArms"), "monitorArmId"));
            backend.table("monitorArms").add(arm);
        }
        copy(request, arm, fields);
        return ok(arm);
    }

    private JsonObject deleteArms(LocalBackend.Request request) {
        List<String> ids = Arrays.asList(request.param("ids").split(","));
        JsonArray arms = backend.table("monitorArms");
        int before = arms.size();
        for (int i = arms.size() - 1; i >= 0; i--) {
            if (ids.contains(text(arms.get(i).getAsJsonObject(), "monitorArmId"))) arms.remove(i);
        }
        return arms.size() < before ? ok(JsonNull.INSTANCE) : fail("记录不存在");
    }

    /** Each point (of the monitorCode, if given) with its latest reading as indicators: one per target of a code it reads. */
    private JsonObject online(LocalBackend.Request request) {
        JsonArray result = new JsonArray();
        for (JsonElement element : where(backend.table("monitors"), "monitorCode", request.param("monitorCode"))) {
            JsonObject point = withReading(element.getAsJsonObject());
            JsonObject station = new JsonObject();
            station.add("monitorId", point.get("monitorId"));
            station.add("monitorCode", point.get("monitorCode"));
            station.add("stationName", point.get("monitorName"));
            station.add("river", point.get("river"));
            station.addProperty("timeStamp", text(point, "time"));
            JsonArray indicators = new JsonArray();
            for (JsonElement armElement : backend.table("monitorArms")) {
                JsonObject arm = armElement.getAsJsonObject();
                if (point.has(text(arm, "monitorArmCode")) && READINGS.contains(text(arm, "monitorArmCode"))) {
                    JsonObject indicator = new JsonObject();
                    indicator.add("indicatorTypeId", arm.get("monitorArmId"));
                    indicator.add("indicatorName", arm.get("monitorArmCode"));
                    indicator.add("indicatorValue", point.get(text(arm, "monitorArmCode")));
                    indicator.add("upperLimit", arm.get("toplimit"));
                    indicator.add("lowerLimit", arm.get("downlimit"));
                    indicators.add(indicator);
                }
            }
            station.add("indicators", indicators);
            result.add(station);
        }
        return ok(result);
    }

    private JsonObject history(LocalBackend.Request request) {
        JsonObject result = new JsonObject();
        List<String> series = Arrays.asList("time", "PH", "DO", "ORP", "Temperature");
        series.forEach(name -> result.add(name, new JsonArray()));
        for (JsonElement reading : readings(request.param("monitorId"), request.param("start_time"), request.param("end_time"))) {
            for (String name : series) {
                JsonElement value = reading.getAsJsonObject().get(name);
                result.getAsJsonArray(name).add(value == null ? new JsonPrimitive(0) : value);
            }
        }
        return ok(result);
    }

    /** Every reading outside a target's limits, newest first, of a status: "0" pending, "1" handled, "" all. */
    private JsonArray exceptions(String status) {
        JsonObject handled = seed.has("handledExceptions") ? seed.getAsJsonObject("handledExceptions") : new JsonObject();
        JsonArray result = new JsonArray();
        for (JsonElement readingElement : newestFirst(backend.table("monitorReadings"))) {
            JsonObject reading = readingElement.getAsJsonObject();
            JsonObject point = find("monitors", "monitorId", text(reading, "monitorId"));
            for (JsonElement armElement : backend.table("monitorArms")) {
                JsonObject arm = armElement.getAsJsonObject();
                String code = text(arm, "monitorArmCode");
                if (!reading.has(code) || !READINGS.contains(code)) continue;
                double value = reading.get(code).getAsDouble();
                if (value <= arm.get("toplimit").getAsDouble() && value >= arm.get("downlimit").getAsDouble()) continue;
                String id = text(reading, "monitorId") + "_" + text(reading, "time") + "_" + text(arm, "monitorArmId");
                JsonObject exception = new JsonObject();
                exception.addProperty("id", id);
                exception.addProperty("monitorName", point == null ? "" : text(point, "monitorName"));
                exception.addProperty("indicatorName", code);
                exception.add("indicatorValue", reading.get(code));
                exception.add("upperLimit", arm.get("toplimit"));
                exception.add("lowerLimit", arm.get("downlimit"));
                exception.add("time", reading.get("time"));
                exception.addProperty("status", handled.has(id) ? 1 : 0);
                if (handled.has(id)) exception.add("handleTime", handled.get(id));
                if (status.isEmpty() || status.equals(text(exception, "status"))) result.add(exception);
            }
        }
        return result;
    }

    private JsonObject handle(LocalBackend.Request request) {
        String id = request.param("id");
        if (exception(id) == null) return fail("异常不存在");
        if (!seed.has("handledExceptions")) seed.add("handledExceptions", new JsonObject());
        JsonObject handled = seed.getAsJsonObject("handledExceptions");
        if (handled.has(id)) return fail("该异常已处理");
        handled.addProperty(id, now());
        return ok(JsonNull.INSTANCE);
    }

    private JsonObject exception(String id) {
        for (JsonElement exception : exceptions("")) {
            if (text(exception.getAsJsonObject(), "id").equals(id)) return exception.getAsJsonObject();
        }
        return null;
    }

    // ---------------------------------------------------------------- statistics

    /** The complaint reports about a river in a time range, newest first. */
    private JsonArray reports(LocalBackend.Request request) {
        JsonArray result = new JsonArray();
        for (JsonElement report : newestFirst(where(backend.table("complaintReports"), "water_id", request.param("water_id")))) {
            if (inRange(text(report.getAsJsonObject(), "createtime"), request.param("start_time"), request.param("end_time"))) result.add(report);
        }
        return result;
    }

    private JsonObject reportStatistics(LocalBackend.Request request) {
        JsonArray reports = reports(request);
        int handled = where(reports, "status", "5").size();
        int unanswered = where(reports, "status", "1").size();
        JsonObject info = new JsonObject();
        info.addProperty("message_count", reports.size());
        info.addProperty("handled_count", handled);
        info.addProperty("replied_count", reports.size() - unanswered);
        info.addProperty("completed_rate", reports.size() == 0 ? 0 : (float) handled / reports.size());
        info.add("report_way_count_list", shares(reports, "report_way", "report_way", "way_scale"));
        info.add("report_type_count_list", shares(reports, "message_type", "type_name", "type_scale"));
        return ok(info);
    }

    /** Each value of a field (as nameKey) with the share of the reports that have it (as scaleKey). */
    private static JsonArray shares(JsonArray reports, String field, String nameKey, String scaleKey) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonElement report : reports) {
            counts.merge(text(report.getAsJsonObject(), field), 1, Integer::sum);
        }
        JsonArray result = new JsonArray();
        counts.forEach((value, count) -> {
            JsonObject share = new JsonObject();
            share.addProperty(nameKey, value);
            share.addProperty(scaleKey, (float) count / reports.size());
            result.add(share);
        });
        return result;
    }

    private JsonObject reportList(LocalBackend.Request request) {
        String status = request.param("status");
        JsonArray reports = where(reports(request), "status", "-1".equals(status) ? "" : status);
        JsonArray result = new JsonArray();
        int limit = request.param("limit").isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(request.param("limit"));
        for (int i = 0; i < Math.min(limit, reports.size()); i++) {
            result.add(reports.get(i));
        }
        return ok(result);
    }

    private JsonObject deviceCount() {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement element : facilityDevices()) {
            JsonObject device = element.getAsJsonObject();
            JsonObject group = groups.computeIfAbsent(text(device, "area_id") + "/" + text(device, "type_id"), key -> {
                JsonObject count = new JsonObject();
                for (String name : new String[]{"area_id", "area_name", "type_id", "type_name"}) {
                    count.add(name, device.get(name));
                }
                count.addProperty("count", 0);
                return count;
            });
            group.addProperty("count", group.get("count").getAsInt() + 1);
        }
        JsonArray result = new JsonArray();
        groups.values().forEach(result::add);
        return ok(result);
    }

    /** Each device (SzDeviceRoutes' records) with the area and type of its facility. */
    private JsonArray facilityDevices() {
        JsonArray result = new JsonArray();
        for (JsonElement element : backend.table("devices")) {
            JsonObject device = element.getAsJsonObject().deepCopy();
            JsonObject facility = find("facilities", "id", text(device, "facility_id"));
            device.add("area_id", facility.get("area_id"));
            device.add("area_name", find("areas", "id", text(facility, "area_id")).get("name"));
            device.add("type_id", facility.get("type_id"));
            device.add("type_name", facility.get("type_name"));
            result.add(device);
        }
        return result;
    }

    /**
     * The patrol tasks (SzPatrolRoutes' records): how many are finished (3) and under way (2), their
     * points, the points punched or reported, and the point reports that found a problem (an item in
     * situation 2).
     */
    private JsonObject patrol() {
        JsonObject info = new JsonObject();
        JsonArray tasks = backend.table("patrolTasks");
        info.addProperty("task_count", tasks.size());
        info.addProperty("finished_count", where(tasks, "status", "3").size());
        info.addProperty("ongoing_count", where(tasks, "status", "2").size());
        int points = 0, punched = 0, problems = 0;
        for (JsonElement task : tasks) {
            points += task.getAsJsonObject().getAsJsonArray("points").size();
            punched += task.getAsJsonObject().has("done") ? task.getAsJsonObject().getAsJsonObject("done").size() : 0;
        }
        for (JsonElement report : backend.table("patrolReports")) {
            boolean problem = false;
            for (String items : new String[]{"devices", "surroundings"}) {
                problem |= where(report.getAsJsonObject().getAsJsonArray(items), "situation", "2").size() > 0;
            }
            problems += problem ? 1 : 0;
        }
        info.addProperty("point_count", points);
        info.addProperty("punched_count", punched);
        info.addProperty("problem_count", problems);
        return ok(info);
    }

    /** Each index is measured at the mean of the points' latest readings of its code, and scores in full within its target's limits. */
    private JsonObject exam() {
        JsonArray types = new JsonArray();
        for (JsonElement typeElement : backend.table("examIndexes")) {
            JsonObject type = typeElement.getAsJsonObject();
            JsonArray indexes = new JsonArray();
            for (JsonElement indexElement : type.getAsJsonArray("indexes")) {
                JsonObject index = indexElement.getAsJsonObject();
                String code = text(index, "code");
                double sum = 0;
                int n = 0;
                for (JsonElement point : backend.table("monitors")) {
                    JsonObject latest = withReading(point.getAsJsonObject());
                    if (latest.has(code)) {
                        sum += latest.get(code).getAsDouble();
                        n++;
                    }
                }
                JsonObject arm = find("monitorArms", "monitorArmCode", code);
                double mean = n == 0 ? 0 : sum / n;
                boolean within = n > 0 && arm != null && mean <= arm.get("toplimit").getAsDouble() && mean >= arm.get("downlimit").getAsDouble();
                JsonObject result = new JsonObject();
                result.addProperty("index_id", text(index, "index_id"));
                result.addProperty("index_name", text(index, "index_name"));
                result.add("index_type_name", type.get("type_name"));
                result.addProperty("arm_value", String.format("%.2f", mean));
                result.add("unit", index.get("unit"));
                result.addProperty("score", within ? text(index, "full_score") : "0");
                result.addProperty("uuid", text(type, "type_name") + "/" + text(index, "index_id"));
                indexes.add(result);
            }
            JsonObject result = new JsonObject();
            result.add("type_name", type.get("type_name"));
            result.add("type_weight", type.get("type_weight"));
            result.add("index_list", indexes);
            types.add(result);
        }
        JsonObject data = new JsonObject();
        data.add("data", types);
        return ok(data);
    }
}
