// Stand-in for the backend's account settings (app/changeServiceStatus of the settings' account lock and unlock,
// PinApi.lockAccount): with her NIP, the customer blocks her account's services or unblocks them; each change
// gets a folio, which the answer's message names as the app reads it ("... Folio: <12 digits>").
package stubs.server;

import com.google.gson.JsonObject;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class SettingsEndpoints extends Endpoints {

    SettingsEndpoints(StandInServer s) { super(s); }

    @Override
    void register() {
        server.route("app/changeServiceStatus", this::changeServiceStatus);
    }

    /** changeStatus "false" blocks, "true" unblocks; the NIP (pin) must be hers. */
    private Resp changeServiceStatus(Req r) {
        if (badToken(r)) return unauthorized(r);
        AccountStore.Customer c = caller(r);
        if (c == null) return unknownCustomer(r);
        Resp refused = checkNip(r, c);
        if (refused != null) return refused;
        boolean unblock = Boolean.parseBoolean(r.get("changeStatus"));
        String subject;
        synchronized (store) {
            if (!unblock && c.serviceBlockFolio != null) {
                JsonObject o = Json.plain(2, "Tu cuenta ya estaba bloqueada. Folio: " + c.serviceBlockFolio, r.get("externalId"));
                Json.put(o, "responseSubject", "SERVICIO_TRANSFER_BLOQUEADO");
                return new Resp(200, o);
            }
            c.serviceBlockFolio = unblock ? null : store.newDigits(12);
            subject = unblock ? "DESBLOQUEO" : "BLOQUEO";
        }
        String folio = unblock ? store.newDigits(12) : c.serviceBlockFolio;
        server.log().info(subject + " of " + c.msisdn + " folio " + folio);
        JsonObject o = Json.plain(0, (unblock ? "Tu cuenta Transfer fue desbloqueada." : "Tu cuenta Transfer fue bloqueada.")
            + " Folio: " + folio, r.get("externalId"));
        Json.put(o, "responseSubject", subject);
        return new Resp(200, o);
    }
}
