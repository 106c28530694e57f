/*
 * The local backend's suzhou routes for mobile patrol (tasks, their points and point reports, patrol
 * problems, river-chief patrols) and rivers (green-planting and cleaning work orders with their
 * feedback, river patrol orders, their route contents and problem reports), and the photo upload
 * /tools/upload (photos kept by FileRoutes, which serves them at /tools/showpic). Records are the
 * seed's patrol*, rivers, greenOrders, clearOrders, patrolOrders and orderContents, changed in place.
 * The uploads (the photo upload, and the feedback and reports posted with photos) need a login's token.
 */
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static localbackend.LocalBackend.containing;
import static localbackend.LocalBackend.fail;
import static localbackend.LocalBackend.now;
import static localbackend.LocalBackend.ok;
import static localbackend.LocalBackend.where;

class SzPatrolRoutes {
    private final JsonArray tasks;
    private final JsonArray points;
    private final JsonArray reports;
    private final JsonArray rivers;
    private final JsonArray riverPatrols = new JsonArray();
    private final JsonArray greenOrders;
    private final JsonArray clearOrders;
    private final JsonArray patrolOrders;
    private final JsonArray orderContents;
    private final JsonArray solutions = new JsonArray();
    private final JsonArray patrolReports = new JsonArray();
    private final FileRoutes files;

    SzPatrolRoutes(LocalBackend backend, FileRoutes files) {
        this.files = files;
        JsonObject seed = backend.seed;
        tasks = seed.getAsJsonArray("patrolTasks");
        points = seed.getAsJsonArray("patrolPoints");
        reports = seed.getAsJsonArray("patrolReports");
        rivers = seed.getAsJsonArray("rivers");
        greenOrders = seed.getAsJsonArray("greenOrders");
        clearOrders = seed.getAsJsonArray("clearOrders");
        patrolOrders = seed.getAsJsonArray("patrolOrders");
        orderContents = seed.getAsJsonArray("orderContents");

        backend.route("/patorl/get_task_list", this::taskList);
        backend.route("/patorl/receive_task", this::receiveTask);
        backend.route("/patorl/get_task_info", r -> task(r, "id", t -> ok(taskView(t))));
        backend.route("/patorl/get_task_points", r -> task(r, "task_id", t -> ok(taskPoints(t))));
        backend.route("/patorl/punch_card", r -> task(r, "task_id", t -> punchCard(t, r.param("point_id"))));
        backend.route("/patorl/submit_task", r -> task(r, "task_id", this::submitTask));
        backend.route("/patorl/get_point_devices", this::pointDevices);
        backend.route("/patorl/get_point_report", this::pointReport);
        backend.route("/patorl/report_point", r -> task(r, "task_id", t -> reportPoint(t, r)));
        backend.route("/patorl/get_problem_list", r -> ok(problems()));
        backend.route("/patorl/get_all_watername", r -> ok(object("data", rivers)));
        backend.route("/patorl/get_patrol_info", r -> ok(where(riverPatrols, "pointid", r.param("id"))));
        backend.route("/patorl/add_patrol_info", this::addRiverPatrol);

        backend.route("/patorl/get_all_green_order", r -> ok(containing(greenOrders, r, "greename", "status", "place", "greenchargename", "isbroken", "userid")));
        backend.route("/patorl/get_green_order", r -> one(greenOrders, "greenid", r.param("greenid")));
        backend.route("/patorl/add_green_order", this::addGreenOrder);
        backend.route("/patorl/add_green_solution", backend.authed(r -> addWithPhotos(solutions, r, "green")));
        backend.route("/patorl/get_all_clear_order", r -> ok(containing(clearOrders, r, "name", "status", "place", "chargename")));
        backend.route("/patorl/get_clear_order", r -> one(clearOrders, "id", r.param("id")));
        backend.route("/patorl/add_clear_solution", backend.authed(r -> addWithPhotos(solutions, r, "clear")));
        backend.route("/patorl/add_patrol_order", this::addPatrolOrder);
        backend.route("/patorl/get_patrol_order", r -> one(patrolOrders, "patrol_order_id", r.param("orderid")));
        backend.route("/patorl/get_order_content", this::orderContents);
        backend.route("/patorl/add_patrol_report", backend.authed(r -> addWithPhotos(patrolReports, r, "patrol")));

        backend.route("/tools/upload", backend.authed(r -> ok(new JsonPrimitive(store(r).get(0)))));
    }

