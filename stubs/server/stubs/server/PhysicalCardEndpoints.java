// Stand-in for the backend's physical debit card request (app/applyForDebitCard, obderia PhysicalCardApi): the
// customer's NIP is checked, a new request takes the card's cost (Rules.PHYSICAL_CARD_COST_CENTS) from her balance as a
// movement (refused when her balance is short) and is kept in the account store with its folio and its delivery term.
// Its activation (app/addCardQR, the bank's PhysicalCardApi): with her NIP, the card of her account (its number and
// a validity not past) becomes her active physical card, which app/getCustomerLight then reports (cardNumber true).
// The refund of the card's cost after its activation (refundCostCardCPay, the app's PayBackApi): what a request took
// back to her balance as a movement, once a request; nothing where no request paid for it.
// The app seals the NIP as its TransferCipher does (transferEncrypt with the stored "secret", which the zaldedex
// sign-in sets to the session token the stand-in issued; Base64 when no secret is stored).
package stubs.server;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class PhysicalCardEndpoints extends Endpoints {
    /** Delivery term of a requested card. */
    static final long TERM_DAYS = 15;

    PhysicalCardEndpoints(StandInServer s) { super(s); }

    @Override
    void register() {
        server.route("app/applyForDebitCard", this::applyForDebitCard);
        server.route("app/addCardQR", this::addCardQR);
        server.route("refundCostCardCPay", this::refundCostCard);
    }

    /**
     * POST refundCostCardCPay (ClaroID bearer; PayBackRequest {bundleVersion, latitude, longitude, msisdn, type,
     * cardNumber, personLid}): her account's card, once activated, gets back what a request took, once; PayBackResponse.
     */
    private Resp refundCostCard(Req r) {
        AccountStore.Customer c = store.byToken(r.header("Authorization"));
        if (c == null || !c.claroId.equals(r.get("personLid"))) {
            server.log().info("card cost refund refused: " + (c == null ? "no session" : "not her Claro ID"));
            return unauthorized(r);
        }
        AccountStore.Movement refunded = null;
        synchronized (store) {
            String card = r.get("cardNumber");
            AccountStore.Movement paid = null; // the request that took the card's cost, not given back yet
            for (AccountStore.Movement m : c.movements) if ("CARD_COST".equals(m.type) && !c.refundedCards.contains(m.reference)) paid = m;
            if (card != null && card.equals(c.physicalCard) && paid != null) {
                AccountStore.Result done = store.credit(c, "CARD_REFUND", -paid.amountCents, "Tarjeta fisica", "Reembolso de tarjeta", card);
                if (done.ok()) { c.refundedCards.add(paid.reference); refunded = done.movement; }
            }
        }
        server.log().info("card cost " + (refunded == null ? "not refunded" : "refunded") + " to " + c.msisdn + " (" + r.get("type") + ")");
        return new Resp(200, Json.obj("successful", true, "msisdn", c.msisdn, "personLid", c.claroId, "type", r.get("type") == null ? "" : r.get("type"),
            "refund", refunded != null, "amount", refunded == null ? 0 : refunded.amountCents / 100.0,
            "notification", refunded != null, "tokenOperation", refunded == null ? "" : refunded.id));
    }

    private Resp addCardQR(Req r) {
        if (badToken(r)) return unauthorized(r);
        AccountStore.Customer c = caller(r);
        if (c == null) return unknownCustomer(r);
        Resp refused = checkNip(r, c);
        if (refused != null) return refused;
        String number = r.get("cardNumber"), validity = r.get("expirationDate");
        java.time.YearMonth now = java.time.YearMonth.now();
        if (!c.cardNumber.equals(number) || validity == null || !validity.matches("(0[1-9]|1[0-2])\\d{2}")
                || java.time.YearMonth.of(2000 + Integer.parseInt(validity.substring(2)), Integer.parseInt(validity.substring(0, 2))).isBefore(now)) {
            server.log().info("card activation refused for " + c.msisdn + ": not her card or out of date");
            return new Resp(200, Json.plain(AccountStore.NOT_FOUND, "Tarjeta no valida", r.get("externalId")));
        }
        synchronized (store) { c.physicalCard = number; }
        server.log().info("physical card activated by " + c.msisdn);
        return new Resp(200, Json.plain(0, "Tarjeta activada", r.get("externalId")));
    }

    private Resp applyForDebitCard(Req r) {
        AccountStore.Customer c = store.byToken(r.header("Authorization"));
        if (c == null) return unauthorized(r);
        String nip = openNip(r.get("pin"), r.header("Authorization"));
        if (nip == null || !store.nipMatches(c, nip, null)) {
            server.log().info("card request refused for " + c.msisdn + ": wrong NIP");
            return new Resp(200, Json.plain(AccountStore.WRONG_NIP, "NIP incorrecto", r.get("externalId")));
        }
        long now = System.currentTimeMillis();
        AccountStore.Result paid = null;
        synchronized (store) {
            if (c.cardRequestFolio == null || c.cardRequestExpires < now) {
                // a new request takes the card's cost from her balance (refused, nothing kept, when it is short)
                String folio = store.newDigits(10);
                paid = store.debit(c, "CARD_COST", Rules.PHYSICAL_CARD_COST_CENTS, 0, "Tarjeta fisica", "Costo de tarjeta", folio);
                if (paid.ok()) {
                    c.cardRequestFolio = folio;
                    c.cardRequestExpires = now + TERM_DAYS * 86_400_000L;
                }
            }
        }
        if (paid != null && !paid.ok()) {
            server.log().info("card request refused for " + c.msisdn + ": " + paid.message);
            return new Resp(200, Json.plain(paid.code, paid.message, r.get("externalId")));
        }
        server.log().info("physical card requested by " + c.msisdn + " folio " + c.cardRequestFolio + " reason " + r.get("reason"));
        JsonObject o = Json.plain(0, "Solicitud registrada", r.get("externalId"));
        o.addProperty("timeStamp", now);
        o.addProperty("folio", c.cardRequestFolio);
        o.addProperty("expirationTime", (c.cardRequestExpires - now) / 86_400_000L);
        o.addProperty("expirationTimeType", "dias");
        return new Resp(200, o);
    }

    /** The NIP's digits: plain, sealed with the session token (AES/GCM under SHA-256, IV in front), or Base64. */
    static String openNip(String v, String authorization) {
        if (v == null) return null;
        if (v.matches("\\d{4,6}")) return v;
        try {
            byte[] b = Base64.getDecoder().decode(v);
            String token = authorization == null ? "" : authorization.replaceFirst("(?i)^bearer ", "").trim();
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("SHA-256")
                    .digest(token.getBytes(StandardCharsets.UTF_8)), "AES"), new GCMParameterSpec(128, b, 0, 12));
                return new String(cipher.doFinal(b, 12, b.length - 12), StandardCharsets.UTF_8);
            } catch (Exception sealedOtherwise) {
                String plain = new String(b, StandardCharsets.UTF_8);
                return plain.matches("\\d{4,6}") ? plain : null;
            }
        } catch (IllegalArgumentException notBase64) {
            return null;
        }
    }
}
