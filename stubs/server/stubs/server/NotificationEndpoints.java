// Stand-in for the backend's notification center (t1pagos/v1/tnc/get, the inbox's TncApi.getTncClaro): the messages
// recorded for the customer (t1pagos/v1/tnc/set, the app's SetTncUseCase and operations) are served once each as
// notices (type 1) to the device that fetches them; onlyCount "true" answers only how many are still to be fetched.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class NotificationEndpoints extends Endpoints {

    NotificationEndpoints(StandInServer s) { super(s); }

    @Override
    void register() {
        server.route("t1pagos/v1/tnc/get", this::notices);
    }

    /** GetTncClaroRequest (the session token in the "token" header): GetTncResponseClaro with her new notices. */
    private Resp notices(Req r) {
        AccountStore.Customer c = badToken(r) ? null : caller(r);
        if (c == null) return badToken(r) ? unauthorized(r) : unknownCustomer(r);
        boolean onlyCount = Boolean.parseBoolean(r.get("onlyCount"));
        if (c.noticesRefused != null && !onlyCount) return new Resp(200, Json.plain(AccountStore.BAD_REQUEST, c.noticesRefused, r.get("externalId")));
        JsonArray notifications = new JsonArray();
        int pending;
        synchronized (store) {
            pending = c.operationTerms.size() - c.noticesDelivered;
            for (int i = c.noticesDelivered; !onlyCount && i < c.operationTerms.size(); i++) {
                String[] t = c.operationTerms.get(i);
                notifications.add(Json.obj("tncId", c.claroId + "-" + (i + 1), "date", Long.parseLong(t[2]),
                    "message", t[1], "subject", t[0], "type", 1, "icon", 0, "read", 0, "applyShare", false,
                    "visible_notification", true, "validity", "", "image", ""));
            }
            if (!onlyCount) c.noticesDelivered = c.operationTerms.size();
        }
        JsonObject o = Json.plain(0, "Consulta exitosa", r.get("externalId"));
        Json.put(o, "totalTnc", pending);
        Json.put(o, "notifications", notifications);
        return new Resp(200, o);
    }
}
