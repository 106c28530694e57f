/*
 * The fuzhou server's device records, for the device map and run control: the lists of pump
 * stations, pump gates, intercept wells and storage tanks with their filters, the search over all
 * of them, a station's stored set points, and its run log and alarms in a time range. Records come
 * from seed.json (fuzhou: pumps, gates, intercepts, storages, tempdata, warnings).
 */
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class FzDeviceRoutes {
    private static final String[] KINDS = {"pumps", "gates", "intercepts", "storages"};
    private final JsonObject seed;
    /** the run log ("1") and alarm ("2") entries, each with its time "tm" */
    private final List<JsonObject> warnings = new ArrayList<>();

    /** On the fuzhou server only. */
    static void register(LocalBackend backend) {
        if (backend.edition.equals("fuzhou")) {
            new FzDeviceRoutes(backend);
        }
    }

    private FzDeviceRoutes(LocalBackend backend) {
        seed = backend.seed;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        long now = System.currentTimeMillis();
        for (JsonElement element : seed.getAsJsonArray("warnings")) {
            JsonObject entry = element.getAsJsonObject().deepCopy();
            entry.addProperty("tm", format.format(new Date(now - entry.remove("hoursAgo").getAsLong() * 3_600_000L)));
            warnings.add(entry);
        }
        warnings.sort((a, b) -> b.get("tm").getAsString().compareTo(a.get("tm").getAsString()));
        backend.route("/device/pump/list", request -> LocalBackend.ok(list("pumps", request)));
        backend.route("/device/gate/list", request -> LocalBackend.ok(list("gates", request)));
        backend.route("/device/intercept/list", request -> LocalBackend.ok(list("intercepts", request)));
        backend.route("/device/storage/list", request -> LocalBackend.ok(list("storages", request)));
        backend.route("/device/search", this::search);
        backend.route("/device/tempdata", this::tempData);
        backend.route("/device/warn/list", this::warnings);
    }

    /** GET ID (equal), Name, Address (contained), sbn (equal, the pump station): the kind's devices that match each given one. */
    private JsonArray list(String kind, LocalBackend.Request request) {
        JsonArray found = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray(kind)) {
            JsonObject device = element.getAsJsonObject();
            if (matches(device, "ID", request.param("ID"), true) && matches(device, "sbn", request.param("sbn"), true)
                    && matches(device, "Name", request.param("Name"), false)
                    && matches(device, "Address", request.param("Address"), false)) {
                found.add(device);
            }
        }
        return found;
    }

    private static boolean matches(JsonObject device, String field, String wanted, boolean equal) {
        if (wanted.isEmpty()) {
            return true;
        }
        String value = device.has(field) ? device.get(field).getAsString() : "";
        return equal ? value.equals(wanted) : value.contains(wanted);
    }

    /** GET keyword: {data: devices of every kind whose name or address holds it}. */
    private JsonObject search(LocalBackend.Request request) {
        String keyword = request.param("keyword").trim();
        if (keyword.isEmpty()) {
            return LocalBackend.fail("请输入搜索内容");
        }
        JsonArray found = new JsonArray();
        for (String kind : KINDS) {
            for (JsonElement element : seed.getAsJsonArray(kind)) {
                JsonObject device = element.getAsJsonObject();
                if (matches(device, "Name", keyword, false) || matches(device, "Address", keyword, false)) {
                    found.add(device);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", found);
        return LocalBackend.ok(data);
    }

    /** GET bnm: {data: [{tnm, val}]}, the station's stored set points. */
    private JsonObject tempData(LocalBackend.Request request) {
        JsonObject station = seed.getAsJsonObject("tempdata").getAsJsonObject(request.param("bnm"));
        if (station == null) {
            return LocalBackend.fail("没有该站点");
        }
        JsonArray values = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : station.entrySet()) {
            JsonObject value = new JsonObject();
            value.addProperty("tnm", entry.getKey());
            value.add("val", entry.getValue());
            values.add(value);
        }
        JsonObject data = new JsonObject();
        data.add("data", values);
        return LocalBackend.ok(data);
    }

    /** GET bnm, type ("1" run log, "2" alarms), start, end ("yyyy-MM-dd HH:mm:ss"): the entries in the range, newest first. */
    private JsonObject warnings(LocalBackend.Request request) {
        String start = request.param("start");
        String end = request.param("end");
        if (start.compareTo(end) > 0) {
            return LocalBackend.fail("开始时间不能晚于结束时间");
        }
        JsonArray found = new JsonArray();
        for (JsonObject entry : warnings) {
            String tm = entry.get("tm").getAsString();
            if (entry.get("bnm").getAsString().equals(request.param("bnm")) && entry.get("type").getAsString().equals(request.param("type"))
                    && tm.compareTo(start) >= 0 && tm.compareTo(end) <= 0) {
                found.add(entry);
            }
        }
        return LocalBackend.ok(found);
    }
}
