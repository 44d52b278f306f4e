// Shared helpers of the stand-in backend's endpoint groups: who is calling, and NIP checks.
package stubs.server;

import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

abstract class Endpoints {
    final StandInServer server;
    final AccountStore store;

    Endpoints(StandInServer server) { this.server = server; this.store = server.store(); }

    abstract void register();

    /** The msisdn field as sent: plain digits, a CifradoClaro.cifrarDato value or a transferEncrypt value, which the stand-in opens. */
    String msisdn(Req r, String... names) {
        String[] n = names.length == 0 ? new String[]{"msisdn", "msisdnInb", "telefono", "numeroCelular", "phone", "username"} : names;
        for (String name : n) {
            String v = r.get(name);
            if (v == null) continue;
            String d = AccountStore.normalizeMsisdn(v);
            if (d != null && v.replaceAll("[^0-9A-Fa-f]", "").length() <= 13) return d;
            try {
                String opened = AccountStore.normalizeMsisdn(server.nipScheme().openData(v));
                if (opened != null) return opened;
            } catch (Exception ignored) { }
            try {
                String opened = AccountStore.normalizeMsisdn(TransferSeal.open(v, null));
                if (opened != null) return opened;
            } catch (Exception ignored) { }
        }
        return null;
    }

    /** The caller: the bearer token's customer, else the customer named by the msisdn field. */
    AccountStore.Customer caller(Req r) {
        String auth = r.header("Authorization");
        if (auth == null) auth = r.header("token");
        AccountStore.Customer c = store.byToken(auth);
        if (c != null) return c;
        return store.find(msisdn(r));
    }

    /** Bearer given but not issued by the stand-in. */
    boolean badToken(Req r) {
        String auth = r.header("Authorization");
        return auth != null && auth.toLowerCase().startsWith("bearer ") && !store.isKnownToken(auth);
    }

    /** [digits, opaque]: a NIP field opened (block or plain digits) or kept as an opaque value. */
    String[] readNip(Req r, AccountStore.Customer c, String... names) {
        for (String n : names) {
            String v = r.get(n);
            if (v == null) continue;
            if (v.matches("\\d{4,6}")) return new String[]{v, null};
            if (NipScheme.looksLikeBlock(v)) {
                try {
                    NipScheme.Opened o = server.nipScheme().open(v);
                    if (c != null && !o.phone.equals(c.msisdn)) {
                        server.log().info("NIP block made for " + o.phone + " sent for " + c.msisdn);
                        return new String[]{"", null};
                    }
                    return new String[]{o.nip, null};
                } catch (Exception e) {
                    server.log().info("NIP block refused: " + e.getMessage());
                    return new String[]{"", null};
                }
            }
            for (String key : new String[]{c == null ? null : c.transferSecret, null}) {
                try { // sealed by the SDK's transferEncrypt under the session secret, or Base64 only (no key given)
                    String opened = TransferSeal.open(v, key);
                    if (opened.matches("\\d{4,6}")) return new String[]{opened, null};
                } catch (Exception ignored) { }
            }
        }
        for (String n : names) {
            String v = r.get(n);
            if (v != null) return new String[]{null, v};
        }
        return null;
    }

    /** Null when the request's NIP (pinInb first, then pin) is the customer's; else the refusal. */
    Resp checkNip(Req r, AccountStore.Customer c) {
        String[] n = readNip(r, c, "pinInb", "pin", "nip");
        if (n == null) return new Resp(200, Json.plain(AccountStore.WRONG_NIP, "NIP requerido", r.get("externalId")));
        if (!c.hasNip()) return new Resp(200, Json.plain(AccountStore.WRONG_NIP, "NIP no registrado", r.get("externalId")));
        if (!store.nipMatches(c, n[0], n[1])) {
            server.log().info("wrong NIP for " + c.msisdn + " (" + ++c.nipRefusals + " refused)");
            return new Resp(200, Json.plain(AccountStore.WRONG_NIP, "NIP incorrecto", r.get("externalId")));
        }
        return null;
    }

    Resp unknownCustomer(Req r) {
        return new Resp(200, Json.plain(AccountStore.NOT_FOUND, "Cliente no registrado", r.get("externalId")));
    }

    Resp unauthorized(Req r) {
        return new Resp(401, Json.plain(AccountStore.UNAUTHORIZED, "Token invalido", r.get("externalId")));
    }
}
