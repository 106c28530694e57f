/*
 * Part of the local backend (see LocalBackend): the suzhou server's routes for the home page's
 * water-quality charts and the user's password. The charts are computed from SzMonitoringRoutes'
 * monitor points and readings; the password is the login's user record's.
 */
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import static localbackend.LocalBackend.fail;
import static localbackend.LocalBackend.ok;
import static localbackend.LocalBackend.text;
import static localbackend.LocalBackend.where;

class SzHomeRoutes {
    private final LocalBackend backend;

    SzHomeRoutes(LocalBackend backend) {
        this.backend = backend;
        backend.route("/online/get_river_quality", r -> ok(riverQuality()));
        backend.route("/auth/user/password/", backend.authed(this::password));
    }

    /** One chart per monitor point: its PH readings in time order, on a 0 to 14 axis. */
    private JsonArray riverQuality() {
        JsonArray charts = new JsonArray();
        for (JsonElement element : backend.table("monitors")) {
            JsonObject point = element.getAsJsonObject();
            JsonArray datas = new JsonArray();
            for (JsonElement reading : where(backend.table("monitorReadings"), "monitorId", text(point, "monitorId"))) {
                JsonObject value = new JsonObject();
                value.addProperty("time", text(reading.getAsJsonObject(), "time"));
                value.add("data", reading.getAsJsonObject().get("PH"));
                datas.add(value);
            }
            JsonArray datasY = new JsonArray();
            for (int ph = 0; ph <= 14; ph += 2) {
                datasY.add(String.valueOf(ph));
            }
            JsonObject chart = new JsonObject();
            chart.addProperty("name", text(point, "river") + " " + text(point, "monitorName") + " PH");
            chart.add("datasY", datasY);
            chart.add("datas", datas);
            charts.add(chart);
        }
        return charts;
    }

    /** POST username, oldPassword, newPassword with a login's token: the user's password changes when the old one matches. */
    private JsonObject password(LocalBackend.Request r) {
        JsonArray found = where(backend.table("users"), "username", r.param("username"));
        JsonObject user = found.size() == 0 ? new JsonObject() : found.get(0).getAsJsonObject();
        if (!text(user, "password").equals(r.param("oldPassword"))) {
            return fail("旧密码错误");
        }
        if (r.param("newPassword").length() < 6) {
            return fail("新密码至少6位");
        }
        user.addProperty("password", r.param("newPassword"));
        return ok(JsonNull.INSTANCE);
    }
}
