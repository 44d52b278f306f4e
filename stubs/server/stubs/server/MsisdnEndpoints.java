// Stand-in for the backend's change of phone number: app/changeMSISDN (with session; the zaldedex ChangeMsisdnApi's
// JSON body: msisdn and newMsisdn encrypted, the NIP as pinInb block, or the obderia form with msisdnNew) and
// register/changeMSISDN (without session). The customer's account moves to the new number once its NIP is right and
// the new number has been verified by an OTP (otp/validate after the code that register/getConsumerDataCpay sent);
// a number that is already an account's (NIP set) is refused with the app's ALREADY_ASSOCIATED code.
package stubs.server;

import com.google.gson.JsonObject;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class MsisdnEndpoints extends Endpoints {
    /** The app's ChangeMsisdn.Codes for a number already in use. */
    static final int ALREADY_ASSOCIATED = 67773;

    MsisdnEndpoints(StandInServer s) { super(s); }

    @Override
    void register() {
        server.route("app/changeMSISDN", this::change);
        server.route("register/changeMSISDN", this::change);
    }

    private Resp change(Req r) {
        if (badToken(r)) return unauthorized(r);
        AccountStore.Customer c = store.byToken(r.header("Authorization"));
        if (c == null) c = store.find(msisdn(r, "msisdn"));
        if (c == null) return unknownCustomer(r);
        Resp refused = checkNip(r, c);
        if (refused != null) return refused;
        String to = msisdn(r, "newMsisdn", "msisdnNew");
        if (to == null || to.equals(c.msisdn)) return new Resp(200, Json.plain(AccountStore.BAD_REQUEST, "Numero nuevo invalido", r.get("externalId")));
        AccountStore.Customer target = store.find(to);
        if (target != null && target.hasNip()) {
            return new Resp(200, Json.plain(ALREADY_ASSOCIATED, "El numero ya esta asociado a otra cuenta", r.get("externalId")));
        }
        if (target == null || !target.verified) {
            server.log().info("number change of " + c.msisdn + " refused: " + to + " not verified by OTP");
            return new Resp(200, Json.plain(AccountStore.UNAUTHORIZED, "El numero nuevo no se verifico con OTP", r.get("externalId")));
        }
        store.changeNumber(c, to);
        JsonObject o = Json.plain(0, "Cambio de numero aplicado", r.get("externalId"));
        return new Resp(200, o);
    }
}
