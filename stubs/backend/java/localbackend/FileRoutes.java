/*
 * The fuzhou file archive's endpoints on the local backend (a replacement of the utilities' server):
 * uploads (multipart) kept with all their form fields and served back under /files/ (suzhou's photos
 * by name at /tools/showpic?filename=NAME), the archive's
 * file list (filtered, newest first, paged when asked), the deletes by id (one endpoint per kind and
 * flow) and by url, the logged-in user's collected facilities, and the rivers with their facilities
 * (the seed's "managerRiver"). An upload that names a patrol facility (patrol_facility_id) and a
 * delete of its url go to PatrolRoutes.
 */
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import static localbackend.LocalBackend.fail;
import static localbackend.LocalBackend.ok;

class FileRoutes {
    /** The delete endpoints' middle parts, by kind (picture, video, document) and flow (install, maintain, completion). */
    private static final String[][] DELETES = {
            {"FacilityPic/status", "Pic/status", "Completion/Picture"},
            {"FacilityVideo/status", "Video/status", "Completion/Video"},
            {"FacilityFile/status", "File/status", "Completion/File"}};
    private final LocalBackend backend;
    private final List<JsonObject> files = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> stored = new ConcurrentHashMap<>();
    private final List<JsonObject> collections = new CopyOnWriteArrayList<>();
    private final AtomicInteger ids = new AtomicInteger();
    /** the patrol work orders, where the edition has them */
    PatrolRoutes patrol;

    FileRoutes(LocalBackend backend) {
        this.backend = backend;
        backend.routeBytes("/files/", request -> stored.get(request.path.substring("/files/".length())));
        backend.routeBytes("/tools/showpic", request -> stored.get(request.param("filename")));
        backend.route("/file/upload/picture", request -> upload(request, 1));
        backend.route("/file/upload/video", request -> upload(request, 2));
        backend.route("/file/upload/file", request -> upload(request, 3));
        backend.route("/device/Thumbnail/pic", this::thumbnail);
        backend.route("/device/FM/file/list/", this::list);
        for (int kind = 1; kind <= 3; kind++) {
            for (int flow = 1; flow <= 3; flow++) {
                final int k = kind, f = flow;
                backend.route("/device/" + DELETES[kind - 1][flow - 1] + "/del/", request -> delete(request, k, f));
            }
        }
        backend.route("/file/pic/delete/", request -> deleteByUrl(request, 1));
        backend.route("/file/video/delete/", request -> deleteByUrl(request, 2));
        backend.route("/device/user_collection/postsave/", this::collect);
        backend.route("/device/user_collection/list", this::collected);
        backend.route("/device/FM/manager_river/andriod", request -> backend.seed.has("managerRiver")
                ? ok(backend.seed.get("managerRiver")) : fail("没有河道"));
    }

    /** multipart: the file and its fields (river_id, type_id, belong_id, flow, mark, or a patrol's work_id …). */
    private JsonObject upload(LocalBackend.Request request, int kind) {
        if (request.files.isEmpty()) {
            return fail("没有文件");
        }
        if (patrol != null && request.params.containsKey("patrol_facility_id")) {
            return kind == 1 ? patrol.picture(request) : patrol.video(request);
        }
        String url = store(request);
        int id = ids.get();
        JsonObject record = new JsonObject();
        record.addProperty("mark", "");
        request.params.forEach(record::addProperty);
        record.addProperty("id", id);
        record.addProperty("file_type", kind);
        record.addProperty("flow", Integer.parseInt(request.param("flow").isEmpty() ? "0" : request.param("flow")));
        record.addProperty("name", request.files.keySet().iterator().next());
        record.addProperty("url", url);
        record.addProperty("create_time", LocalBackend.now());
        files.add(0, record);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.add("url", record.get("url"));
        return ok(data);
    }

    /** Keeps the request's (first) file and gives the url it is served at. */
    String store(LocalBackend.Request request) {
        return store(request.files.entrySet().iterator().next());
    }

    String store(Map.Entry<String, byte[]> file) {
        return "http://127.0.0.1:" + backend.port() + "/files/" + keep(file);
    }

