/*
 * Part of the local backend (see LocalBackend): the suzhou server's routes for devices (install,
 * acceptance, repair, fault statistics, patrol and repair orders), facilities (the river → area →
 * facility → device chain, issue reports and the work orders they open, the facility map), water
 * plants and pump stations (lists, histories, alarms). The photos that reports upload are kept by
 * FileRoutes. Records live in the edition's seed, changed in place. The uploads need a token that
 * login gave out.
 */
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static localbackend.LocalBackend.containing;
import static localbackend.LocalBackend.fail;
import static localbackend.LocalBackend.now;
import static localbackend.LocalBackend.ok;
import static localbackend.LocalBackend.text;
import static localbackend.LocalBackend.where;

class SzDeviceRoutes {
    private static final String[] PURCHASE = {"deviceID", "deviceName", "supplyCorp", "supplyMan", "supplyTel", "purchaseDepart",
            "purchaseMan", "purchaseTel", "purchaseTime", "groupid", "userid"};
    private static final String[] CHECK = {"deviceID", "deviceName", "accepter", "accepterTel", "installMan", "installTel", "groupid", "userid"};
    private static final String[] FIX = {"deviceID", "deviceName", "fixMan", "fixTel", "charge", "chargeTel", "groupid", "userid"};

    private final LocalBackend backend;
    private final JsonObject seed;
    private final FileRoutes files;

    SzDeviceRoutes(LocalBackend backend, FileRoutes files) {
        this.backend = backend;
        seed = backend.seed;
        this.files = files;
        // 设备: 采购/安装, 验收, 维修
        backend.route("/device/add_install", r -> add(r, "purchases", "purchaseId", PURCHASE, null));
        backend.route("/device/add_purchase", r -> add(r, "purchases", "purchaseId", PURCHASE, null));
        backend.route("/device/get_install", r -> ok(containing(backend.table("purchases"), r, "deviceID", "deviceName", "supplyCorp")));
        backend.route("/device/get_install_by_id", r -> one("purchases", "purchaseId", r.param("id")));
        backend.route("/device/delete_install", r -> delete("purchases", "purchaseId", r.param("ids")));
        backend.route("/device/add_check", r -> add(r, "checks", "checkId", CHECK, null));
        backend.route("/device/get_check", r -> ok(containing(backend.table("checks"), r, "deviceID", "deviceName", "accepter")));
        backend.route("/device/delete_check", r -> delete("checks", "checkId", r.param("ids")));
        backend.route("/device/add_fix", r -> add(r, "fixes", "fixId", FIX, "fixTime"));
        backend.route("/device/get_fix", r -> ok(containing(backend.table("fixes"), r, "deviceID", "deviceName", "fixMan", "charge")));
        backend.route("/device/get_fix_by_id", r -> one("fixes", "fixId", r.param("id")));
        backend.route("/device/delete_fix", r -> delete("fixes", "fixId", r.param("ids")));
        backend.route("/device/get_fault_statics", r -> ok(containing(faults(), r, "deviceName", "supplyCorp", "charge")));
        backend.route("/device/get_fault_by_id", r -> find(faults(), "questionId", r.param("id")));
        // 设备巡检工单, 维修单
        backend.route("/device/get_patrol_orders", r -> ok(containing(backend.table("devicePatrolOrders"), r, "userid")));
        backend.route("/device/get_patrol_order", r -> one("devicePatrolOrders", "planID", r.param("id")));
        backend.route("/device/add_repair_report", backend.authed(this::repairReport));
        backend.route("/device/get_repair_order", r -> one("repairOrders", "fix_id", r.param("id")));
        // 河道 (SzPatrolRoutes: /patorl/get_all_watername) → 区域 → 设施 → 设备, 问题上报, 工单
        backend.route("/patorl/get_area_by_watername", r -> ok(where(backend.table("areas"), "water_id", r.param("water_id"))));
        backend.route("/patorl/get_facility_by_area", r -> ok(where(backend.table("facilities"), "area_id", r.param("area_id"))));
        backend.route("/patorl/get_device_by_facility", this::devicesOfFacility);
        backend.route("/patorl/add_issue_report", backend.authed(this::issueReport));
        backend.route("/device/query", this::queryDevices);
        backend.route("/order/get_orders", this::orders);
        backend.route("/order/get_order_by_id", this::order);
        backend.route("/order/accept", r -> progress(r, 2, 3));
        backend.route("/order/complete", backend.authed(r -> progress(r, 3, 5)));
        backend.route("/facility/get_map_features", r -> ok(seed.get("mapFeatures")));
        // 水厂, 泵站
        backend.route("/factory/get_water_list", r -> ok(backend.table("waterPlants")));
        backend.route("/factory/get_pump_list", r -> ok(backend.table("pumps")));
        backend.route("/factory/get_water_history", r -> ok(history("waterHistory", r)));
        backend.route("/factory/get_pump_history", r -> ok(history("pumpHistory", r)));
        backend.route("/factory/get_water_alarm", r -> ok(backend.table("waterAlarms")));
        backend.route("/factory/get_pump_alarm", r -> ok(backend.table("pumpAlarms")));
    }






