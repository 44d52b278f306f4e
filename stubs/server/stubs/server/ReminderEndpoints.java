// Stand-in for the payment-reminder service of the micro-apps framework (claroid-payment-reminder URL; KeyDok
// SaveReminderSuscription, GetReminderInfo and SetNotShowReminder services): a customer, named by Claro ID and phone
// number, subscribes to the reminder of one service account (paymentReminder/saveSuscription); the reminder is read
// back by account (paymentReminder/getAccountPaymentClaroId), where subscriberId=true (the alert's "later") counts a
// postponement; paymentReminder/unsuscribe switches its alert and notification on or off. Subscriptions are kept
// per customer of the account store; an unknown customer or an account never subscribed is answered 404.
package stubs.server;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class ReminderEndpoints extends Endpoints {
    ReminderEndpoints(StandInServer s) { super(s); }

    /** One customer's subscription to the reminder of a service account. */
    private static final class Subscription {
        String serviceId, nameServiceProvider, accountServiceProvider, msisdn, nombre, messageTitle, messageBody;
        Long expireDate;
        Boolean titular;
        boolean activeAlert = true, activeNotification = true;
        int postponed;
    }

    /** Claro ID -> account number -> subscription; guarded by the store's lock. */
    private final Map<String, Map<String, Subscription>> subscriptions = new HashMap<>();

    @Override
    void register() {
        server.route("paymentReminder/saveSuscription", this::save);
        server.route("paymentReminder/getAccountPaymentClaroId", this::info);
        server.route("paymentReminder/unsuscribe", this::unsubscribe);
    }

    /** The customer named by the Claro ID field whose phone number is the msisdn field, or null. */
    private AccountStore.Customer customer(Req r, String claroIdField, String msisdnField) {
        String claroId = r.get(claroIdField);
        AccountStore.Customer c = claroId == null ? null : store.findByClaroId(claroId);
        String msisdn = msisdn(r, msisdnField);
        return c != null && c.msisdn.equals(msisdn) ? c : null;
    }

    private Resp save(Req r) {
        AccountStore.Customer c = customer(r, "claroId", "msisdn");
        String account = r.get("accountServiceProvider");
        if (c == null || account == null || r.get("serviceId") == null) return missing("Cliente o cuenta no encontrados");
        synchronized (store) {
            Subscription s = subscriptions.computeIfAbsent(c.claroId, k -> new LinkedHashMap<>()).computeIfAbsent(account, k -> new Subscription());
            s.accountServiceProvider = account;
            s.serviceId = r.get("serviceId");
            s.nameServiceProvider = r.get("nameServiceProvider");
            s.msisdn = c.msisdn;
            s.nombre = r.get("nombre");
            s.messageTitle = r.get("messageTitle");
            s.messageBody = r.get("messageBody");
            s.expireDate = r.get("expireDate") == null ? null : Long.valueOf(r.get("expireDate"));
            s.titular = r.get("titular") == null ? null : Boolean.valueOf(r.get("titular"));
            s.activeAlert = true;
            s.activeNotification = true;
            server.log().info(c.msisdn + " subscribed to the reminder of " + s.nameServiceProvider + " " + account);
            return answer(c, s, "Suscripcion registrada");
        }
    }

    private Resp info(Req r) {
        AccountStore.Customer c = customer(r, "destinAddress", "lobId");
        synchronized (store) {
            Subscription s = c == null ? null : subscriptions.getOrDefault(c.claroId, Map.of()).get(r.get("accountNumber"));
            if (s == null || (r.get("serviceId") != null && !r.get("serviceId").equals(s.serviceId))) return missing("No existe suscripcion para la cuenta");
            if ("true".equals(r.get("subscriberId"))) s.postponed++;
            return answer(c, s, "Consulta exitosa");
        }
    }

    private Resp unsubscribe(Req r) {
        AccountStore.Customer c = customer(r, "claroId", "msisdn");
        synchronized (store) {
            Subscription s = c == null ? null : subscriptions.getOrDefault(c.claroId, Map.of()).get(r.get("accountServiceProvider"));
            if (s == null) return missing("No existe suscripcion para la cuenta");
            s.activeAlert = Boolean.parseBoolean(r.get("activeAlert"));
            s.activeNotification = Boolean.parseBoolean(r.get("activeNotification"));
            return answer(c, s, "Suscripcion actualizada");
        }
    }

    private static Resp answer(AccountStore.Customer c, Subscription s, String message) {
        JsonObject o = Json.plain(0, message, null);
        Json.put(o, "data", Json.obj("claroId", c.claroId, "msisdn", s.msisdn, "serviceId", s.serviceId,
            "nameServiceProvider", s.nameServiceProvider, "accountServiceProvider", s.accountServiceProvider,
            "nombre", s.nombre, "titular", s.titular, "expireDate", s.expireDate, "messageTitle", s.messageTitle,
            "messageBody", s.messageBody, "activeAlert", s.activeAlert, "activeNotification", s.activeNotification,
            "postponed", s.postponed));
        return new Resp(200, o);
    }

    private static Resp missing(String message) {
        return new Resp(404, Json.plain(-1, message, null));
    }
}
