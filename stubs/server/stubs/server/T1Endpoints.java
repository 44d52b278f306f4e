// Stand-in for the card processor T1 (the app's T1CardsApi under the configuration's "t1" URL): POST tarjeta
// tokenises a card for a client into that customer's vault, GET cliente/{id}/tarjeta lists the vault, PUT
// tarjeta/{token} changes a card's name, expiry and default, DELETE tarjeta/{token} takes a card out; and for the
// ClaroID profile's processor records that name the customer's T1 client (POST profile/cardCustomer stores one,
// profile/cardCustomer?query=findCustomerIDs lists them, where the wallet reads the client id from); the client
// itself (T1ClientsApi): POST cliente creates it, GET cliente/id_externo/{claroId} finds it, PUT cliente/{id} changes
// its e-mail.
package stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class T1Endpoints extends Endpoints {
    T1Endpoints(StandInServer s) { super(s); }

    @Override
    void register() {
        server.route("tarjeta", this::saveCard);
        server.route("tarjeta/*", r -> "PUT".equals(r.method) ? updateCard(r) : deleteCard(r));
        server.route("cliente", this::createClient);
        server.route("cliente/*", r -> "PUT".equals(r.method) ? updateClient(r) : cards(r));
        server.route("cliente/id_externo/*", this::searchClient);
        server.route("profile/cardCustomer", r -> "POST".equals(r.method) ? saveCustomer(r) : customerIds(r));
    }

    /** T1's envelope: status, http_code, datetime, timestamp, data and error (T1PagosResponse). */
    private static Resp t1(int code, JsonObject data, String refusal) {
        return new Resp(code, Json.obj("status", refusal == null ? "success" : "fail", "http_code", code,
            "datetime", java.time.Instant.now().toString(), "timestamp", System.currentTimeMillis() / 1000, "data", data,
            "error", Json.obj("code", refusal == null ? 0 : code, "message", refusal)));
    }

    private static JsonObject t1Card(AccountStore.Customer c, AccountStore.Card k) {
        return Json.obj("token", k.cardId, "cliente_id", c.t1ClientId, "nombre", k.name, "iin", Integer.parseInt(k.bin),
            "terminacion", Integer.parseInt(k.lastDigits), "pan", k.bin + "******" + k.lastDigits, "marca", k.mark,
            "expiracion_mes", Integer.parseInt(k.expirationDate.substring(0, 2)), "expiracion_anio", Integer.parseInt(k.expirationDate.substring(2)),
            "default", "1".equals(k.isDefault), "cargo_unico", false, "creacion", String.valueOf(k.creationDate), "actualizacion", String.valueOf(k.lastUpdate));
    }

    private static boolean luhn(String pan) {
        int sum = 0;
        for (int i = 0; i < pan.length(); i++) {
            int d = pan.charAt(pan.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? d : d * 2 > 9 ? d * 2 - 9 : d * 2;
        }
        return sum % 10 == 0;
    }

    /** POST tarjeta (CardBody): the card of a known client, with a valid number and expiry, kept under a new token. */
    private Resp saveCard(Req r) {
        if (!"POST".equals(r.method)) return t1(405, null, "Metodo no permitido");
        AccountStore.Customer c = store.findByT1Client(r.get("cliente_id"));
        if (c == null) return t1(404, null, "Cliente no encontrado");
        String pan = String.valueOf(r.get("pan")).replace(" ", ""), month = r.get("expiracion_mes"), year = r.get("expiracion_anio");
        if (!pan.matches("\\d{15,16}") || !luhn(pan) || month == null || !month.matches("0[1-9]|1[0-2]") || year == null
                || !year.matches("\\d{2}|\\d{4}") || r.get("cvv2") == null || !r.get("cvv2").matches("\\d{3,4}"))
            return t1(400, null, "Datos de tarjeta invalidos");
        AccountStore.Card k = store.tokenise(c);
        k.name = r.get("nombre");
        k.bin = pan.substring(0, 6);
        k.lastDigits = pan.substring(pan.length() - 4);
        k.mark = pan.startsWith("4") ? "visa" : pan.startsWith("34") || pan.startsWith("37") ? "amex" : pan.startsWith("5") || pan.startsWith("2") ? "mastercard" : "maestro";
        k.expirationDate = month + year.substring(year.length() - 2);
        k.isDefault = "true".equals(r.get("default")) ? "1" : "0";
        server.log().info("T1 card " + k.cardId + " (****" + k.lastDigits + ") for client " + c.t1ClientId);
        return t1(201, Json.obj("tarjeta", t1Card(c, k), "errors", Json.obj("expiracion_anio", new com.google.gson.JsonArray())), null);
    }

    /** PUT tarjeta/{token} (UpdateCardBody): the card's name, expiry and default changed, with its CVV given again. */
    private Resp updateCard(Req r) {
        String token = r.path.substring(r.path.lastIndexOf('/') + 1), month = r.get("expiracion_mes"), year = r.get("expiracion_anio");
        if (r.get("nombre") == null || month == null || !month.matches("0[1-9]|1[0-2]") || year == null || !year.matches("\\d{2}|\\d{4}")
                || r.get("cvv2") == null || !r.get("cvv2").matches("\\d{3,4}"))
            return t1(400, null, "Datos de tarjeta invalidos");
        synchronized (store) {
            AccountStore.Customer c = store.findByT1Token(token);
            if (c == null) return t1(404, null, "Tarjeta no encontrada");
            AccountStore.Card k = c.t1Vault.get(token);
            k.name = r.get("nombre");
            k.expirationDate = month + year.substring(year.length() - 2);
            k.isDefault = "true".equals(r.get("default")) ? "1" : "0";
            k.lastUpdate = System.currentTimeMillis();
            server.log().info("T1 card " + token + " (****" + k.lastDigits + ") of client " + c.t1ClientId + " updated");
            return t1(200, Json.obj("tarjeta", t1Card(c, k)), null);
        }
    }

    /** DELETE tarjeta/{token}: the card out of its client's vault. */
    private Resp deleteCard(Req r) {
        if (!"DELETE".equals(r.method)) return t1(405, null, "Metodo no permitido");
        String token = r.path.substring(r.path.lastIndexOf('/') + 1);
        synchronized (store) {
            AccountStore.Customer c = store.findByT1Token(token);
            if (c != null) return t1(200, Json.obj("tarjeta", t1Card(c, c.t1Vault.remove(token))), null);
        }
        return t1(404, null, "Tarjeta no encontrada");
    }

    /** GET cliente/{id}/tarjeta: the client's vault (T1PagosAllCardResponse, one page). */
    private Resp cards(Req r) {
        String p = r.path.replaceAll("/+$", "");
        if (!p.endsWith("/tarjeta")) return new Resp(404, Json.plain(404, "No existe el servicio " + r.path, null));
        String id = p.substring(0, p.length() - "/tarjeta".length());
        AccountStore.Customer c = store.findByT1Client(id.substring(id.lastIndexOf("cliente/") + "cliente/".length()));
        if (c == null) return t1(404, null, "Cliente no encontrado");
        List<JsonObject> l = new ArrayList<>();
        synchronized (store) { for (AccountStore.Card k : c.t1Vault.values()) l.add(t1Card(c, k)); }
        return t1(200, Json.obj("tarjetas", Json.obj("registros_por_pagina", 100, "pagina_actual", 1, "desde", l.isEmpty() ? null : 1,
            "hasta", l.isEmpty() ? null : l.size(), "total", l.size(), "total_pagina", 1, "ultima_pagina", 1, "data", Json.arr(l))), null);
    }

    /** T1's client record (ClientBase: cliente) of a customer who holds one. */
    private static JsonObject t1Client(AccountStore.Customer c) {
        String created = java.time.Instant.now().toString();
        return Json.obj("cliente", Json.obj("id", c.t1ClientId, "id_externo", c.claroId, "nombre", c.name, "apellido_paterno", c.fathersName,
            "apellido_materno", c.mothersName, "email", c.t1Email, "nacimiento", c.birthday, "sexo", "", "estado", "activo",
            "creacion_externa", created, "creacion", created, "actualizacion", created));
    }

    /** POST cliente (ClientBodyRequest): a client for the customer whose ClaroID is id_externo, with her e-mail; 412 when she holds one. */
    private Resp createClient(Req r) {
        if (!"POST".equals(r.method)) return t1(405, null, "Metodo no permitido");
        AccountStore.Customer c = store.findByClaroId(String.valueOf(r.get("id_externo")));
        if (c == null) return t1(404, null, "Cliente externo no encontrado");
        if (r.get("email") == null || !r.get("email").contains("@")) return t1(400, null, "Email invalido");
        synchronized (store) {
            if (c.t1ClientId != null) return t1(412, null, "El cliente ya existe");
            c.t1ClientId = "t1-" + store.newReference();
            c.t1Email = r.get("email");
        }
        server.log().info("T1 client " + c.t1ClientId + " created for " + c.claroId);
        return t1(201, t1Client(c), null);
    }

    /** GET cliente/id_externo/{claroId}: the client that the ClaroID's customer holds, 404 when she holds none. */
    private Resp searchClient(Req r) {
        String p = r.path.replaceAll("/+$", "");
        AccountStore.Customer c = store.findByClaroId(p.substring(p.lastIndexOf('/') + 1));
        if (c == null || c.t1ClientId == null) return t1(404, null, "Cliente no encontrado");
        return t1(200, t1Client(c), null);
    }

    /** PUT cliente/{id} (UpdateClientBody): the client's e-mail changed. */
    private Resp updateClient(Req r) {
        String p = r.path.replaceAll("/+$", "");
        AccountStore.Customer c = store.findByT1Client(p.substring(p.lastIndexOf('/') + 1));
        if (c == null) return t1(404, null, "Cliente no encontrado");
        if (r.get("email") == null || !r.get("email").contains("@")) return t1(400, null, "Email invalido");
        c.t1Email = r.get("email");
        return t1(200, t1Client(c), null);
    }

    /**
     * GET profile/cardCustomer?query=findCustomerIDs&claroId=: the customer's processor records (SearchProcessorT1:
     * success, data [{id, lid, processor, customerId, ...}], tokenOperation; data empty when she holds none).
     */
    private Resp customerIds(Req r) {
        AccountStore.Customer c = "findCustomerIDs".equals(r.get("query")) ? store.findByClaroId(String.valueOf(r.get("claroId"))) : null;
        List<JsonObject> l = new ArrayList<>();
        if (c != null) synchronized (store) { for (java.util.Map.Entry<String, String> p : c.processors.entrySet()) l.add(record(c, p.getKey(), p.getValue())); }
        return new Resp(200, Json.obj("success", true, "data", Json.arr(l), "tokenOperation", "op-" + System.nanoTime()));
    }

    private static JsonObject record(AccountStore.Customer c, String processor, String clientId) {
        return Json.obj("id", "cc-" + clientId, "lid", c.claroId, "processor", processor, "customerId", clientId,
            "transactionId", "", "isActive", true, "creationTime", c.accountOpened);
    }

    /**
     * POST profile/cardCustomer (KeyDokCardCustomerService: email, customer {claroId, personId, processor, customerId}):
     * the caller's profile records the client that the processor (T1) holds for her; a client that isn't hers is refused.
     */
    private Resp saveCustomer(Req r) {
        AccountStore.Customer c = badToken(r) ? null : caller(r);
        if (c == null) return new Resp(401, Json.obj("success", false, "message", "Token invalido"));
        String processor = r.get("customer.processor"), clientId = r.get("customer.customerId"), email = r.get("email");
        if (!c.claroId.equals(r.get("customer.claroId")) || r.get("customer.personId") == null || email == null || !email.contains("@"))
            return new Resp(400, Json.obj("success", false, "message", "Datos del cliente incompletos"));
        synchronized (store) {
            if (!"t1pagos".equalsIgnoreCase(processor) || clientId == null || !clientId.equals(c.t1ClientId))
                return new Resp(404, Json.obj("success", false, "message", "El procesador no tiene ese cliente"));
            c.processors.put(processor.toLowerCase(), clientId);
        }
        server.log().info("profile of " + c.claroId + " names " + processor + " client " + clientId);
        return new Resp(200, Json.obj("success", true, "data", record(c, processor.toLowerCase(), clientId), "tokenOperation", "op-" + System.nanoTime()));
    }
}