    /** The records whose id is in the comma-separated list. */
    private static JsonArray byIds(JsonArray records, String idField, String ids) {
        List<String> wanted = Arrays.asList(ids.split(","));
        JsonArray kept = new JsonArray();
        for (JsonElement element : records) {
            if (wanted.contains(text(element.getAsJsonObject(), idField))) {
                kept.add(element);
            }
        }
        return kept;
    }

    private static JsonObject find(JsonArray records, String idField, String id) {
        JsonArray found = where(records, idField, id);
        return found.size() == 0 ? fail("记录不存在") : ok(found.get(0));
    }

    private JsonObject one(String key, String idField, String id) {
        return find(backend.table(key), idField, id);
    }

    private String nextId(String key, String idField) {
        int max = 0;
        for (JsonElement element : backend.table(key)) {
            try {
                max = Math.max(max, Integer.parseInt(text(element.getAsJsonObject(), idField)));
            } catch (NumberFormatException ignored) {
                // a typed id such as a purchase number
            }
        }
        return String.valueOf(max + 1);
    }

    /**
     * action 1 adds a record of the fields (the id given under idField, or the next number), action 2
     * changes the record with that id. timeField, if any, gets the time of the change.
     */
    private JsonObject add(LocalBackend.Request r, String key, String idField, String[] fields, String timeField) {
        if (r.param("deviceID").isEmpty() || r.param("deviceName").isEmpty()) {
            return fail("请填写设备编号和设备名称");
        }
        String id = r.param(idField);
        JsonArray existing = where(backend.table(key), idField, id);
        JsonObject record;
        if (r.param("action").equals("2")) {
            if (existing.size() == 0) {
                return fail("记录不存在");
            }
            record = existing.get(0).getAsJsonObject();
        } else {
            if (existing.size() > 0) {
                return fail("编号已存在");
            }
            record = new JsonObject();
            record.addProperty(idField, id.isEmpty() ? nextId(key, idField) : id);
            backend.table(key).add(record);
        }
        for (String field : fields) {
            record.addProperty(field, r.param(field));
        }
        if (timeField != null) {
            record.addProperty(timeField, now());
        }
        return ok(record.get(idField));
    }

    private JsonObject delete(String key, String idField, String ids) {
        JsonArray gone = byIds(backend.table(key), idField, ids);
        for (JsonElement element : gone) {
            backend.table(key).remove(element);
        }
        return gone.size() == 0 ? fail("记录不存在") : ok(new JsonPrimitive(gone.size()));
    }

