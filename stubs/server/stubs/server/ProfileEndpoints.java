// Stand-in for the ClaroID profile's e-mail (KeyDok addEmail, under the ClaroID URL): the signed-in customer's
// profile takes the e-mail that she verified with its OTP; v2/oauth2/userinfo reports it as claro-profile.telecom.Email.
// claroID/profile (the login's createProfile) changes the profile's alias and picture, which userinfo reports too.
package stubs.server;

import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class ProfileEndpoints extends Endpoints {
    ProfileEndpoints(StandInServer s) { super(s); }

    @Override
    void register() {
        server.route("addEmail", this::addEmail);
        server.route("claroID/profile", this::profile);
    }

    /** POST claroID/profile (ProfileDataChild, x-api-key): the named ClaroID's alias and picture, each when given; answers the profile. */
    private Resp profile(Req r) {
        if (!"POST".equals(r.method)) return new Resp(405, Json.plain(AccountStore.BAD_REQUEST, "Metodo no permitido", null));
        AccountStore.Customer c = store.findByClaroId(String.valueOf(r.get("claroId", "keyDokId")));
        if (c == null) c = store.find(r.get("username", "msisdn"));
        if (c == null) return new Resp(404, Json.plain(AccountStore.BAD_REQUEST, "Perfil no encontrado", null));
        if (r.get("alias") != null) c.alias = r.get("alias");
        if (r.get("profileImage") != null) c.photo = r.get("profileImage");
        server.log().info("profile of " + c.msisdn + ": alias " + c.alias);
        return new Resp(200, Json.obj("username", c.msisdn, "msisdn", c.msisdn, "keyDokId", c.claroId, "name", c.name,
            "fathersName", c.fathersName, "mothersName", c.mothersName, "email", c.email, "alias", c.alias, "profileImage", c.photo));
    }

    /** POST addEmail {email, id (her person id), username (her ClaroID)}, Bearer token. */
    private Resp addEmail(Req r) {
        AccountStore.Customer c = store.byToken(r.header("Authorization"));
        if (c == null) return new Resp(401, Json.plain(AccountStore.UNAUTHORIZED, "Token invalido", r.get("externalId")));
        if (!c.claroId.equals(r.get("username")) && !c.claroId.equals(r.get("id"))) {
            return new Resp(403, Json.plain(AccountStore.UNAUTHORIZED, "El perfil no es del usuario", r.get("externalId")));
        }
        String email = r.get("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return new Resp(400, Json.plain(AccountStore.BAD_REQUEST, "Email invalido", r.get("externalId")));
        c.email = email;
        server.log().info("e-mail of " + c.msisdn + " is now " + email);
        return new Resp(200, Json.plain(0, "Email registrado", r.get("externalId")));
    }
}
