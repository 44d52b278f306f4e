// Stand-in for the direct-debit (domiciliation) service of the micro-apps framework (domiciliation URL; KeyDok
// Create/Get/Update/DeleteDomiciliation services): a signed-in customer (ClaroID bearer token) whose Claro ID the
// request names sets up a direct debit of a service account with its NIP (create), lists its direct debits
// (domiciliations?claroId=), changes one's maximum amount and periodicity (update) or ends it (delete), both with its
// NIP; periodicityByService is the catalog of the services a direct debit can pay (each group's services, their
// periodicities and products), by which the app groups and names the list. Another customer's token is refused (401); a wrong NIP (codeError 4084) or an unknown direct debit (codeError
// CP0002, as DomiciliationHomeViewModel reads it) is answered with status false.
package stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class DomiciliationEndpoints extends Endpoints {
    DomiciliationEndpoints(StandInServer s) { super(s); }

    static final String NOT_FOUND = "CP0002";

    /** Claro ID -> direct-debit id -> the direct debit as listed; guarded by the store's lock. */
    private final Map<String, Map<Long, JsonObject>> debits = new HashMap<>();
    private long ids;

    @Override
    void register() {
        server.route("domiciliations", this::list);
        server.route("periodicityByService", this::periodicityByService);
        server.route("create", this::create);
        server.route("update", this::update);
        server.route("delete", this::delete);
    }

    /** The signed-in customer whose Claro ID the request names, or null. */
    private AccountStore.Customer owner(Req r) {
        AccountStore.Customer c = store.byToken(r.header("Authorization"));
        return c != null && c.claroId.equals(r.get("claroId")) ? c : null;
    }

    private Resp list(Req r) {
        AccountStore.Customer c = owner(r);
        if (c == null) return unauthorized(r);
        synchronized (store) {
            List<JsonObject> all = new ArrayList<>(debits.getOrDefault(c.claroId, Map.of()).values());
            return new Resp(200, Json.obj("codeError", "", "data", Json.arr(all), "responseStatus", status(true, "Consulta exitosa")));
        }
    }

    /**
     * The services' catalog: a group of package services that several periodicities can pay (S1, the app's package
     * detail) and a group of bills paid on one periodicity (S2, the app's bill detail).
     */
    private Resp periodicityByService(Req r) {
        if (store.byToken(r.header("Authorization")) == null) return unauthorized(r);
        JsonObject packages = Json.obj("serviceId", "S1", "serviceName", "Telcel", "order", 1,
            "periodicity", Json.arr(List.of(Json.obj("id", 1, "name", "Semanal"), Json.obj("id", 2, "name", "Mensual"))),
            "products", Json.arr(List.of(Json.obj("productId", "P1", "productName", "Paquete 100"), Json.obj("productId", "P2", "productName", "Paquete 200"))));
        JsonObject bills = Json.obj("serviceId", "S2", "serviceName", "Telmex", "order", 1,
            "periodicity", Json.arr(List.of(Json.obj("id", 3, "name", "Mensual"))),
            "products", Json.arr(List.of(Json.obj("productId", "P3", "productName", "Línea fija"))));
        return new Resp(200, Json.obj("codeError", "", "data", Json.arr(List.of(
            Json.obj("logo", "", "name", "Recargas y paquetes", "order", 1, "services", Json.arr(List.of(packages))),
            Json.obj("logo", "", "name", "Servicios", "order", 2, "services", Json.arr(List.of(bills))))),
            "responseStatus", status(true, "Consulta exitosa")));
    }

    private Resp create(Req r) {
        AccountStore.Customer c = owner(r);
        if (c == null) return unauthorized(r);
        Resp refused = checkNip(r, c);
        if (refused != null) return new Resp(200, Json.obj("codeError", String.valueOf(AccountStore.WRONG_NIP), "responseStatus", status(false, "NIP incorrecto")));
        synchronized (store) {
            long id = ++ids;
            debits.computeIfAbsent(c.claroId, k -> new LinkedHashMap<>()).put(id, Json.obj("id", id,
                "serviceId", r.get("serviceId"), "msisdn", c.msisdn, "reference", r.get("reference"),
                "initialDate", number(r.get("initialDay")), "expirationDate", number(r.get("expirationDate")),
                "dueDate", number(r.get("dueDate")), "details", r.get("detail"), "serviceHolder", r.get("serviceHolder"),
                "maximumAmount", Double.valueOf(r.get("maxAmount")), "productId", r.get("productId"), "periodicity", r.get("periodicity")));
            server.log().info(c.msisdn + " set up direct debit " + id + " of " + r.get("serviceId") + " " + r.get("reference"));
            return new Resp(200, Json.obj("codeError", "", "responseStatus", status(true, "Domiciliacion registrada")));
        }
    }

    private Resp update(Req r) {
        return change(r, (c, debit) -> {
            debit.addProperty("maximumAmount", Double.valueOf(r.get("amount")));
            debit.addProperty("periodicity", r.get("periodicity"));
            return "Domiciliacion actualizada";
        });
    }

    private Resp delete(Req r) {
        return change(r, (c, debit) -> {
            debits.get(c.claroId).remove(debit.get("id").getAsLong());
            return "Domiciliacion eliminada";
        });
    }

    private interface Change { String apply(AccountStore.Customer c, JsonObject debit); }

    /** Checks the caller, its NIP and the direct debit named by domiciliationId, then applies the change. */
    private Resp change(Req r, Change change) {
        AccountStore.Customer c = owner(r);
        if (c == null) return unauthorized(r);
        String id = r.get("domiciliationId");
        Resp refused = checkNip(r, c);
        synchronized (store) {
            JsonObject debit = id == null || !id.matches("\\d+") ? null : debits.getOrDefault(c.claroId, Map.of()).get(Long.valueOf(id));
            String codeError = refused != null ? String.valueOf(AccountStore.WRONG_NIP) : debit == null ? NOT_FOUND : "";
            String message = codeError.isEmpty() ? change.apply(c, debit) : refused != null ? "NIP incorrecto" : "No existe la domiciliacion";
            JsonObject o = Json.obj("claroId", c.claroId, "codeError", codeError, "domiciliationId", id == null ? 0 : number(id),
                "responseStatus", status(codeError.isEmpty(), message), "status", codeError.isEmpty());
            if (debit != null && r.get("periodicity") != null) Json.put(o, "periodicity", debit.get("periodicity").getAsString());
            server.log().info(c.msisdn + ": direct debit " + id + ": " + message);
            return new Resp(200, o);
        }
    }

    private static long number(String v) {
        try { return Long.parseLong(v); } catch (Exception e) { return 0; }
    }

    /** The responseStatus the domiciliation responses carry (code, desc, timeStamp, tokenOperation). */
    private static JsonObject status(boolean ok, String message) {
        JsonObject s = Json.status(ok, message, ok ? null : "CPS999");
        Json.put(s, "timeStamp", String.valueOf(System.currentTimeMillis()));
        return s;
    }
}