    /**
     * 故障统计: a row per repair (its id is the question id) with the device's supplier from its
     * purchase record, how often the device was repaired and its share of all repairs (percent).
     */
    private JsonArray faults() {
        JsonArray fixes = backend.table("fixes");
        JsonArray rows = new JsonArray();
        for (JsonElement element : fixes) {
            JsonObject fix = element.getAsJsonObject();
            int count = where(fixes, "deviceID", text(fix, "deviceID")).size();
            JsonArray purchase = where(backend.table("purchases"), "deviceID", text(fix, "deviceID"));
            JsonObject row = new JsonObject();
            row.addProperty("questionId", text(fix, "fixId"));
            row.addProperty("deviceName", text(fix, "deviceName"));
            row.addProperty("createtime", text(fix, "fixTime"));
            row.addProperty("supplyCorp", purchase.size() == 0 ? "" : text(purchase.get(0).getAsJsonObject(), "supplyCorp"));
            row.addProperty("supplyTel", purchase.size() == 0 ? "" : text(purchase.get(0).getAsJsonObject(), "supplyTel"));
            row.addProperty("repairCount", String.valueOf(count));
            row.addProperty("repairRate", (100 * count / fixes.size()) + "%");
            row.addProperty("charge", text(fix, "charge"));
            row.addProperty("chargeTel", text(fix, "chargeTel"));
            rows.add(row);
        }
        return rows;
    }

