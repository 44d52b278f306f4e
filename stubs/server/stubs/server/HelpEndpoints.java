// Stand-in for the backend's suggestions box of the appinfo host: appinfo/v1/help/suggestions (SuggestionRequest)
// keeps the caller's suggestion and answers with every suggestion the caller has sent (SuggestionResponse).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class HelpEndpoints extends Endpoints {
    /** Suggestions sent, by the customer's msisdn, oldest first. */
    private final Map<String, List<JsonObject>> suggestions = new LinkedHashMap<>();

    HelpEndpoints(StandInServer s) { super(s); }

    @Override
    void register() {
        server.route("appinfo/v1/help/suggestions", this::suggest);
    }

    private Resp suggest(Req r) {
        AccountStore.Customer c = badToken(r) ? null : caller(r);
        if (c == null) return badToken(r) ? unauthorized(r) : unknownCustomer(r);
        String description = r.get("description");
        if (description == null) return new Resp(200, Json.plain(AccountStore.BAD_REQUEST, "Escribe tu sugerencia", r.get("externalId")));
        JsonObject o = Json.plain(0, "Sugerencia enviada", r.get("externalId"));
        synchronized (this) {
            List<JsonObject> mine = suggestions.computeIfAbsent(c.msisdn, k -> new ArrayList<>());
            mine.add(Json.obj("category", r.get("category") == null ? "" : r.get("category"), "description", description));
            Json.put(o, "suggestions", Json.arr(new ArrayList<>(mine)));
        }
        server.log().info("suggestion from " + c.msisdn + ": " + description);
        Json.put(o, "requestBodyErrors", new JsonArray());
        return new Resp(200, o);
    }
}