    private interface TaskAction {
        JsonObject act(JsonObject task) throws Exception;
    }

    /** Runs action on the task whose id is the param idKey, under a lock: records change in place. */
    private synchronized JsonObject task(LocalBackend.Request request, String idKey, TaskAction action) throws Exception {
        JsonObject task = find(tasks, "id", request.param(idKey));
        return task == null ? fail("任务不存在") : action.act(task);
    }

    /** GET page (from 1), limit, name (part of it), status (none: any) → {count, data}. */
    private synchronized JsonObject taskList(LocalBackend.Request request) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : tasks) {
            JsonObject task = element.getAsJsonObject();
            if ((request.param("status").isEmpty() || task.get("status").getAsString().equals(request.param("status")))
                    && task.get("name").getAsString().contains(request.param("name"))) {
                matching.add(task);
            }
        }
        int limit = Integer.parseInt(request.param("limit"));
        int from = (Integer.parseInt(request.param("page")) - 1) * limit;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + limit, matching.size()); i++) {
            page.add(taskView(matching.get(i)));
        }
        JsonObject data = object("data", page);
        data.addProperty("count", matching.size());
        return ok(data);
    }

    /** POST id: a task not started (1) goes in progress (2). */
    private synchronized JsonObject receiveTask(LocalBackend.Request request) {
        JsonObject task = find(tasks, "id", request.param("id"));
        if (task == null || task.get("status").getAsInt() != 1) {
            return fail(task == null ? "任务不存在" : "任务已接单");
        }
        task.addProperty("status", 2);
        return ok(null);
    }

    private JsonObject taskView(JsonObject task) {
        JsonObject view = task.deepCopy();
        view.remove("points");
        view.remove("done");
        int done = 0;
        JsonArray taskPoints = taskPoints(task);
        for (JsonElement point : taskPoints) {
            done += point.getAsJsonObject().get("status").getAsInt() == 3 ? 1 : 0;
        }
        view.addProperty("complete_percent", taskPoints.size() == 0 ? 0 : done / (float) taskPoints.size());
        view.addProperty("progress", done + "/" + taskPoints.size());
        return view;
    }

    /** The task's points in route order, each with its state in this task: 1 to do, 2 punched, 3 reported. */
    private JsonArray taskPoints(JsonObject task) {
        JsonArray list = new JsonArray();
        for (JsonElement id : task.getAsJsonArray("points")) {
            JsonObject point = find(points, "point_id", id.getAsString());
            JsonObject view = new JsonObject();
            for (String key : Arrays.asList("point_id", "name", "longitude", "latitude")) {
                view.add(key, point.get(key));
            }
            view.addProperty("status", pointStatus(task, id.getAsInt()));
            list.add(view);
        }
        return list;
    }

    private static int pointStatus(JsonObject task, int pointId) {
        JsonObject done = task.has("done") ? task.getAsJsonObject("done") : new JsonObject();
        return done.has(String.valueOf(pointId)) ? done.get(String.valueOf(pointId)).getAsInt() : 1;
    }

    private static void setPointStatus(JsonObject task, String pointId, int status) {
        if (!task.has("done")) {
            task.add("done", new JsonObject());
        }
        task.getAsJsonObject("done").addProperty(pointId, status);
    }

    private static boolean hasPoint(JsonObject task, String pointId) {
        for (JsonElement id : task.getAsJsonArray("points")) {
            if (id.getAsString().equals(pointId)) {
                return true;
            }
        }
        return false;
    }

    /** A task in progress: a point to do is punched, and the first punch starts the task's clock. */
    private JsonObject punchCard(JsonObject task, String pointId) {
        if (task.get("status").getAsInt() != 2 || !hasPoint(task, pointId)) {
            return fail(task.get("status").getAsInt() != 2 ? "任务未在进行中" : "不是本任务的巡检点");
        }
        if (pointStatus(task, Integer.parseInt(pointId)) == 1) {
            setPointStatus(task, pointId, 2);
        }
        if (!task.has("real_start_time")) {
            task.addProperty("real_start_time", now());
        }
        return okMsg(null, "打卡成功");
    }

    /** A task in progress whose points are all reported is finished (3). */
    private JsonObject submitTask(JsonObject task) {
        if (task.get("status").getAsInt() != 2) {
            return fail("任务未在进行中");
        }
        for (JsonElement id : task.getAsJsonArray("points")) {
            if (pointStatus(task, id.getAsInt()) != 3) {
                return fail("任务还未完成");
            }
        }
        task.addProperty("status", 3);
        return okMsg(null, "提交成功");
    }

    private JsonObject pointDevices(LocalBackend.Request request) {
        JsonObject point = find(points, "point_id", request.param("point_id"));
        if (point == null) {
            return fail("巡检点不存在");
        }
        JsonObject data = new JsonObject();
        data.add("devicesInfoList", point.get("devices"));
        data.add("surroundingInfoList", point.get("surroundings"));
        return ok(data);
    }

    private synchronized JsonObject savedReport(String taskId, String pointId) {
        for (JsonElement element : reports) {
            JsonObject report = element.getAsJsonObject();
            if (report.get("task_id").getAsString().equals(taskId) && report.get("point_id").getAsString().equals(pointId)) {
                return report;
            }
        }
        return null;
    }

    /** GET task_id, point_id → {devices, surroundings, longitude} as last reported (empty when not yet). */
    private JsonObject pointReport(LocalBackend.Request request) {
        JsonObject report = savedReport(request.param("task_id"), request.param("point_id"));
        JsonObject data = new JsonObject();
        data.add("devices", report == null ? new JsonArray() : report.get("devices"));
        data.add("surroundings", report == null ? new JsonArray() : report.get("surroundings"));
        data.add("longitude", report == null ? null : report.get("longitude"));
        return ok(data);
    }

    /**
     * POST task_id, point_id, devices and surroundings (JSON arrays of {device_id or sur_id, id,
     * situation, remark, pics}), and the position: replaces the point's report in an accepted task
     * and marks the point reported.
     */
    private JsonObject reportPoint(JsonObject task, LocalBackend.Request request) {
        String pointId = request.param("point_id");
        if (task.get("status").getAsInt() == 1 || !hasPoint(task, pointId)) {
            return fail(task.get("status").getAsInt() == 1 ? "请先接单" : "不是本任务的巡检点");
        }
        JsonObject report = savedReport(task.get("id").getAsString(), pointId);
        if (report == null) {
            report = new JsonObject();
            report.addProperty("task_id", task.get("id").getAsInt());
            report.addProperty("point_id", Integer.parseInt(pointId));
            reports.add(report);
        }
        report.addProperty("time", now());
        for (String key : Arrays.asList("devices", "surroundings")) {
            JsonArray rows = JsonParser.parseString(request.param(key)).getAsJsonArray();
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).getAsJsonObject().addProperty("id", reports.size() * 100 + i + 1);
                rows.get(i).getAsJsonObject().addProperty("status", 1);
            }
            report.add(key, rows);
        }
        for (String key : Arrays.asList("longitude", "latitude")) {
            report.addProperty(key, request.param(key));
        }
        setPointStatus(task, pointId, 3);
        return okMsg(null, "上报成功");
    }

    /** Each report with an abnormal (2) device or surrounding item, with the names and codes. */
    private synchronized JsonArray problems() {
        JsonArray list = new JsonArray();
        for (JsonElement element : reports) {
            JsonObject report = element.getAsJsonObject();
            JsonObject point = find(points, "point_id", report.get("point_id").getAsString());
            JsonObject problem = new JsonObject();
            problem.add("plan_name", find(tasks, "id", report.get("task_id").getAsString()).get("name"));
            problem.add("patrol_point_name", point.get("name"));
            problem.add("facility_name", point.get("facility"));
            problem.add("patorl_time", report.get("time"));
            boolean abnormal = false;
            for (String[] kind : new String[][]{{"devices", "device_id", "dev_situation", "device_", "dev_"}, {"surroundings", "sur_id", "sur_situation", "sur_", "sur_"}}) {
                JsonArray rows = new JsonArray();
                for (JsonElement row : report.getAsJsonArray(kind[0])) {
                    JsonObject item = row.getAsJsonObject();
                    JsonObject of = find(point.getAsJsonArray(kind[0]), "id", item.get(kind[1]).getAsString());
                    JsonObject entry = new JsonObject();
                    entry.add(kind[3] + "situation", item.get("situation"));
                    entry.add(kind[3] + "name", of.has("name") ? of.get("name") : of.get("type"));
                    entry.add(kind[3] + "code", of.get("code"));
                    entry.add(kind[4] + "remark", item.get("remark"));
                    entry.add(kind[4] + "pics", item.get("pics"));
                    abnormal |= item.get("situation").getAsInt() == 2;
                    rows.add(entry);
                }
                problem.add(kind[2], rows);
            }
            if (abnormal) {
                list.add(problem);
            }
        }
        return list;
    }

    /** POST waterid, pointid: starts a patrol on the river. */
    private synchronized JsonObject addRiverPatrol(LocalBackend.Request request) {
        JsonObject river = find(rivers, "id", request.param("waterid"));
        if (river == null) {
            return fail("河道不存在");
        }
        JsonObject patrol = new JsonObject();
        patrol.add("waterid", river.get("id"));
        patrol.add("watername", river.get("name"));
        patrol.addProperty("pointid", request.param("pointid"));
        patrol.addProperty("starttime", now());
        riverPatrols.add(patrol);
        return ok(null);
    }

    /** GET action=1 with the order's fields (token of a login): a new green order. */
    private synchronized JsonObject addGreenOrder(LocalBackend.Request request) {
        if (!request.param("action").equals("1") || request.param("greename").isEmpty()) {
            return fail(request.param("action").equals("1") ? "工单名称不能为空" : "不支持的操作");
        }
        JsonObject order = fields(request);
        order.remove("action");
        order.addProperty("greenid", String.valueOf(greenOrders.size() + 1));
        if (!order.has("createtime")) {
            order.addProperty("createtime", now());
        }
        greenOrders.add(order);
        return ok(null);
    }

    /** POST the order's fields: a new river patrol order, published now. */
    private synchronized JsonObject addPatrolOrder(LocalBackend.Request request) {
        if (request.param("patrol_order_name").isEmpty()) {
            return fail("工单名称不能为空");
        }
        JsonObject order = fields(request);
        order.addProperty("patrol_order_id", patrolOrders.size() + 1);
        order.addProperty("patrol_order_interval", Integer.parseInt(request.param("patrol_order_interval")));
        order.addProperty("publish_time", now());
        patrolOrders.add(order);
        return okMsg(null, "创建成功");
    }

    /** GET ids (comma-separated; none for all). */
    private synchronized JsonObject orderContents(LocalBackend.Request request) {
        if (request.param("ids").isEmpty()) {
            return ok(orderContents);
        }
        JsonArray list = new JsonArray();
        for (String id : request.param("ids").split(",")) {
            JsonObject content = find(orderContents, "order_content_id", id.trim());
            if (content != null) {
                list.add(content);
            }
        }
        return ok(list);
    }

    /** A multipart post: its fields and the names of its stored photos, kept as a record of kind. */
    private synchronized JsonObject addWithPhotos(JsonArray records, LocalBackend.Request request, String kind) {
        JsonObject record = fields(request);
        record.addProperty("kind", kind);
        JsonArray pics = new JsonArray();
        for (String name : store(request)) {
            pics.add(name);
        }
        record.add("pics", pics);
        record.addProperty("createtime", now());
        records.add(record);
        return okMsg(null, "上报成功");
    }

    /** Keeps the request's files (FileRoutes, read back at /tools/showpic) under new names. */
    private List<String> store(LocalBackend.Request request) {
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, byte[]> file : request.files.entrySet()) {
            names.add(files.keep(file));
        }
        return names;
    }

    private static JsonObject fields(LocalBackend.Request request) {
        JsonObject record = new JsonObject();
        for (Map.Entry<String, String> param : request.params.entrySet()) {
            if (!param.getValue().isEmpty()) {
                record.addProperty(param.getKey(), param.getValue());
            }
        }
        return record;
    }



    private synchronized JsonObject one(JsonArray records, String key, String value) {
        JsonObject record = find(records, key, value);
        return record == null ? fail("工单不存在") : ok(record);
    }

    private static JsonObject find(JsonArray records, String key, String value) {
        JsonArray found = where(records, key, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static JsonObject okMsg(JsonElement data, String msg) {
        JsonObject reply = LocalBackend.ok(data);
        reply.addProperty("msg", msg);
        return reply;
    }

}
