// Stand-in for the backend's credit for payments (advance): credit/creditConditions (the conditions of an amount:
// disposition commission, its VAT, the total to pay and its split in fortnights) and credit/creditContract (the
// contract of a customer, named by Claro ID, for an amount and a number of fortnights), as the app's
// claro_core/credito CreditConditionsApi and zaldedex AdvacementApi call them; the home's payment notice
// (notification-credit/getPaymentNotificacionBar: what she owes, less her payments of its folio) and the day she was shown it
// (updatePaymentNotificacionDate).
// A customer's credit line is CREDIT_LINE; a contract over it is refused.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class CreditEndpoints extends Endpoints {
    static final long CREDIT_LINE_CENTS = 3_000_00;
    static final int[] FORTNIGHTS = {1, 2, 4};

    CreditEndpoints(StandInServer s) { super(s); }

    @Override
    void register() {
        server.route("credit/creditConditions", this::conditions);
        server.route("credit/creditContract", this::contract);
        server.route("notification-credit/getPaymentNotificacionBar", this::paymentNotification);
        server.route("notification-credit/updatePaymentNotificacionDate", this::paymentNotificationShown);
    }

    /** Disposition commission: 5% of the amount; its VAT 16%. */
    static long commission(long cents) { return Math.round(cents * 0.05); }
    static long vat(long commissionCents) { return Math.round(commissionCents * 0.16); }

    private static JsonObject status(boolean ok, String message, String codeError) {
        JsonObject s = Json.status(ok, message, codeError);
        s.addProperty("timeStamp", String.valueOf(System.currentTimeMillis()));
        return s;
    }

    /**
     * The home's payment notice of a customer's credit for payments: what the credits lent into the account (its CREDIT
     * movements) owe with commission and VAT, less what her payments of their folio (a service payment whose reference is
     * the CREDIT movement's id, the folioCredito of the payment that lent it, as "Créditos" pays it) repaid, due a
     * fortnight after the last one; while nothing is owed, an error status (the app reads the data of every successful answer).
     */
    private Resp paymentNotification(Req r) {
        AccountStore.Customer c = store.find(r.get("msisdn"));
        long owed = 0, repaid = 0;
        AccountStore.Movement last = null;
        java.util.Set<String> folios = new java.util.HashSet<>();
        if (c != null) for (AccountStore.Movement m : store.movements(c)) if ("CREDIT".equals(m.type)) { owed += m.amountCents; last = m; folios.add(m.id); }
        if (c != null) for (AccountStore.Movement m : store.movements(c)) if ("PAYMENT".equals(m.type) && folios.contains(m.reference)) repaid -= m.amountCents;
        long total = owed + commission(owed) + vat(commission(owed)) - repaid;
        if (last == null || total <= 0) return new Resp(404, Json.obj("responseStatus", status(false, "Sin credito vigente", "CR0002"), "data", null));
        String due = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy").withZone(java.time.ZoneId.systemDefault())
            .format(java.time.Instant.ofEpochMilli(last.time).plus(java.time.Duration.ofDays(15)));
        return new Resp(200, Json.obj("responseStatus", status(true, "OK", null), "data", Json.obj(
            "titulo", "Pago de tu credito", "message", "Tu pago de $" + AccountStore.money(total) + " vence el " + due,
            "notificationId", last.time, "backgroundColor", "#ff6028", "fontColor", "#ffffff", "duration", 5000,
            "creditId", last.time, "overduePaymentAdvanced", false, "appId", null)));
    }

    /**
     * The home showed her payment notice (UpdatePaymentNotificationRequest): the day is recorded under the notice's id, for
     * a notice of her own credit (its id and creditId are those of her last credit, as paymentNotification gives them);
     * the answer is a JSON string.
     */
    private Resp paymentNotificationShown(Req r) {
        AccountStore.Customer c = r.get("claroId") == null ? null : store.findByClaroId(r.get("claroId"));
        AccountStore.Movement last = null;
        if (c != null && c.msisdn.equals(AccountStore.normalizeMsisdn(r.get("msisdn"))))
            for (AccountStore.Movement m : store.movements(c)) if ("CREDIT".equals(m.type)) { last = m; break; }
        String id = r.get("idNotification");
        if (last == null || !String.valueOf(last.time).equals(id) || !String.valueOf(last.time).equals(r.get("creditId")))
            return new Resp(404, new com.google.gson.JsonPrimitive("Notificacion no encontrada"));
        String day = java.time.LocalDate.now().toString();
        synchronized (store) { c.creditNoticesShown.put(id, day); }
        return new Resp(200, new com.google.gson.JsonPrimitive("Notificacion actualizada " + day));
    }

    private Resp conditions(Req r) {
        long cents = AccountStore.toCents(r.get("creditAmount"));
        if (cents <= 0 || cents > CREDIT_LINE_CENTS) {
            return new Resp(200, Json.obj("responseStatus", status(false, "Monto fuera de la linea de credito", "CR0001"), "codeError", "CR0001", "data", null));
        }
        long com = commission(cents), iva = vat(com), total = cents + com + iva;
        JsonArray periods = new JsonArray();
        for (int n : FORTNIGHTS) {
            periods.add(Json.obj("label", n == 1 ? "1 quincena" : n + " quincenas", "numPeriod", n, "amountPeriod", AccountStore.money(Math.round(total / (double) n))));
        }
        return new Resp(200, Json.obj("responseStatus", status(true, "Consulta exitosa", null), "codeError", "", "data",
            Json.obj("totalAmount", AccountStore.money(cents), "dispositionCommission", AccountStore.money(com), "ivaCommission", AccountStore.money(iva),
                "totalPay", AccountStore.money(total), "nextPayDate", java.time.LocalDate.now().plusDays(15).toString(), "periodConditions", periods)));
    }

    private Resp contract(Req r) {
        AccountStore.Customer c = r.get("claroid") == null ? null : store.findByClaroId(r.get("claroid"));
        long cents = AccountStore.toCents(r.get("creditAmount"));
        int n = r.get("numPeriods") == null || !r.get("numPeriods").matches("\\d{1,2}") ? 1 : Math.max(1, Integer.parseInt(r.get("numPeriods")));
        String refusal = c == null ? "Cliente no registrado" : cents <= 0 || cents > CREDIT_LINE_CENTS ? "Monto fuera de la linea de credito" : null;
        if (refusal != null) {
            return new Resp(200, Json.obj("responseStatus", status(false, refusal, "CR0001"), "codeError", "CR0001", "data", null));
        }
        long com = commission(cents), iva = vat(com), total = cents + com + iva;
        String html = "<html><body><h1>Contrato de credito</h1><p>" + c.name + " " + c.fathersName + " " + c.mothersName
            + " (" + c.claroId + ") recibe $" + AccountStore.money(cents) + ", con comision de $" + AccountStore.money(com)
            + " mas IVA de $" + AccountStore.money(iva) + ", y paga $" + AccountStore.money(total) + " en " + n + " quincena(s).</p></body></html>";
        return new Resp(200, Json.obj("responseStatus", status(true, "Contrato generado", null), "codeError", "", "data", Json.obj("html", html)));
    }
}