    /** Keeps a file under a new unique name, which it gives (suzhou reads it at /tools/showpic?filename=NAME). */
    String keep(Map.Entry<String, byte[]> file) {
        String name = file.getKey();
        String stem = ids.incrementAndGet() + (name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.')));
        stored.put(stem, file.getValue());
        return stem;
    }

    /** Multipart thumbnail of a video: data is a JSON text {url}; the url is empty when no image came. */
    private JsonObject thumbnail(LocalBackend.Request request) {
        JsonObject data = new JsonObject();
        data.addProperty("url", request.files.isEmpty() ? "" : store(request));
        JsonObject reply = ok(null);
        reply.addProperty("data", data.toString());
        return reply;
    }

    /** file_type, and optionally belong_id, type_id, flow; page and rows give one page. */
    private JsonObject list(LocalBackend.Request request) {
        JsonArray match = new JsonArray();
        for (JsonObject record : files) {
            if (is(record, "file_type", request.param("file_type")) && is(record, "belong_id", request.param("belong_id"))
                    && is(record, "type_id", request.param("type_id")) && is(record, "flow", request.param("flow"))) {
                match.add(record);
            }
        }
        JsonArray page = match;
        if (!request.param("page").isEmpty()) {
            int rows = request.param("rows").isEmpty() ? 20 : Integer.parseInt(request.param("rows"));
            int from = (Integer.parseInt(request.param("page")) - 1) * rows;
            page = new JsonArray();
            for (int i = from; i < Math.min(match.size(), from + rows); i++) {
                page.add(match.get(i));
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", page);
        data.addProperty("total", match.size());
        return ok(data);
    }

    /** An empty wanted value matches every record. */
    private static boolean is(JsonObject record, String key, String wanted) {
        return wanted.isEmpty() || record.has(key) && record.get(key).getAsString().equals(wanted);
    }

    /** id: one id, or several joined by commas. */
    private JsonObject delete(LocalBackend.Request request, int kind, int flow) {
        List<String> wanted = Arrays.asList(request.param("id").split(","));
        return remove(record -> is(record, "file_type", String.valueOf(kind)) && is(record, "flow", String.valueOf(flow))
                && wanted.contains(record.get("id").getAsString()));
    }

    private JsonObject deleteByUrl(LocalBackend.Request request, int kind) {
        if (patrol != null && patrol.delete(kind == 1 ? "pic" : "video", kind == 1 ? "p_url" : "v_url", request.param("url")).get("ret").getAsInt() == 1) {
            return ok(null);
        }
        return remove(record -> is(record, "file_type", String.valueOf(kind)) && record.get("url").getAsString().equals(request.param("url")));
    }

    private JsonObject remove(Predicate<JsonObject> which) {
        boolean removed = false;
        for (JsonObject record : files) {
            if (which.test(record)) {
                String url = record.get("url").getAsString();
                stored.remove(url.substring(url.lastIndexOf('/') + 1));
                files.remove(record);
                removed = true;
            }
        }
        return removed ? ok(null) : fail("文件不存在");
    }

    /** With a login's token: BelongID, Name, RiverID, TypeID of a facility; each facility once. */
    private JsonObject collect(LocalBackend.Request request) {
        JsonObject user = backend.sessions.get(String.valueOf(request.token));
        if (user == null) {
            return fail("请重新登录");
        }
        for (JsonObject item : collections) {
            if (item.get("user").equals(user.get("id")) && is(item, "BelongID", request.param("BelongID")) && is(item, "TypeID", request.param("TypeID"))) {
                return fail("已收藏");
            }
        }
        JsonObject item = new JsonObject();
        item.add("user", user.get("id"));
        for (String key : new String[]{"BelongID", "Name", "RiverID", "TypeID"}) {
            item.addProperty(key, request.param(key));
        }
        collections.add(item);
        return ok(null);
    }

    /** With a login's token: the user's collected facilities whose name holds inputs. */
    private JsonObject collected(LocalBackend.Request request) {
        JsonObject user = backend.sessions.get(String.valueOf(request.token));
        if (user == null) {
            return fail("请重新登录");
        }
        JsonArray found = new JsonArray();
        for (JsonObject item : collections) {
            if (item.get("user").equals(user.get("id")) && item.get("Name").getAsString().contains(request.param("inputs"))) {
                JsonElement copy = item.deepCopy();
                copy.getAsJsonObject().remove("user");
                found.add(copy);
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", found);
        return ok(data);
    }
}
