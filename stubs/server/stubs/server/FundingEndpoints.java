// Stand-in for the backend's Vesta session of a card payment (cardmanagement/v1/getSessionTags): Vesta's organisation id
// and a new web session opened for the caller, under which her add-funds with a card is then charged
// (fondeo/v2/payments/fundwithcard with paymentRoute 2 and that sessionId); and the terms of an operation she accepted,
// which the app records once the funds are added (t1pagos/v1/tnc/set).
package stubs.server;

import com.google.gson.JsonObject;
import java.util.UUID;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class FundingEndpoints extends Endpoints {
    static final String VESTA_ORG_ID = "standin-vesta";

    FundingEndpoints(StandInServer s) { super(s); }

    @Override
    void register() {
        server.route("cardmanagement/v1/getSessionTags", this::sessionTags);
        server.route("t1pagos/v1/tnc/set", this::acceptTerms);
    }

    /** GetSessionTagsBody: the caller's new web session (GetSessionTagsResponse.sessionTagInformation). */
    private Resp sessionTags(Req r) {
        AccountStore.Customer c = badToken(r) ? null : caller(r);
        if (c == null) return badToken(r) ? unauthorized(r) : unknownCustomer(r);
        String session = "vws-" + UUID.randomUUID();
        synchronized (store) { c.vestaSessions.add(session); }
        JsonObject o = Json.plain(0, "Consulta exitosa", r.get("externalId"));
        Json.put(o, "sessionTagInformation", Json.obj("orgId", VESTA_ORG_ID, "webSessionId", session));
        return new Resp(200, o);
    }

    /** SetTncClaroRequest (the session token in the "token" header): the operation's terms kept on the caller. */
    private Resp acceptTerms(Req r) {
        AccountStore.Customer c = badToken(r) ? null : caller(r);
        if (c == null) return badToken(r) ? unauthorized(r) : unknownCustomer(r);
        if (r.get("title") == null || r.get("message") == null)
            return new Resp(200, Json.plain(AccountStore.BAD_REQUEST, "Terminos incompletos", r.get("externalId")));
        synchronized (store) { c.operationTerms.add(new String[]{r.get("title"), r.get("message"), String.valueOf(System.currentTimeMillis())}); }
        return new Resp(200, Json.plain(0, "Terminos registrados", r.get("externalId")));
    }
}
