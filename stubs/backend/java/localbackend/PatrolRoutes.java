/*
 * Part of the local backend (see LocalBackend): the fuzhou edition's patrol work orders. Plans list
 * facilities and people; a work order made from a plan goes 1 (not dispatched) → 2 (dispatched) →
 * 3 (accepted) → 4 (submitted for review); 5 (approved) is the reviewer's, on the web. Each facility
 * of an order is checked in on site, then reported (normal or not, exception, end time) with photos
 * and one video; the order's progress "num" is the share of reported facilities. Positions sent
 * while an order is open are kept as its track. Records are in memory, seeded from the edition's
 * "patrol" object in seed.json; the photos and videos of a facility are uploaded through FileRoutes.
 */
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static localbackend.LocalBackend.fail;
import static localbackend.LocalBackend.ok;

class PatrolRoutes {
    private static final double EARTH_RADIUS_KM = 6378.137;
    private final LocalBackend backend;
    private final JsonObject patrol;
    private final JsonArray works = new JsonArray();
    /** work id → the positions sent while it was open */
    private final Map<Integer, JsonArray> tracks = new ConcurrentHashMap<>();
    private final FileRoutes files;
    private int nextId = 1000;

    private PatrolRoutes(LocalBackend backend, FileRoutes files) {
        this.backend = backend;
        this.files = files;
        patrol = backend.seed.getAsJsonObject("patrol");
        for (JsonElement seed : patrol.getAsJsonArray("works")) {
            JsonObject work = seed.getAsJsonObject();
            works.add(create(work, work.getAsJsonArray("users"), work.getAsJsonArray("info")));
        }
    }

    static void register(LocalBackend backend, FileRoutes files) {
        if (!backend.seed.has("patrol")) {
            return;
        }
        PatrolRoutes routes = new PatrolRoutes(backend, files);
        files.patrol = routes;
        backend.route("/device/patrol/plan/list/", request -> routes.plans());
        backend.route("/device/patrol/work/add/", routes::add);
        backend.route("/device/patrol/work/admin/", request -> routes.admin());
        backend.route("/device/patrol/work/list/", routes::list);
        backend.route("/device/patrol/work/info/", routes::info);
        backend.route("/device/patrol/work/", routes::dispatch);
        backend.route("/device/patrol/work/accept/", request -> routes.move(request.param("id"), 2, 3, "工单不是待接单状态"));
        backend.route("/device/patrol/work/submit/", routes::submit);
        backend.route("/device/patrol/work/collect/", routes::collect);
        backend.route("/device/patrol/checkon/position/", routes::position);
        backend.route("/device/check/on/", routes::checkOn);
        backend.route("/device/patrol/facility/update/", routes::update);
    }

    /** Plans, with the names of their people and facilities, and the rivers. */
    private JsonObject plans() {
        JsonArray plans = patrol.getAsJsonArray("plans").deepCopy();
        for (JsonElement plan : plans) {
            people(plan.getAsJsonObject().getAsJsonArray("planPatrolUser"));
            for (JsonElement facility : plan.getAsJsonObject().getAsJsonArray("planPatrolFacility")) {
                JsonObject f = facility.getAsJsonObject();
                f.add("name", facility(f.get("facility_id").getAsInt()).get("name"));
            }
        }
        return ok(withRivers(plans));
    }

    private JsonObject withRivers(JsonArray rows) {
        JsonObject data = new JsonObject();
        data.add("data", rows);
        data.add("river", patrol.get("rivers"));
        return data;
    }

    /** POST id (plan), create_time, work_name, users [{user_id, group_id}], info [{order, type_id, river_id, facility_id}]. */
    private synchronized JsonObject add(LocalBackend.Request request) {
        if (find(patrol.getAsJsonArray("plans"), "id", request.param("id")) == null) {
            return fail("巡检计划不存在");
        }
        JsonArray users = JsonParser.parseString(request.param("users")).getAsJsonArray();
        JsonArray info = JsonParser.parseString(request.param("info")).getAsJsonArray();
        for (JsonElement entry : info) {
            if (facility(entry.getAsJsonObject().get("facility_id").getAsInt()) == null) {
                return fail("设施不存在");
            }
        }
        JsonObject work = new JsonObject();
        work.addProperty("id", nextId++);
        work.addProperty("work_name", request.param("work_name"));
        work.addProperty("create_time", request.param("create_time"));
        work.addProperty("status", 1);
        work = create(work, users, info);
        works.add(work);
        return ok(view(work));
    }