    /** Keeps the photos (FileRoutes) under new unique names, which it returns as a JSON array. */
    private JsonArray store(LocalBackend.Request r) {
        JsonArray names = new JsonArray();
        for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
            names.add(files.keep(file));
        }
        return names;
    }

    /** 设备维修上报: files a repair order waiting for repair. */
    private JsonObject repairReport(LocalBackend.Request r) {
        if (r.param("deviceName").isEmpty()) {
            return fail("请填写设备名称");
        }
        JsonObject order = new JsonObject();
        order.addProperty("fix_id", nextId("repairOrders", "fix_id"));
        order.addProperty("fixName", r.param("deviceMan"));
        order.addProperty("equipName", r.param("deviceName"));
        order.addProperty("address", r.param("address"));
        order.addProperty("fixContent", r.param("deviceDesc"));
        order.addProperty("troubleType", r.param("deviceType"));
        order.addProperty("deviceWay", r.param("deviceWay"));
        order.addProperty("deviceReason", r.param("deviceReason"));
        order.addProperty("scanTime", "");
        order.addProperty("publishTime", now());
        order.addProperty("status", "待维修");
        order.add("pics", store(r));
        backend.table("repairOrders").add(order);
        return ok(order.get("fix_id"));
    }

    /** Each device as the app reads it: {device_info: its JSON as a string}. */
    private JsonObject devicesOfFacility(LocalBackend.Request r) {
        JsonArray result = new JsonArray();
        for (JsonElement element : where(backend.table("devices"), "facility_id", r.param("facility_id"))) {
            if (text(element.getAsJsonObject(), "facility_type_id").equals(r.param("facility_type_id"))) {
                JsonObject wrapped = new JsonObject();
                wrapped.addProperty("device_info", element.toString());
                result.add(wrapped);
            }
        }
        return ok(result);
    }

    /** The devices whose name or code contains the text, with their facility, area and river names. */
    private JsonObject queryDevices(LocalBackend.Request r) {
        JsonArray result = new JsonArray();
        for (JsonElement element : backend.table("devices")) {
            JsonObject device = element.getAsJsonObject();
            if (!text(device, "name").contains(r.param("name")) && !text(device, "code").contains(r.param("name"))) {
                continue;
            }
            JsonObject row = device.deepCopy();
            JsonObject facility = first("facilities", "id", text(device, "facility_id"));
            JsonObject area = first("areas", "id", text(facility, "area_id"));
            row.addProperty("facility_name", text(facility, "name"));
            row.addProperty("area_name", text(area, "name"));
            row.addProperty("water_name", text(first("rivers", "id", text(area, "water_id")), "name"));
            result.add(row);
        }
        return ok(result);
    }

    private JsonObject first(String key, String field, String value) {
        JsonArray found = where(backend.table(key), field, value);
        return found.size() == 0 ? new JsonObject() : found.get(0).getAsJsonObject();
    }

    /** 问题上报: opens a work order (设备上报, waiting to be taken) for the device, with the photos. */
    private JsonObject issueReport(LocalBackend.Request r) {
        JsonObject device = first("devices", "id", r.param("id"));
        if (device.size() == 0 || !text(device, "code").equals(r.param("code"))) {
            return fail("设备不存在");
        }
        if (r.param("remark").isEmpty() || r.files.isEmpty()) {
            return fail("请填写问题描述并上传照片");
        }
        String id = nextId("orders", "id");
        JsonObject order = new JsonObject();
        order.addProperty("id", Integer.parseInt(id));
        order.addProperty("code", "YW" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
        order.addProperty("name", text(device, "name") + "问题上报");
        order.addProperty("commit_user_id", r.param("userid"));
        order.addProperty("userid", r.param("userid"));
        order.addProperty("createtime", now());
        order.addProperty("situation_type_id", 3);
        order.addProperty("progress", 2);
        order.addProperty("device_id", text(device, "id"));
        order.addProperty("explain", r.param("remark"));
        order.add("pics", store(r));
        backend.table("orders").add(order);
        return ok(order.get("code"));
    }

    /** The user's orders (everyone's without a user), "todo" = not yet completed, "done" = completed, no status = all; newest first. */
    private JsonObject orders(LocalBackend.Request r) {
        JsonArray result = new JsonArray();
        for (JsonElement element : containing(backend.table("orders"), r, "userid")) {
            boolean done = element.getAsJsonObject().get("progress").getAsInt() == 5;
            if (r.param("status").isEmpty() || done == r.param("status").equals("done")) {
                result.add(element);
            }
        }
        JsonArray newest = new JsonArray();
        for (int i = result.size() - 1; i >= 0; i--) {
            newest.add(result.get(i));
        }
        return ok(newest);
    }

    /** One order as its detail screens read it: {order_description, order_detail}, picture lists as JSON text. */
    private JsonObject order(LocalBackend.Request r) {
        JsonObject order = first("orders", "id", r.param("id"));
        if (order.size() == 0) {
            return fail("工单不存在");
        }
        JsonObject description = new JsonObject();
        for (String field : Arrays.asList("id", "code", "name", "createtime", "situation_type_id", "progress", "description", "complete_remark")) {
            description.add(field, order.get(field));
        }
        description.addProperty("level", order.has("level") ? order.get("level").getAsInt() : 1);
        if (order.has("complete_pics")) {
            description.addProperty("complete_pics", order.get("complete_pics").toString());
        }
        JsonObject device = first("devices", "id", text(order, "device_id"));
        JsonObject facility = first("facilities", "id", text(device, "facility_id"));
        JsonObject detail = new JsonObject();
        detail.addProperty("device_name", text(device, "name"));
        detail.addProperty("facility_name", text(facility, "name"));
        detail.addProperty("water_name", text(first("rivers", "id", text(first("areas", "id", text(facility, "area_id")), "water_id")), "name"));
        for (String field : Arrays.asList("explain", "situation_remark", "monitor_index_name", "warning_indicator_value")) {
            detail.add(field, order.get(field));
        }
        String pics = order.has("pics") ? order.get("pics").toString() : "[]";
        detail.addProperty("pics", pics);
        detail.addProperty("situation_pics", pics);
        JsonObject info = new JsonObject();
        info.add("order_description", description);
        info.add("order_detail", detail);
        return ok(info);
    }

    /** Moves an order from one progress to the next; completing it needs the remark, and keeps the photos sent with it. */
    private JsonObject progress(LocalBackend.Request r, int from, int to) {
        JsonObject order = first("orders", "id", r.param("id"));
        if (order.size() == 0 || order.get("progress").getAsInt() != from) {
            return fail("工单状态已改变");
        }
        if (to == 5) {
            if (r.param("complete_remark").isEmpty()) {
                return fail("请填写现场问题");
            }
            order.addProperty("complete_remark", r.param("complete_remark"));
            order.add("complete_pics", store(r));
        }
        order.addProperty("progress", to);
        return ok(order.get("code"));
    }

    /** The readings of one plant or station (by "id"), between the days start and end when given. */
    private JsonArray history(String key, LocalBackend.Request r) {
        JsonArray result = new JsonArray();
        for (JsonElement element : where(backend.table(key), "station_id", r.param("id"))) {
            String time = text(element.getAsJsonObject(), "time_current");
            if ((r.param("start").isEmpty() || time.compareTo(r.param("start")) >= 0)
                    && (r.param("end").isEmpty() || time.compareTo(r.param("end") + " 23:59:59") <= 0)) {
                result.add(element);
            }
        }
        return result;
    }
}
