/*
 * The fuzhou citizen reports (市民举报) on the local backend, a replacement of the utilities' server.
 * Records: the seed's "citizenReports", kept in memory with their replies. Reporters are the seed's
 * "citizens" or, for a report sent from the app, the edition's users. Every call needs a login's
 * token. Endpoints: the list with its filters (newest first), one report, picture upload (kept by
 * FileRoutes), submit (JSON), a staff reply, and telling the reporter of it (/reply/citizen/{id}/:
 * a push to the reporter's app).
 */
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import static localbackend.LocalBackend.fail;
import static localbackend.LocalBackend.now;
import static localbackend.LocalBackend.ok;

class FzCitizenRoutes {
    private static final String[] FIELDS = {"Title", "Description", "PicUrl1", "PicUrl2", "PicUrl3", "PicUrl4", "XCoor", "YCoor"};
    private final LocalBackend backend;
    private final JsonArray reports;

    FzCitizenRoutes(LocalBackend backend, FileRoutes files) {
        this.backend = backend;
        reports = backend.seed.has("citizenReports") ? backend.seed.getAsJsonArray("citizenReports").deepCopy() : new JsonArray();
        backend.route("/message/list/", backend.authed(this::list));
        backend.route("/message/detail/", backend.authed(request -> ok(find(request.param("id")))));
        backend.route("/message/picture/upload", backend.authed(request -> request.files.isEmpty() ? fail("没有图片") : ok(new JsonPrimitive(files.store(request)))));
        backend.route("/message/postsave/", backend.authed(this::save));
        backend.route("/message/comment/reply", backend.authed(this::reply));
        backend.route("/reply/citizen/", backend.authed(request -> {
            JsonObject report = find(request.path.split("/")[3]);
            if (report.getAsJsonArray("replies").size() == 0) {
                return fail("尚未回复");
            }
            report.addProperty("replied", true);
            backend.pushes.push(report.getAsJsonObject("user").get("id").getAsString(), "reply_citizen_fuzhou", report.get("id").getAsString());
            return ok(report.get("id"));
        }));
    }

    /** The reports whose title, reporter's nickname and phone hold the given texts; state "1" the replied ones, "0" the others. */
    private JsonObject list(LocalBackend.Request request) {
        JsonArray rows = new JsonArray();
        for (int i = reports.size() - 1; i >= 0; i--) {
            JsonObject report = reports.get(i).getAsJsonObject();
            JsonObject user = report.getAsJsonObject("user");
            if (report.get("Title").getAsString().contains(request.param("title"))
                    && user.get("nickname").getAsString().contains(request.param("nickname"))
                    && user.get("phone").getAsString().contains(request.param("phone"))
                    && (request.param("state").isEmpty() || request.param("state").equals(report.get("replied").getAsBoolean() ? "1" : "0"))) {
                rows.add(report);
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", rows);
        data.addProperty("total", rows.size());
        return ok(data);
    }

    private JsonObject save(LocalBackend.Request request) {
        JsonObject sent = JsonParser.parseString(request.body).getAsJsonObject();
        if (!sent.has("Title") || !sent.has("Description")) {
            return fail("请填写标题和问题描述");
        }
        JsonObject report = new JsonObject();
        int id = 0;
        for (JsonElement element : reports) {
            id = Math.max(id, element.getAsJsonObject().get("id").getAsInt());
        }
        report.addProperty("id", id + 1);
        for (String field : FIELDS) {
            if (sent.has(field)) {
                report.add(field, sent.get(field));
            }
        }
        report.addProperty("CreateTime", now());
        report.add("user", reporter(sent.has("UserID") ? sent.get("UserID").getAsString() : ""));
        report.addProperty("replied", false);
        report.add("replies", new JsonArray());
        reports.add(report);
        return ok(report.get("id"));
    }

    /** UserID (the reporter, to whom the reply goes), MessageID, Reply. */
    private JsonObject reply(LocalBackend.Request request) {
        JsonObject report = find(request.param("MessageID"));
        if (!report.getAsJsonObject("user").get("id").getAsString().equals(request.param("UserID"))) {
            return fail("举报人不符");
        }
        if (request.param("Reply").trim().isEmpty()) {
            return fail("请填写回复");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("Reply", request.param("Reply"));
        reply.addProperty("CreateTime", now());
        report.getAsJsonArray("replies").add(reply);
        return ok(reply);
    }

    /** The citizen of that id, else the edition's user of it (nickname = real name). */
    private JsonObject reporter(String id) {
        if (backend.seed.has("citizens")) {
            for (JsonElement citizen : backend.seed.getAsJsonArray("citizens")) {
                if (citizen.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return citizen.getAsJsonObject();
                }
            }
        }
        for (JsonElement element : backend.seed.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("id").getAsString().equals(id)) {
                JsonObject reporter = new JsonObject();
                reporter.add("id", user.get("id"));
                reporter.add("nickname", user.get("realname"));
                reporter.addProperty("phone", "");
                return reporter;
            }
        }
        throw new IllegalArgumentException("没有用户 " + id);
    }

    private JsonObject find(String id) {
        for (JsonElement element : reports) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("没有举报 " + id);
    }
}
