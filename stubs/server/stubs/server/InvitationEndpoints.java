// Stand-in for the backend's invitations (invitations/check, invitations/send of the obderia AccountInfoApi): a
// customer, named by Claro ID, invites a phone number; a number that already has an account can't be invited
// (CP0002, the app's "Numero ya registrado"), an unknown inviter gets CP0004; each invitation is kept on the
// inviter in the account store. The codes are the app's own error catalogue entries of the InvitarUsuarios flow.
package stubs.server;

import com.google.gson.JsonObject;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class InvitationEndpoints extends Endpoints {
    InvitationEndpoints(StandInServer s) { super(s); }

    @Override
    void register() {
        server.route("invitations/check", r -> {
            boolean known = r.get("claroId") != null && store.findByClaroId(r.get("claroId")) != null;
            JsonObject o = envelope(known, known ? "" : "CP0004");
            o.addProperty("sendInvitation", known);
            return new Resp(200, o);
        });
        server.route("invitations/send", this::send);
    }

    private Resp send(Req r) {
        AccountStore.Customer inviter = r.get("claroId") == null ? null : store.findByClaroId(r.get("claroId"));
        String to = AccountStore.normalizeMsisdn(r.get("msisdnDestination"));
        String code = inviter == null || to == null ? "CP0004" : store.find(to) != null ? "CP0002" : "";
        if (code.isEmpty()) {
            synchronized (store) { inviter.invited.add(to); }
            server.log().info(inviter.msisdn + " invited " + to);
        }
        JsonObject o = envelope(code.isEmpty(), code);
        Json.put(o, "data", Json.obj("msisdnDestination", to, "claroId", r.get("claroId"), "sendInvitation", !code.equals("CP0004")));
        return new Resp(200, o);
    }

    private static JsonObject envelope(boolean ok, String codeError) {
        JsonObject status = Json.status(ok, ok ? "Operacion exitosa" : "No fue posible enviar la invitacion", codeError);
        status.addProperty("timeStamp", String.valueOf(System.currentTimeMillis()));
        return Json.obj("responseStatus", status, "codeError", codeError);
    }
}