    /** A work order from its head (id, work_name, create_time, status, …), people and facilities. */
    private JsonObject create(JsonObject head, JsonArray users, JsonArray info) {
        JsonObject work = head.deepCopy();
        work.remove("users");
        work.remove("info");
        work.add("patrolUser", people(users.deepCopy()));
        JsonArray facilities = new JsonArray();
        double km = 0;
        for (JsonElement entry : info) {
            JsonObject f = entry.getAsJsonObject().deepCopy();
            JsonObject registered = facility(f.get("facility_id").getAsInt());
            f.addProperty("id", nextId++);
            f.add("name", registered.get("name"));
            f.add("xcoor", registered.get("xcoor"));
            f.add("ycoor", registered.get("ycoor"));
            for (String flag : new String[]{"yes_no", "patrol_status"}) {
                if (!f.has(flag)) {
                    f.addProperty(flag, flag.equals("patrol_status"));
                }
            }
            for (String text : new String[]{"excepytion", "end_time"}) {
                if (!f.has(text)) {
                    f.addProperty(text, "");
                }
            }
            for (String list : new String[]{"pic", "video"}) {
                if (!f.has(list)) {
                    f.add(list, new JsonArray());
                }
            }
            if (facilities.size() > 0) {
                JsonObject last = facilities.get(facilities.size() - 1).getAsJsonObject();
                km += distanceKm(last.get("xcoor").getAsDouble(), last.get("ycoor").getAsDouble(),
                        f.get("xcoor").getAsDouble(), f.get("ycoor").getAsDouble());
            }
            facilities.add(f);
        }
        work.add("patrolFacility", facilities);
        work.addProperty("mileage", String.format(Locale.ROOT, "%.2f", km));
        if (!work.has("collect")) {
            work.addProperty("collect", 0);
        }
        return work;
    }

    /** Adds each person's name and group name to [{user_id, group_id}]. */
    private JsonArray people(JsonArray users) {
        for (JsonElement element : users) {
            JsonObject user = element.getAsJsonObject();
            JsonObject record = find(backend.seed.getAsJsonArray("users"), "id", user.get("user_id").getAsString());
            JsonObject group = find(patrol.getAsJsonArray("groups"), "id", user.get("group_id").getAsString());
            user.add("name", record == null ? null : record.get("realname"));
            user.add("group_name", group == null ? null : group.get("name"));
        }
        return users;
    }

