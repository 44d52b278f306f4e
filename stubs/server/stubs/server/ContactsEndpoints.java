// Stand-in for the contacts service (claroid-restcontacts URL) of the micro-apps framework (KeyDok GetContacts and
// UpdateContacts services) and of send money (core_banking's ContactApi): a customer, named by Claro ID and phone number, saves the people it sends money to
// (contacts/save: each contact is added, or replaced by its contactId, or removed when isDelete is set) and reads its
// list back by Claro ID (contacts/getContacts). An unknown customer, or a phone number not the customer's, is
// answered 404.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class ContactsEndpoints extends Endpoints {
    ContactsEndpoints(StandInServer s) { super(s); }

    /** Claro ID -> contactId -> contact; guarded by the store's lock. */
    private final Map<String, Map<Long, JsonObject>> contacts = new HashMap<>();
    private long ids;

    @Override
    void register() {
        server.route("contacts/getContacts", this::read);
        server.route("contacts/save", this::save);
    }

    private Resp read(Req r) {
        String claroId = r.get("claroId");
        if (claroId == null || store.findByClaroId(claroId) == null) return missing();
        synchronized (store) {
            return answer(claroId, "Consulta exitosa");
        }
    }

    private Resp save(Req r) {
        String claroId = r.get("claroId");
        AccountStore.Customer c = claroId == null ? null : store.findByClaroId(claroId);
        if (c == null || !c.msisdn.equals(msisdn(r, "msisdn")) || r.json == null || !r.json.getAsJsonObject().has("contacts")) return missing();
        synchronized (store) {
            Map<Long, JsonObject> list = contacts.computeIfAbsent(claroId, k -> new LinkedHashMap<>());
            for (JsonElement e : r.json.getAsJsonObject().getAsJsonArray("contacts")) {
                JsonObject contact = e.getAsJsonObject().deepCopy();
                long id = contact.has("contactId") ? contact.get("contactId").getAsLong() : 0;
                if (contact.has("isDelete") && contact.get("isDelete").getAsBoolean()) {
                    list.remove(id);
                    continue;
                }
                if (id == 0) id = ++ids; else ids = Math.max(ids, id);
                contact.addProperty("contactId", id);
                list.put(id, contact);
            }
            server.log().info(c.msisdn + " keeps " + list.size() + " contacts");
            // the save's data is the customer with her list (SaveContactResponse.data), the read's the list alone
            JsonObject o = Json.plain(0, "Contactos actualizados", null);
            Json.put(o, "responseStatus", Json.status(true, "Contactos actualizados", null));
            Json.put(o, "data", Json.obj("claroId", claroId, "msisdn", c.msisdn, "contacts", list(claroId)));
            return new Resp(200, o);
        }
    }

    private Resp answer(String claroId, String message) {
        JsonObject o = Json.plain(0, message, null);
        Json.put(o, "responseStatus", Json.status(true, message, null));
        Json.put(o, "data", list(claroId));
        return new Resp(200, o);
    }

    private JsonElement list(String claroId) {
        return Json.arr(new ArrayList<>(contacts.getOrDefault(claroId, Map.of()).values()));
    }

    private static Resp missing() {
        return new Resp(404, Json.plain(-1, "Cliente no encontrado", null));
    }
}
