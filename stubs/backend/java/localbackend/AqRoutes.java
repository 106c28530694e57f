/*
 * The local backend's routes for the anqing edition's own screens (see LocalBackend): its
 * maintenance work orders (seed "plans"), the dispatcher's giving of a maintenance or patrol work
 * order to a user (pushed to that user's app), and the facility query (seed "features"). The users, groups,
 * well covers, layers and patrol orders that anqing shares with galdano are GaldanoRoutes'. Calls
 * need a token that login gave out.
 */
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

class AqRoutes {
    private final LocalBackend backend;

    AqRoutes(LocalBackend backend) {
        this.backend = backend;
        backend.route("/maintain/plan/list", backend.authed(request -> LocalBackend.ok(backend.table("plans"))));
        backend.route("/query/feature", backend.authed(this::query));
        backend.route("/maintain/plan/distribute", backend.authed(request -> give("plans", "maintain_plan_distribute", request)));
        backend.route("/patrol/public", backend.authed(request -> give("patrols", "patrol_public", request)));
    }

    /**
     * POST user_id and order (its JSON): the dispatcher (on the web) gives a new work order to that
     * user; it joins the orders and the user's app is told.
     */
    private JsonObject give(String table, String event, LocalBackend.Request request) {
        JsonObject order = JsonParser.parseString(request.param("order")).getAsJsonObject();
        order.addProperty("id", backend.table(table).size() + 1);
        backend.table(table).add(order);
        backend.pushes.push(request.param("user_id"), event, order.toString());
        return LocalBackend.ok(order);
    }

    /**
     * GET layer, field, keyword: the facilities of the layer whose attribute "field" holds the
     * keyword (all of the layer for none), each as its name and its attributes as JSON text.
     */
    private JsonObject query(LocalBackend.Request request) {
        JsonArray found = new JsonArray();
        for (JsonElement element : backend.table("features")) {
            JsonObject feature = element.getAsJsonObject();
            JsonObject attr = feature.getAsJsonObject("attr");
            JsonElement value = attr.get(request.param("field"));
            if (feature.get("layer").getAsString().equals(request.param("layer"))
                    && (request.param("keyword").isEmpty() || value != null && value.getAsString().contains(request.param("keyword")))) {
                JsonObject row = new JsonObject();
                row.add("name", feature.get("name"));
                row.addProperty("attr", attr.toString());
                found.add(row);
            }
        }
        return LocalBackend.ok(found);
    }
}
