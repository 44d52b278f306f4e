// Stand-in for the backend's clarification (dispute) services of the appinfo host: appinfo/v1/explanation files a
// clarification of one of the caller's recorded movements (ClarificationRequest: authorizationNumber = the movement's
// authorization id) and gives its folio; appinfo/v1/getClarifications lists the caller's filed clarifications
// (ClarificationQueryResponse / ExplanationResponse).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class ClarificationEndpoints extends Endpoints {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.of("America/Mexico_City"));

    private int sequence;

    ClarificationEndpoints(StandInServer s) { super(s); }

    @Override
    void register() {
        server.route("appinfo/v1/explanation", this::file);
        server.route("appinfo/v1/getClarifications", this::list);
    }

    private Resp file(Req r) {
        AccountStore.Customer c = badToken(r) ? null : caller(r);
        if (c == null) return badToken(r) ? unauthorized(r) : unknownCustomer(r);
        String auth = r.get("authorizationNumber");
        AccountStore.Movement m = null;
        for (AccountStore.Movement mv : store.movements(c)) if (mv.id.equals(auth)) m = mv;
        if (m == null) return new Resp(200, envelope(Json.plain(AccountStore.NOT_FOUND, "Movimiento no encontrado", r.get("externalId"))));
        String folio = store.newDigits(8);
        synchronized (this) {
            c.clarifications.add(Json.obj("id", ++sequence,
                "platForm", r.get("platform") == null ? "" : r.get("platform"), "msisd", c.msisdn, "claroUserId", c.claroId,
                "email", r.get("email") == null ? c.email : r.get("email"), "creationDate", TIME.format(Instant.now()),
                "status", "En proceso", "comments", r.get("description", "comments") == null ? "" : r.get("description", "comments"),
                "contactNumber", r.get("contactNumber") == null ? "" : r.get("contactNumber"), "authorizationNumber", m.id,
                "folioNumber", folio, "concept", r.get("concept") == null ? "" : r.get("concept"), "responseCalriFen", "",
                "color", "#F5A623"));
        }
        server.log().info("clarification " + folio + " filed by " + c.msisdn + " for movement " + m.id);
        JsonObject o = envelope(Json.plain(0, "Aclaracion registrada", r.get("externalId")));
        JsonArray explanation = new JsonArray();
        explanation.add(Json.obj("folioNumber", folio, "success", "true"));
        Json.put(o, "explanation", explanation);
        return new Resp(200, o);
    }

    private Resp list(Req r) {
        AccountStore.Customer c = badToken(r) ? null : caller(r);
        if (c == null) return badToken(r) ? unauthorized(r) : unknownCustomer(r);
        JsonObject o = envelope(Json.plain(0, "Consulta exitosa", r.get("externalId")));
        synchronized (this) {
            Json.put(o, "clarifications", Json.arr(new ArrayList<>(c.clarifications)));
        }
        return new Resp(200, o);
    }

    private static JsonObject envelope(JsonObject o) {
        Json.put(o, "requestBodyErrors", new JsonArray());
        return o;
    }
}
