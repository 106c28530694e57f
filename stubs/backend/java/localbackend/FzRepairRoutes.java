/*
 * The fuzhou repair orders (维修工单) of the local backend, a replacement of the utilities' server.
 * Records: the seed's "repairOrders", kept in memory with their status, fields and photos; the
 * favourites of each user; the uploaded pictures, kept by FileRoutes.
 * Status: 1 dispatched (待接单) → 2 accepted by its repairer (维修中) → 3 repaired, once a solution
 * or a result is recorded (已维修) → with Table12 = 1 submitted for review → approved: 5 (已完成),
 * refused: 4 (审核退回, Table12 back to 0, to be submitted again). An ended order refuses the
 * repair-situation form with ret 2009.
 */
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class FzRepairRoutes {
    private static final List<String> NUMBERS = Arrays.asList("Type", "Reason123", "Solution", "SolutionResult");
    private static final List<String> TIMES = Arrays.asList("CreateTime", "EndTime");
    private final LocalBackend backend;
    private final JsonArray orders;
    private final Map<String, Set<Integer>> favourites = new ConcurrentHashMap<>();
    private final FileRoutes files;

    FzRepairRoutes(LocalBackend backend, FileRoutes files) {
        this.backend = backend;
        this.files = files;
        orders = backend.seed.has("repairOrders") ? backend.seed.getAsJsonArray("repairOrders").deepCopy() : new JsonArray();
        if (!backend.edition.equals("fuzhou")) {
            return;
        }
        backend.route("/device/PumpRepair2/list/", this::list);
        backend.route("/device/PumpRepair2/detail/", this::detail);
        backend.route("/device/receive/shou", this::receive);
        backend.route("/device/PumpRepair2/postsave/", request -> save(request, true));
        backend.route("/device/PumpRepair/postsave/", request -> save(request, false));
        backend.route("/device/PumpRepair/add/", this::add);
        backend.route("/device/repair_collection/postsave/", this::collect);
        backend.route("/device/Picture/upload/picture", this::upload);
        backend.route("/device/pic/delete", this::deletePicture);
    }

    /** GET, with a login's token: the orders of that user, newest first, each with Collect "1" or "0". */
    private synchronized JsonObject list(LocalBackend.Request request) {
        String user = user(request);
        if (user == null) {
            return LocalBackend.fail("请重新登录");
        }
        JsonArray mine = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (repairers(order).contains(user)) {
                JsonObject row = order.deepCopy();
                row.addProperty("Collect", favourites(user).contains(order.get("ID").getAsInt()) ? "1" : "0");
                mine.add(row);
            }
        }
        return LocalBackend.ok(mine);
    }

    /** GET ID: {data: [the order], datausers: [{id, name}] of every user}. */
    private synchronized JsonObject detail(LocalBackend.Request request) {
        JsonObject order = order(request.param("ID"));
        if (order == null) {
            return LocalBackend.fail("工单不存在");
        }
        JsonArray users = new JsonArray();
        for (JsonElement element : backend.seed.getAsJsonArray("users")) {
            JsonObject user = new JsonObject();
            user.addProperty("id", element.getAsJsonObject().get("id").getAsString());
            user.addProperty("name", element.getAsJsonObject().get("realname").getAsString());
            users.add(user);
        }
        JsonArray one = new JsonArray();
        one.add(order);
        JsonObject data = new JsonObject();
        data.add("data", one);
        data.add("datausers", users);
        return LocalBackend.ok(data);
    }

    /** GET ID, with a token: its repairer accepts a dispatched order. */
    private synchronized JsonObject receive(LocalBackend.Request request) {
        JsonObject order = order(request.param("ID"));
        String user = user(request);
        if (order == null || user == null || !repairers(order).contains(user)) {
            return LocalBackend.fail("不是您的工单");
        }
        if (order.get("Status").getAsInt() != 1) {
            return LocalBackend.fail("工单已接单");
        }
        order.addProperty("Status", 2);
        return LocalBackend.ok(order);
    }

    /**
     * POST ID and the fields to change. "Table12" = "1" submits a repaired order for review;
     * "Apprpval" "1"/"2" approves or refuses it; "BeforeImgUrl"/"AfterImgUrl" replace the photo
     * lists with their comma-separated addresses. A time that is not "yyyy-MM-dd HH:mm[:ss]" and an
     * empty photo list leave the old value.
     */
    private synchronized JsonObject save(LocalBackend.Request request, boolean repairForm) {
        JsonObject order = order(request.param("ID"));
        if (order == null) {
            return LocalBackend.fail("工单不存在");
        }
        int status = order.get("Status").getAsInt();
        if (repairForm && status == 5) {
            JsonObject reply = LocalBackend.fail("工单已结束");
            reply.addProperty("ret", 2009);
            return reply;
        }
        if ("1".equals(request.params.get("Table12")) && status != 3 && status != 4) {
            return LocalBackend.fail("请先在修理情况中选择解决结果");
        }
        for (Map.Entry<String, String> field : request.params.entrySet()) {
            String key = field.getKey();
            String value = field.getValue();
            if (key.equals("ID") || key.equals("JobCard")) {
                continue;
            }
            if (NUMBERS.contains(key) || key.equals("Table12")) {
                order.addProperty(key, Integer.parseInt(value));
            } else if (TIMES.contains(key)) {
                String time = minutes(value);
                if (time != null) {
                    order.addProperty(key, time);
                }
            } else if (key.equals("BeforeImgUrl") || key.equals("AfterImgUrl")) {
                if (!value.isEmpty()) {
                    JsonArray urls = new JsonArray();
                    for (String url : value.split(",")) {
                        urls.add(url);
                    }
                    order.add(key, urls);
                }
            } else {
                order.addProperty(key, value);
            }
        }
        if (status == 2 && (request.params.containsKey("Solution") || request.params.containsKey("SolutionResult"))) {
            order.addProperty("Status", 3);
        }
        if ("1".equals(request.params.get("Apprpval"))) {
            order.addProperty("Status", 5);
        } else if ("2".equals(request.params.get("Apprpval"))) {
            order.addProperty("Status", 4);
            order.addProperty("Table12", 0);
        }
        return LocalBackend.ok(order);
    }

    /** POST Name, DeviceName, Type and the other fields, with a token: a new order dispatched to that user, whose app is told. */
    private synchronized JsonObject add(LocalBackend.Request request) {
        String user = user(request);
        if (user == null) {
            return LocalBackend.fail("请重新登录");
        }
        if (request.param("Name").isEmpty() || request.param("DeviceName").isEmpty() || request.param("Type").isEmpty()) {
            return LocalBackend.fail("请填写工单名称、设备名称和设备类型");
        }
        int id = 0;
        for (JsonElement element : orders) {
            id = Math.max(id, element.getAsJsonObject().get("ID").getAsInt());
        }
        JsonObject order = new JsonObject();
        order.addProperty("ID", id + 1);
        order.addProperty("Status", 1);
        order.addProperty("Table12", 0);
        for (String key : new String[]{"Name", "DeviceName", "Address", "ServiceReson", "ChargeName", "ChargePhone"}) {
            order.addProperty(key, request.param(key));
        }
        order.addProperty("Type", Integer.parseInt(request.param("Type")));
        order.addProperty("ServiceDate", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        JsonObject repairer = new JsonObject();
        repairer.addProperty("UserID", user);
        JsonArray repairers = new JsonArray();
        repairers.add(repairer);
        order.add("RepairUsers", repairers);
        order.add("BeforeImgUrl", new JsonArray());
        order.add("AfterImgUrl", new JsonArray());
        order.addProperty("ApprpvalOpinion", "");
        orders.add(order);
        backend.pushes.push(user, "maintain123_paidan_fuzhou", order.get("ID").getAsString());
        return LocalBackend.ok(order);
    }

    /** POST repair_id, with a token: the order joins the user's favourites. */
    private synchronized JsonObject collect(LocalBackend.Request request) {
        String user = user(request);
        JsonObject order = order(request.param("repair_id"));
        if (user == null || order == null) {
            return LocalBackend.fail(user == null ? "请重新登录" : "工单不存在");
        }
        favourites(user).add(order.get("ID").getAsInt());
        return LocalBackend.ok(null);
    }

    /**
     * POST multipart ID, [BeforeAfter 1 or 2] and files: stores the pictures; with BeforeAfter they
     * join the order's before or after photos. data.url: their addresses, comma-separated.
     */
    private synchronized JsonObject upload(LocalBackend.Request request) {
        JsonObject order = order(request.param("ID"));
        if (order == null || request.files.isEmpty()) {
            return LocalBackend.fail(order == null ? "工单不存在" : "没有图片");
        }
        String list = request.param("BeforeAfter").equals("1") ? "BeforeImgUrl" : request.param("BeforeAfter").equals("2") ? "AfterImgUrl" : null;
        StringBuilder urls = new StringBuilder();
        for (Map.Entry<String, byte[]> file : request.files.entrySet()) {
            String url = files.store(file);
            urls.append(urls.length() == 0 ? "" : ",").append(url);
            if (list != null) {
                order.getAsJsonArray(list).add(url);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", urls.toString());
        return LocalBackend.ok(data);
    }

    /** POST url = {"url": "[{\"url\": address}, …]"}: those pictures leave every order. */
    private synchronized JsonObject deletePicture(LocalBackend.Request request) {
        JsonArray wanted = JsonParser.parseString(JsonParser.parseString(request.param("url")).getAsJsonObject().get("url").getAsString()).getAsJsonArray();
        boolean removed = false;
        for (JsonElement item : wanted) {
            JsonElement url = item.getAsJsonObject().get("url");
            for (JsonElement element : orders) {
                removed |= element.getAsJsonObject().getAsJsonArray("BeforeImgUrl").remove(url);
                removed |= element.getAsJsonObject().getAsJsonArray("AfterImgUrl").remove(url);
            }
        }
        return removed ? LocalBackend.ok(null) : LocalBackend.fail("图片不存在");
    }

    private JsonObject order(String id) {
        for (JsonElement element : orders) {
            if (element.getAsJsonObject().get("ID").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private String user(LocalBackend.Request request) {
        JsonObject user = backend.sessions.get(String.valueOf(request.token));
        return user == null ? null : user.get("id").getAsString();
    }

    private static List<String> repairers(JsonObject order) {
        return Arrays.asList(order.getAsJsonArray("RepairUsers").get(0).getAsJsonObject().get("UserID").getAsString().split(","));
    }

    private Set<Integer> favourites(String user) {
        return favourites.computeIfAbsent(user, key -> ConcurrentHashMap.newKeySet());
    }

    private static String minutes(String time) {
        SimpleDateFormat minutes = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        minutes.setLenient(false);
        try {
            return minutes.format(minutes.parse(time));
        } catch (ParseException e) {
            return null;
        }
    }
}