    private static double distanceKm(double lng1, double lat1, double lng2, double lat2) {
        double a = Math.toRadians(lat1), b = Math.toRadians(lat2);
        double h = Math.pow(Math.sin((b - a) / 2), 2)
                + Math.cos(a) * Math.cos(b) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(h));
    }

    /** The order as the app reads it, with its progress "num" and the track of positions. */
    private JsonObject view(JsonObject work) {
        JsonObject copy = work.deepCopy();
        copy.add("track", tracks.getOrDefault(work.get("id").getAsInt(), new JsonArray()));
        JsonArray facilities = copy.getAsJsonArray("patrolFacility");
        int reported = 0;
        for (JsonElement facility : facilities) {
            if (!facility.getAsJsonObject().get("end_time").getAsString().isEmpty()) {
                reported++;
            }
        }
        copy.addProperty("num", (facilities.size() == 0 ? 0 : reported * 100 / facilities.size()) + "%");
        return copy;
    }

    private synchronized JsonObject info(LocalBackend.Request request) {
        JsonObject work = work(request.param("id"));
        return work == null ? fail("工单不存在") : ok(view(work));
    }

    private synchronized JsonObject admin() {
        JsonArray rows = new JsonArray();
        for (JsonElement work : works) {
            rows.add(view(work.getAsJsonObject()));
        }
        return ok(withRivers(rows));
    }

    /** GET status, inputs (part of the name; may be empty). */
    private synchronized JsonObject list(LocalBackend.Request request) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : works) {
            JsonObject work = element.getAsJsonObject();
            if (work.get("status").getAsString().equals(request.param("status"))
                    && work.get("work_name").getAsString().contains(request.param("inputs"))) {
                rows.add(view(work));
            }
        }
        return ok(rows);
    }

    /** GET /device/patrol/work/{id}/: dispatches an order that is not dispatched yet; its people's apps are told. */
    private JsonObject dispatch(LocalBackend.Request request) {
        String id = request.path.substring("/device/patrol/work/".length()).replace("/", "");
        JsonObject reply = move(id, 1, 2, "工单不可重复派发");
        if (reply.get("ret").getAsInt() == 1) {
            for (JsonElement user : work(id).getAsJsonArray("patrolUser")) {
                backend.pushes.push(user.getAsJsonObject().get("user_id").getAsString(), "maintain_plan_fuzhou", id);
            }
        }
        return reply;
    }

    private synchronized JsonObject move(String id, int from, int to, String refusal) {
        JsonObject work = work(id);
        if (work == null) {
            return fail("工单不存在");
        }
        if (work.get("status").getAsInt() != from) {
            return fail(refusal);
        }
        work.addProperty("status", to);
        return ok(null);
    }

    private synchronized JsonObject submit(LocalBackend.Request request) {
        JsonObject work = work(request.param("id"));
        if (work == null || work.get("status").getAsInt() != 3) {
            return fail("工单不可提交");
        }
        if (!view(work).get("num").getAsString().equals("100%")) {
            return fail("工单未完成，不可提交");
        }
        work.addProperty("status", 4);
        return ok(null);
    }

    private synchronized JsonObject collect(LocalBackend.Request request) {
        JsonObject work = work(request.param("id"));
        if (work == null) {
            return fail("工单不存在");
        }
        work.addProperty("collect", 1);
        return ok(null);
    }

    /** GET work_id, x_coor, y_coor: a position of the device while the order is open. */
    private synchronized JsonObject position(LocalBackend.Request request) {
        if (work(request.param("work_id")) == null) {
            return fail("工单不存在");
        }
        JsonObject point = new JsonObject();
        point.addProperty("x_coor", Double.parseDouble(request.param("x_coor")));
        point.addProperty("y_coor", Double.parseDouble(request.param("y_coor")));
        tracks.computeIfAbsent(Integer.valueOf(request.param("work_id")), id -> new JsonArray()).add(point);
        return ok(null);
    }

    /** GET work_id, patrol_facility_id, x_coor, y_coor: checks in at a facility of an accepted order. */
    private synchronized JsonObject checkOn(LocalBackend.Request request) {
        JsonObject facility = acceptedFacility(request.param("work_id"), request.param("patrol_facility_id"));
        if (facility == null) {
            return fail("工单未接单或设施不存在");
        }
        facility.addProperty("yes_no", true);
        facility.addProperty("sign_x", Double.parseDouble(request.param("x_coor")));
        facility.addProperty("sign_y", Double.parseDouble(request.param("y_coor")));
        return ok(null);
    }

    /** POST id, work_id, patrol_status, excepytion, end_time: reports a checked-in facility. */
    private synchronized JsonObject update(LocalBackend.Request request) {
        JsonObject facility = acceptedFacility(request.param("work_id"), request.param("id"));
        if (facility == null) {
            return fail("工单未接单或设施不存在");
        }
        if (!facility.get("yes_no").getAsBoolean()) {
            return fail("请先签到");
        }
        facility.addProperty("patrol_status", Boolean.parseBoolean(request.param("patrol_status")));
        facility.addProperty("excepytion", request.param("excepytion"));
        facility.addProperty("end_time", request.param("end_time"));
        return ok(null);
    }

    private JsonObject acceptedFacility(String workId, String facilityId) {
        JsonObject work = work(workId);
        if (work == null || work.get("status").getAsInt() != 3) {
            return null;
        }
        return find(work.getAsJsonArray("patrolFacility"), "id", facilityId);
    }

    private JsonObject anyFacility(String workId, String facilityId) {
        JsonObject work = work(workId);
        return work == null ? null : find(work.getAsJsonArray("patrolFacility"), "id", facilityId);
    }

    /** Multipart work_id, patrol_facility_id and one picture: adds it to the facility's photos. */
    synchronized JsonObject picture(LocalBackend.Request request) {
        JsonObject facility = anyFacility(request.param("work_id"), request.param("patrol_facility_id"));
        if (facility == null || request.files.isEmpty()) {
            return fail("设施不存在或没有文件");
        }
        JsonObject pic = new JsonObject();
        pic.addProperty("p_url", files.store(request));
        facility.getAsJsonArray("pic").add(pic);
        return ok(null);
    }

    /** Multipart work_id, patrol_facility_id, Thumbnail_url and the video: the facility's one video. */
    synchronized JsonObject video(LocalBackend.Request request) {
        JsonObject facility = anyFacility(request.param("work_id"), request.param("patrol_facility_id"));
        if (facility == null || request.files.isEmpty()) {
            return fail("设施不存在或没有文件");
        }
        JsonObject video = new JsonObject();
        video.addProperty("v_url", files.store(request));
        video.addProperty("thumbnail", request.param("Thumbnail_url"));
        JsonArray videos = new JsonArray();
        videos.add(video);
        facility.add("video", videos);
        return ok(null);
    }

    /** POST url: removes that photo or video from whichever facility has it. */
    synchronized JsonObject delete(String list, String key, String url) {
        for (JsonElement work : works) {
            for (JsonElement facility : work.getAsJsonObject().getAsJsonArray("patrolFacility")) {
                JsonArray items = facility.getAsJsonObject().getAsJsonArray(list);
                JsonObject item = find(items, key, url);
                if (item != null) {
                    items.remove(item);
                    return ok(null);
                }
            }
        }
        return fail("文件不存在");
    }

    private JsonObject work(String id) {
        return find(works, "id", id);
    }

    private JsonObject facility(int id) {
        return find(patrol.getAsJsonArray("facilities"), "id", String.valueOf(id));
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(key) && object.get(key).getAsString().equals(value)) {
                return object;
            }
        }
        return null;
    }
}
