// Stand-in for the partner ("associate") profile service of the micro-apps framework (claroid URL; KeyDok
// AddAssociateProfile, GetAssociateProfile and DelAssociateProfile services): a signed-in customer (ClaroID bearer
// token) registers as a partner in steps, the business first (name, operations, employees; step "1"), then its
// address and location (step "2"); each step's non-empty fields are kept on the partner's profile, which is complete
// once the business and the address are given. associate/profile (GET) reads it back by personLid (the Claro ID),
// associate/turnoff ends it. Another customer's profile or an unknown one is refused (401 / 404).
// associate/catalogs/groupOperations and associate/catalogs/employee list the stand-in's own catalogs that the
// business form offers (its groups of operations, its ranges of employees).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class AssociateEndpoints extends Endpoints {
    AssociateEndpoints(StandInServer s) { super(s); }

    private static final String[] FIELDS = {"associateName", "groupOperations", "operations", "street", "externalNumber",
        "internalNumber", "neighborhoodId", "neighborhood", "cityId", "city", "postalCode", "stateId", "state", "country",
        "loclat", "loclng", "locfixed", "employees", "step", "isCommerce", "isItinerant"};

    /** The stand-in's catalog of operations: a group, then its operations; ids count through the catalog. */
    private static final String[][] GROUP_OPERATIONS = {
        {"Comercio", "Abarrotes", "Papelería", "Farmacia"},
        {"Servicios", "Estética", "Taller", "Lavandería"},
        {"Alimentos", "Cocina económica", "Taquería"},
    };
    private static final String[] EMPLOYEES = {"1 a 5", "6 a 10", "11 a 50", "Más de 50"};

    /** Claro ID -> the partner's profile fields; guarded by the store's lock. */
    private final Map<String, Map<String, String>> profiles = new HashMap<>();
    private int numbers;

    @Override
    void register() {
        server.route("associate/profile", r -> "GET".equals(r.method) ? read(r) : save(r));
        server.route("associate/turnoff", this::turnOff);
        server.route("associate/catalogs/groupOperations", r -> new Resp(200, groupOperations()));
        server.route("associate/catalogs/employee", r -> new Resp(200, employees()));
    }

    /** GroupOperations: [{id, value, operations: [{id, value}]}]. */
    private static JsonArray groupOperations() {
        JsonArray groups = new JsonArray();
        int id = 0;
        for (int g = 0; g < GROUP_OPERATIONS.length; g++) {
            JsonArray operations = new JsonArray();
            for (int o = 1; o < GROUP_OPERATIONS[g].length; o++) operations.add(Json.obj("id", String.valueOf(++id), "value", GROUP_OPERATIONS[g][o]));
            JsonObject group = Json.obj("id", String.valueOf(g + 1), "value", GROUP_OPERATIONS[g][0]);
            group.add("operations", operations);
            groups.add(group);
        }
        return groups;
    }

    /** Employee: [{id, value}]. */
    private static JsonArray employees() {
        JsonArray list = new JsonArray();
        for (int i = 0; i < EMPLOYEES.length; i++) list.add(Json.obj("id", String.valueOf(i + 1), "value", EMPLOYEES[i]));
        return list;
    }

    /** The signed-in customer whose Claro ID is the personLid, or null. */
    private AccountStore.Customer owner(Req r) {
        AccountStore.Customer c = store.byToken(r.header("Authorization"));
        return c != null && c.claroId.equals(r.get("personLid")) ? c : null;
    }

    private Resp save(Req r) {
        AccountStore.Customer c = owner(r);
        if (c == null) return unauthorized(r);
        synchronized (store) {
            Map<String, String> p = profiles.computeIfAbsent(c.claroId, k -> {
                Map<String, String> n = new LinkedHashMap<>();
                n.put("associateNumber", String.valueOf(++numbers));
                return n;
            });
            for (String f : FIELDS) {
                String v = r.get(f);
                if (v != null && !v.isBlank()) p.put(f, v);
            }
            // the address that she gives here is hers (userinfo answers it) where she has given none of her own
            if (p.containsKey("street") && c.street.isEmpty()) c.address(p.get("street"), p.get("externalNumber"), p.get("internalNumber"),
                p.get("neighborhood"), p.get("city"), p.get("state"), p.get("postalCode"), p.get("country"));
            server.log().info(c.msisdn + " partner profile step " + p.get("step") + (complete(p) ? " (complete)" : ""));
            return new Resp(200, profile(c, p));
        }
    }

    private Resp read(Req r) {
        AccountStore.Customer c = owner(r);
        if (c == null) return unauthorized(r);
        synchronized (store) {
            Map<String, String> p = profiles.get(c.claroId);
            return p == null ? new Resp(404, Json.plain(AccountStore.NOT_FOUND, "Socio no registrado", null)) : new Resp(200, profile(c, p));
        }
    }

    private Resp turnOff(Req r) {
        AccountStore.Customer c = owner(r);
        if (c == null) return unauthorized(r);
        synchronized (store) {
            Map<String, String> p = profiles.remove(c.claroId);
            return p == null ? new Resp(404, Json.plain(AccountStore.NOT_FOUND, "Socio no registrado", null)) : new Resp(200, profile(c, p));
        }
    }

    private static boolean complete(Map<String, String> p) {
        return p.containsKey("associateName") && p.containsKey("operations") && p.containsKey("street") && p.containsKey("postalCode");
    }

    /** The AssociateProfileResponse the app reads. */
    private static JsonObject profile(AccountStore.Customer c, Map<String, String> p) {
        JsonObject o = Json.obj("code", 0, "id", "AS" + p.get("associateNumber"), "associateLid", "AL" + c.claroId,
            "claroId", c.claroId, "personLid", c.claroId, "associateDataComplete", complete(p),
            "associateNumber", Integer.valueOf(p.get("associateNumber")));
        for (String f : FIELDS) {
            String v = p.get(f);
            if (f.equals("isCommerce") || f.equals("isItinerant")) Json.put(o, f, Boolean.valueOf(v));
            else if (f.equals("loclat") || f.equals("loclng")) Json.put(o, f, v == null ? null : Double.valueOf(v));
            else Json.put(o, f, v);
        }
        return o;
    }
}
