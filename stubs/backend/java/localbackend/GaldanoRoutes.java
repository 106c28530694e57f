/*
 * The local backend's routes for the galdano edition's screens (see LocalBackend): users, groups and
 * their permissions, the company config, well covers, device and emergency records, layers and layer
 * fields, monitoring stations, cameras, patrol orders, and the pump stations' data service
 * (/BZService/…, readings from stubs/backend/bzservice.json). They work on the edition's records in
 * memory, seeded from seed.json; a table the seed lacks starts empty. Calls that carry a token need
 * one that login gave out.
 */
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

class GaldanoRoutes {
    /** The device record kinds and the stage each one shows. */
    private static final Map<String, String> STAGES = new LinkedHashMap<>();

    static {
        STAGES.put("purchase", "已采购");
        STAGES.put("install", "已安装");
        STAGES.put("check", "已验收");
        STAGES.put("fix", "已维修");
    }

    private final LocalBackend backend;

    GaldanoRoutes(LocalBackend backend) {
        this.backend = backend;
        backend.route("/auth/user/list/", backend.authed(request -> page(userList())));
        backend.route("/auth/user/postsave/", backend.authed(this::saveUser));
        backend.route("/auth/user/disable", backend.authed(request -> {
            JsonObject user = find("users", request.param("id"));
            user.addProperty("disabled", true);
            return LocalBackend.ok(user.get("id"));
        }));
        backend.route("/auth/user/group/", backend.authed(request -> change(find("users", request.param("id")), "groups", request, "1", "2")));
        backend.route("/auth/user/permission/", backend.authed(request -> change(find("users", request.param("id")), "permissions", request, "1", "0")));
        backend.route("/auth/group/list/", backend.authed(request -> page(groupList())));
        backend.route("/auth/group/postsave/", backend.authed(request -> {
            JsonObject group = request.param("id").isEmpty() ? add("groups") : find("groups", request.param("id"));
            group.addProperty("name", request.param("name"));
            return LocalBackend.ok(group);
        }));
        backend.route("/auth/group/delete", backend.authed(request -> {
            JsonObject group = find("groups", request.param("id"));
            backend.table("groups").remove(group);
            for (JsonElement user : backend.table("users")) {
                ids(user.getAsJsonObject(), "groups").remove(group.get("id"));
            }
            return LocalBackend.ok(group.get("id"));
        }));
        backend.route("/auth/group/permission/", backend.authed(request -> change(find("groups", request.param("id")), "permissions", request, "1", "2")));
        backend.route("/auth/company/config/postsave/", backend.authed(request -> {
            String config = JsonParser.parseString(request.body).getAsJsonObject().get("config").getAsString();
            backend.seed.add("config", JsonParser.parseString(config).getAsJsonObject());
            return LocalBackend.ok(backend.seed.get("config"));
        }));
        backend.route("/wellcover/list", backend.authed(request -> LocalBackend.ok(backend.table("wellcovers"))));
        backend.route("/wellcover/add", backend.authed(request -> {
            double lng = Double.parseDouble(request.param("lng")), lat = Double.parseDouble(request.param("lat"));
            JsonObject cover = request.param("id").isEmpty() ? add("wellcovers") : find("wellcovers", request.param("id"));
            cover.addProperty("phoneid", request.param("phoneid"));
            cover.addProperty("lng", lng);
            cover.addProperty("lat", lat);
            cover.addProperty("address", request.param("address"));
            return LocalBackend.ok(cover);
        }));
        backend.route("/wellcover/delete", backend.authed(request -> {
            backend.table("wellcovers").remove(find("wellcovers", request.param("id")));
            return LocalBackend.ok(null);
        }));
        for (String kind : STAGES.keySet()) {
            if (!backend.edition.equals("suzhou")) { // suzhou's server keeps these in SzDeviceRoutes
                backend.route("/device/add_" + kind, request -> record("devices", kind, request, "deviceID", "deviceName"));
            }
        }
        backend.route("/device/list", backend.authed(this::devices));
        for (String kind : Arrays.asList("cases", "knowledge", "materialpoint")) {
            backend.route("/accident/add_" + kind, request -> record("accidents", kind, request));
        }
        backend.route("/layer/list", backend.authed(request -> LocalBackend.ok(backend.table("layers"))));
        backend.route("/layer/postsave/", backend.authed(request -> LocalBackend.ok(put(find("layers", request.param("id")), request))));
        backend.route("/layer/field/list", backend.authed(request -> LocalBackend.ok(backend.table("layerFields"))));
        backend.route("/layer/field/postsave/", backend.authed(request -> {
            for (JsonElement field : backend.table("layerFields")) {
                if (field.getAsJsonObject().get("name_field_ld").getAsString().equals(request.param("name_field_ld"))) {
                    return LocalBackend.ok(put(field.getAsJsonObject(), request));
                }
            }
            return LocalBackend.fail("字段不存在");
        }));
        backend.route("/monitor/list", backend.authed(request -> LocalBackend.ok(backend.table("stations"))));
        backend.route("/video/list", backend.authed(request -> LocalBackend.ok(backend.table("cameras"))));
        backend.route("/patrol/list", backend.authed(request -> LocalBackend.ok(backend.table("patrols"))));
        JsonObject readings;
        try {
            readings = JsonParser.parseString(Files.readString(new File("stubs/backend/bzservice.json").toPath())).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (String service : readings.keySet()) {
            backend.route("/BZService/" + service, request -> LocalBackend.ok(readings.get(service)));
        }
    }

    private JsonObject find(String table, String id) {
        for (JsonElement element : backend.table(table)) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("没有 id " + id);
    }

    /** A new record with the next id, added to the table. */
    private JsonObject add(String table) {
        int id = 0;
        for (JsonElement element : backend.table(table)) {
            id = Math.max(id, element.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", id + 1);
        backend.table(table).add(record);
        return record;
    }

    /** Copies the request's parameters into the record. */
    private static JsonObject put(JsonObject record, LocalBackend.Request request) {
        for (Map.Entry<String, String> param : request.params.entrySet()) {
            if (!param.getKey().equals("id")) {
                record.addProperty(param.getKey(), param.getValue());
            }
        }
        return record;
    }

    /** Stores a form of the given kind; the named fields must be filled in. */
    private JsonObject record(String table, String kind, LocalBackend.Request request, String... required) {
        for (String name : required) {
            if (request.param(name).trim().isEmpty()) {
                return LocalBackend.fail("请填写" + name);
            }
        }
        JsonObject record = put(add(table), request);
        record.addProperty("kind", kind);
        return LocalBackend.ok(record);
    }

    /** The devices whose number or name holds the keyword, each at the stage of its latest record. */
    private JsonObject devices(LocalBackend.Request request) {
        Map<String, JsonObject> devices = new LinkedHashMap<>();
        for (JsonElement element : backend.table("devices")) {
            JsonObject record = element.getAsJsonObject();
            String id = record.get("deviceID").getAsString();
            String name = record.get("deviceName").getAsString();
            if (id.contains(request.param("keyword")) || name.contains(request.param("keyword"))) {
                JsonObject device = new JsonObject();
                device.addProperty("deviceID", id);
                device.addProperty("deviceName", name);
                device.addProperty("stage", STAGES.get(record.get("kind").getAsString()));
                devices.put(id, device);
            }
        }
        JsonArray list = new JsonArray();
        devices.values().forEach(list::add);
        return LocalBackend.ok(list);
    }

    /**
     * Adds the comma-separated "ids" to the record's id list when "action" is add (setting the list
     * when it is a user's groups), or removes them when it is remove.
     */
    private static JsonObject change(JsonObject record, String list, LocalBackend.Request request, String add, String remove) {
        JsonArray ids = ids(record, list);
        String action = request.param("action");
        if (!action.equals(add) && !action.equals(remove)) {
            return LocalBackend.fail("action 无效");
        }
        if (action.equals(add) && list.equals("groups")) {
            ids.asList().clear();
        }
        for (String id : request.param("ids").split(",")) {
            JsonElement value = new JsonPrimitive(Integer.parseInt(id.trim()));
            ids.remove(value);
            if (action.equals(add)) {
                ids.add(value);
            }
        }
        return LocalBackend.ok(ids);
    }

    private static JsonArray ids(JsonObject record, String list) {
        if (!record.has(list)) {
            record.add(list, new JsonArray());
        }
        return record.getAsJsonArray(list);
    }

    private JsonObject saveUser(LocalBackend.Request request) {
        String username = request.param("username").trim();
        if (username.isEmpty()) {
            return LocalBackend.fail("请填写用户名");
        }
        for (JsonElement other : backend.table("users")) {
            if (other.getAsJsonObject().get("username").getAsString().equals(username)
                    && !other.getAsJsonObject().get("id").getAsString().equals(request.param("id"))) {
                return LocalBackend.fail("用户名已存在");
            }
        }
        JsonObject user;
        if (request.param("id").isEmpty()) {
            if (request.param("password").isEmpty()) {
                return LocalBackend.fail("请填写密码");
            }
            user = add("users");
        } else {
            user = find("users", request.param("id"));
        }
        user.addProperty("username", username);
        if (!request.param("password").isEmpty()) {
            user.addProperty("password", request.param("password"));
        }
        for (String field : Arrays.asList("email", "phone", "contact_name")) {
            user.addProperty(field, request.param(field));
        }
        return LocalBackend.ok(user.get("id"));
    }

    private JsonArray userList() {
        JsonArray list = new JsonArray();
        for (JsonElement element : backend.table("users")) {
            JsonObject user = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String field : Arrays.asList("id", "username", "email", "phone", "disabled")) {
                if (user.has(field)) {
                    row.add(field, user.get(field));
                }
            }
            JsonObject company = new JsonObject();
            company.add("contact_name", user.get("contact_name"));
            row.add("company", company);
            row.add("groups", named(ids(user, "groups"), "groups"));
            row.add("permissions", named(ids(user, "permissions"), null));
            list.add(row);
        }
        return list;
    }

    private JsonArray groupList() {
        JsonArray list = new JsonArray();
        for (JsonElement element : backend.table("groups")) {
            JsonObject group = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("id", group.get("id"));
            row.add("name", group.get("name"));
            row.add("permissions", named(ids(group, "permissions"), null));
            list.add(row);
        }
        return list;
    }

    /** The ids as {id, name}, named from the given table, or from the permission names for null. */
    private JsonArray named(JsonArray ids, String from) {
        JsonArray named = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject item = new JsonObject();
            item.add("id", id);
            if (from == null) {
                item.add("name", backend.seed.getAsJsonObject("permissionNames").get(id.getAsString()));
            } else {
                item.add("name", find(from, id.getAsString()).get("name"));
            }
            named.add(item);
        }
        return named;
    }

    /** The paged-list reply of the user and group lists: data.data holds the rows. */
    private static JsonObject page(JsonArray rows) {
        JsonObject data = new JsonObject();
        data.add("data", rows);
        data.addProperty("total", rows.size());
        return LocalBackend.ok(data);
    }
}
