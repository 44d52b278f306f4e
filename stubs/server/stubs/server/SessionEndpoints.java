// Stand-in for the ClaroID sign-out of the micro-apps framework (KeyDok login, claroID/oauth2/logout; called by the
// "logout" bus topic with the session's bearer access token and {refreshToken, deviceId}): the session's tokens are
// revoked in the account store, so neither the access token nor its refresh token names the customer any more.
// A bearer the stand-in never issued (or already revoked) is answered 401.
package stubs.server;

import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class SessionEndpoints extends Endpoints {
    SessionEndpoints(StandInServer s) { super(s); }

    @Override
    void register() {
        server.route("claroID/oauth2/logout", this::logout);
    }

    private Resp logout(Req r) {
        AccountStore.Customer c = store.byToken(r.header("Authorization"));
        if (c == null) return new Resp(401, Json.obj("error", "invalid_token", "error_description", "Access Token has been revoked"));
        String refresh = r.get("refreshToken", "refresh_token");
        if (refresh != null && store.byToken(refresh) == c) store.revokeToken(refresh);
        store.revokeToken(r.header("Authorization"));
        server.log().info("session closed for " + c.msisdn);
        return new Resp(200, Json.obj());
    }
}
