// Stand-in for the backend's account ledger: customers registered by phone number, OTP sessions,
// NIPs, balances, cards, tokens, payment codes and the movements that every operation records. One instance is
// shared by all the endpoints of StandInServer; all methods are synchronized on it.
package stubs.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class AccountStore {

    /** Response codes the app's view models test for. */
    public static final int OK = 0;
    public static final int WRONG_NIP = 4084;          // PinModalFragment.PIN_MATCH_ERRORS
    public static final int INSUFFICIENT_FUNDS = 999511; // SendMoneyViewModel / ConfirmDataServices "Fondos insuficientes"
    public static final int UNAUTHORIZED = 401;
    public static final int NOT_FOUND = 404;
    public static final int BAD_REQUEST = 400;
    public static final int LIMIT_EXCEEDED = 2530600;  // SendMoneyViewModel.listLimitError (4157 is the app's blocked NIP)

    public static final class Movement {
        public final String id;
        public final String type;        // TRANSFER_OUT, TRANSFER_IN, CASH_OUT, FUNDING, PAYMENT, OPENING
        public final long amountCents;   // signed: negative debits the account
        public final long commissionCents;
        public final long balanceAfterCents;
        public final String counterpart;
        public final String concept;
        public final String reference;
        public final long time;
        Movement(String id, String type, long amountCents, long commissionCents, long balanceAfterCents,
                 String counterpart, String concept, String reference, long time) {
            this.id = id; this.type = type; this.amountCents = amountCents; this.commissionCents = commissionCents;
            this.balanceAfterCents = balanceAfterCents; this.counterpart = counterpart; this.concept = concept;
            this.reference = reference; this.time = time;
        }
    }

    public static final class Card {
        public final String cardId;
        public String name, cardName, color, isDefault, bin, lastDigits, mark, expirationDate;
        public final Map<String, String> tokens = new LinkedHashMap<>(); // the card's token at each processor, by platform ("1" T1)
        public final long creationDate;
        public long lastUpdate;
        Card(String cardId, long now) { this.cardId = cardId; this.creationDate = now; this.lastUpdate = now; }
    }

    public static final class Customer {
        public String msisdn;      // changes with app/changeMSISDN
        public final String claroId;
        public final String consumerKey;
        public final String clabe;
        public final String accountNumber;
        public final String cardNumber;
        public String nipDigits;   // set from a plain or block-encrypted NIP
        public String nipOpaque;   // set when the app sent a value the stand-in cannot open (compared as is)
        public boolean verified;   // an OTP was validated for this number
        public int nipRefusals;    // NIPs refused for this customer (each counts toward the bank's block)
        public String serviceBlockFolio; // the account's services blocked by her (app/changeServiceStatus), with its folio
        public String transferSecret; // the sealed OTP of register/v2/validateOtp: the SDK seals its NIPs with it
        public String name = "Cliente", fathersName = "Prueba", mothersName = "Local", email = "";
        public String birthday = "";
        public String alias = "", photo = ""; // the ClaroID profile's alias and picture (claroID/profile)
        public String curp = "", address = "", onboardingProvider = ""; // the onboarding's record (register/saveCustomer, biometrics/saveOnbording)
        public String birthPlace = "", gender = ""; // her birth state and sex (Hombre, Mujer), as an onboarding gave them
        public String street = "", externalNumber = "", internalNumber = "", neighborhood = "", city = "", state = "", postalCode = "", country = ""; // her address, by part (address: its line)
        public long termsAccepted;  // saveTerms: when the customer accepted the terms
        public long accountOpened;  // app/registerCustomer: when the onboarding opened the account
        public boolean creditOnboarded; // credit/saveOnBoardingData: her credit onboarding gave her the credit
        public long balanceCents;
        public String cardRequestFolio; // the physical card requested (app/applyForDebitCard) and when its term ends
        public long cardRequestExpires;
        public String physicalCard; // the number of the physical card she activated (app/addCardQR)
        public final List<String> refundedCards = new ArrayList<>(); // the card requests (folios) whose cost was refunded to her (refundCostCardCPay)
        public final List<Movement> movements = new ArrayList<>();
        public final Map<String, Card> cards = new LinkedHashMap<>();
        public final List<String> installedApps = new ArrayList<>(List.of("chatbotcp")); // the help's chat, which her help opens by its id
        public final List<String> invited = new ArrayList<>(); // numbers this customer invited (invitations/send)
        public final List<String[]> suggestions = new ArrayList<>(); // [category, description, msisdn, email] sent to Help (appinfo/v1/help/suggestions)
        public final List<com.google.gson.JsonObject> clarifications = new ArrayList<>(); // filed by appinfo/v1/explanation, oldest first
        public final Map<String, String> metadata = new LinkedHashMap<>(); // the ClaroID profile's metadata (keydok/metadata)
        public String t1ClientId; // the customer's client at the card processor T1 (T1 cliente)
        public final Map<String, String> processors = new LinkedHashMap<>(); // her ClaroID profile's processor records (profile/cardCustomer): processor -> its client id
        public String t1Email = ""; // that client's e-mail (T1 cliente)
        public final Map<String, Card> t1Vault = new LinkedHashMap<>(); // T1's cards of that client, by token (T1 tarjeta)
        public final List<String> vestaSessions = new ArrayList<>(); // Vesta's web sessions opened for her (cardmanagement/v1/getSessionTags)
        public final List<String[]> operationTerms = new ArrayList<>(); // [title, message, time] of each operation's terms she accepted (t1pagos/v1/tnc/set)
        public int noticesDelivered; // how many of them her notification center fetched (t1pagos/v1/tnc/get)
        public String noticesRefused; // when set, her notification center refuses to list her notices, with this message
        public final List<com.google.gson.JsonObject> bankingAccounts = new ArrayList<>(); // her accounts registered with ClaroID (POST banking)
        public final List<String> evaluations = new ArrayList<>(); // the app versions she rated (evaluation/saveEvaluation)
        public final List<String[]> trackedActions = new ArrayList<>(); // [bundleVersion, time] of each last transaction tracked (tracking/action)
        public final Map<String, String> creditNoticesShown = new LinkedHashMap<>(); // credit payment notice id -> the day her home showed it (notification-credit/updatePaymentNotificacionDate)
        Customer(String msisdn, long n) {
            this.msisdn = msisdn;
            this.claroId = "CID" + msisdn;
            this.consumerKey = "ck-" + UUID.randomUUID();
            this.accountNumber = String.format("%010d", n);
            this.clabe = "646180" + String.format("%011d", n) + "0";
            this.cardNumber = "5256780" + String.format("%09d", n);
        }
        public boolean hasNip() { return nipDigits != null || nipOpaque != null; }

        /** Her address as a form gave it (a part it left out, empty), and its line. */
        public void address(String street, String externalNumber, String internalNumber, String neighborhood, String city,
                            String state, String postalCode, String country) {
            this.street = street == null ? "" : street;
            this.externalNumber = externalNumber == null ? "" : externalNumber;
            this.internalNumber = internalNumber == null ? "" : internalNumber;
            this.neighborhood = neighborhood == null ? "" : neighborhood;
            this.city = city == null ? "" : city;
            this.state = state == null ? "" : state;
            this.postalCode = postalCode == null ? "" : postalCode;
            this.country = country == null ? "" : country;
            this.address = this.street + " " + this.externalNumber + ", " + this.neighborhood + ", " + this.postalCode;
        }
    }

    public static final class OtpSession {
        public final String session, msisdn, code, purpose;
        public final long created, expires;
        public int attempts;
        public boolean used;
        OtpSession(String session, String msisdn, String code, String purpose, long created, long expires) {
            this.session = session; this.msisdn = msisdn; this.code = code; this.purpose = purpose;
            this.created = created; this.expires = expires;
        }
    }

    /** A payment code (otp/commercePay/generarOTP, PAYMENT_IN_COMMERCE) that its payer shows as a QR; paid once when a partner charges it. */
    public static final class PaymentCode {
        public final String code;
        public final Customer payer;
        public final long amountCents, expires;
        public boolean paid;
        PaymentCode(String code, Customer payer, long amountCents, long expires) {
            this.code = code; this.payer = payer; this.amountCents = amountCents; this.expires = expires;
        }
    }

    /** Outcome of a money operation: code OK and the movement, or a refusal code and message. */
    public static final class Result {
        public final int code;
        public final String message;
        public final Movement movement;
        Result(int code, String message, Movement movement) { this.code = code; this.message = message; this.movement = movement; }
        public boolean ok() { return code == OK; }
    }

    private final SecureRandom random = new SecureRandom();
    private final byte[] tokenKey = new byte[32]; // signs the tokens the stand-in issues
    private final Map<String, Customer> customers = new LinkedHashMap<>();
    private final Map<String, OtpSession> otpSessions = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();        // access/refresh token -> msisdn
    private final Map<String, String> authCodes = new LinkedHashMap<>();     // OAuth code -> msisdn
    private final Map<String, Integer> otpRequests = new LinkedHashMap<>();
    private final Map<String, PaymentCode> paymentCodes = new LinkedHashMap<>();
    private final StandInLog log;
    private final long openingBalanceCents;
    private long sequence = 1000;

    public AccountStore(StandInLog log, long openingBalanceCents) {
        this.log = log;
        this.openingBalanceCents = openingBalanceCents;
        random.nextBytes(tokenKey);
    }

    // ---------------- customers ----------------

    public static String normalizeMsisdn(String m) {
        if (m == null) return null;
        String d = m.replaceAll("[^0-9]", "");
        if (d.length() > 10) d = d.substring(d.length() - 10);
        return d.length() == 10 ? d : null;
    }

    public synchronized Customer find(String msisdn) {
        String m = normalizeMsisdn(msisdn);
        return m == null ? null : customers.get(m);
    }

    public synchronized Customer findByClaroId(String claroId) {
        for (Customer c : customers.values()) if (c.claroId.equals(claroId)) return c;
        return null;
    }

    /** Registers the phone number if it is new; a new account gets the configured opening balance. */
    public synchronized Customer register(String msisdn) {
        String m = normalizeMsisdn(msisdn);
        if (m == null) return null;
        Customer c = customers.get(m);
        if (c == null) {
            c = new Customer(m, ++sequence);
            customers.put(m, c);
            log.info("registered customer " + m + " claroId=" + c.claroId + " clabe=" + c.clabe);
            if (openingBalanceCents > 0) {
                c.balanceCents = openingBalanceCents;
                record(c, "OPENING", openingBalanceCents, 0, "stand-in", "Saldo inicial", "");
            }
        }
        return c;
    }

    /** Moves the customer to a new number (dropping an account that number only opened, with no NIP); its tokens follow. */
    public synchronized void changeNumber(Customer c, String msisdn) {
        String old = c.msisdn, m = normalizeMsisdn(msisdn);
        customers.remove(old);
        customers.remove(m);
        tokens.replaceAll((t, owner) -> owner.equals(old) ? m : owner);
        c.msisdn = m;
        customers.put(m, c);
        log.info("customer " + old + " is now " + m);
    }

    public synchronized List<Customer> customers() { return new ArrayList<>(customers.values()); }

    // ---------------- OTP ----------------

    /** Generates an OTP for the number, writes it to the stand-in's log and returns its session. */
    public synchronized OtpSession issueOtp(String msisdn, String purpose) {
        String m = normalizeMsisdn(msisdn);
        String code = String.format("%06d", random.nextInt(1_000_000));
        long now = System.currentTimeMillis();
        OtpSession s = new OtpSession(UUID.randomUUID().toString(), m, code, purpose, now, now + 5 * 60_000);
        otpSessions.put(s.session, s);
        otpRequests.merge(m, 1, Integer::sum);
        log.info("OTP for " + m + " (" + purpose + ") is " + code + " session=" + s.session);
        return s;
    }

    public synchronized int otpCount(String msisdn) { return otpRequests.getOrDefault(normalizeMsisdn(msisdn), 0); }

    /** The last OTP issued for a number (for in-process tests; the same value is in the log). */
    public synchronized OtpSession lastOtp(String msisdn) {
        String m = normalizeMsisdn(msisdn);
        OtpSession last = null;
        for (OtpSession s : otpSessions.values()) if (s.msisdn != null && s.msisdn.equals(m)) last = s;
        return last;
    }

    /** "CPS000" when valid, "SEG510" when wrong, "SEG511" when expired or used (the app's OtpRepositoryImpl codes). */
    public synchronized String checkOtp(String session, String msisdn, String otp) {
        String m = normalizeMsisdn(msisdn);
        OtpSession s = session != null && !session.isEmpty() ? otpSessions.get(session) : lastOtp(m);
        if (s == null || (m != null && s.msisdn != null && !s.msisdn.equals(m))) {
            log.info("OTP refused for " + m + ": no session");
            return "SEG510";
        }
        if (s.used || System.currentTimeMillis() > s.expires || s.attempts >= 3) {
            log.info("OTP refused for " + s.msisdn + ": expired/used");
            return "SEG511";
        }
        if (otp == null || !otp.trim().equals(s.code)) {
            s.attempts++;
            log.info("OTP refused for " + s.msisdn + ": wrong code " + otp);
            return "SEG510";
        }
        s.used = true;
        Customer c = customers.get(s.msisdn);
        if (c != null) c.verified = true;
        log.info("OTP accepted for " + s.msisdn);
        return "CPS000";
    }

    // ---------------- tokens ----------------

    public synchronized String issueToken(Customer c) { return issueToken(c, "access"); }

    /**
     * A JWT as the ClaroID OAuth2 server issues (header.payload.signature, base64url JSON, HS256 under the stand-in's
     * own key): the claims the app's KeyDokJWTService reads (username, exp, auth_time), sub, token_use and a jti.
     */
    public synchronized String issueToken(Customer c, String use) {
        long now = System.currentTimeMillis() / 1000;
        String body = b64(("{\"alg\":\"HS256\",\"typ\":\"JWT\"}").getBytes(StandardCharsets.UTF_8)) + "."
            + b64(Json.obj("sub", c.claroId, "username", c.msisdn, "token_use", use, "auth_time", now, "iat", now,
                "exp", now + 3600, "jti", UUID.randomUUID().toString()).toString().getBytes(StandardCharsets.UTF_8));
        String t;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(tokenKey, "HmacSHA256"));
            t = body + "." + b64(mac.doFinal(body.getBytes(StandardCharsets.US_ASCII)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        tokens.put(t, c.msisdn);
        log.info(use + " token issued to " + c.msisdn);
        return t;
    }

    private static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

    public synchronized String issueAuthCode(Customer c) {
        String code = "code-" + UUID.randomUUID();
        authCodes.put(code, c.msisdn);
        return code;
    }

    public synchronized Customer redeemAuthCode(String code) {
        String m = code == null ? null : authCodes.remove(code);
        return m == null ? null : customers.get(m);
    }

    /** The customer a bearer token (with or without the "Bearer " prefix) was issued to, or null. */
    public synchronized Customer byToken(String authorization) {
        if (authorization == null) return null;
        String t = authorization.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        String m = tokens.get(t);
        return m == null ? null : customers.get(m);
    }

    public synchronized boolean isKnownToken(String authorization) { return byToken(authorization) != null; }

    /** Ends the session a token (with or without the "Bearer " prefix) belongs to: it names no customer any more. */
    public synchronized void revokeToken(String authorization) {
        String t = authorization.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        if (tokens.remove(t) != null) log.info("token revoked");
    }

    // ---------------- NIP ----------------

    public synchronized void setNip(Customer c, String digits, String opaque) {
        c.nipDigits = digits;
        c.nipOpaque = digits == null ? opaque : null;
        log.info("NIP set for " + c.msisdn + (digits == null ? " (opaque value)" : ""));
    }

    public synchronized boolean nipMatches(Customer c, String digits, String opaque) {
        if (digits != null && c.nipDigits != null) return digits.equals(c.nipDigits);
        if (opaque != null && c.nipOpaque != null) return opaque.equals(c.nipOpaque);
        return false;
    }

    // ---------------- money ----------------

    public static long toCents(String amount) {
        if (amount == null || amount.trim().isEmpty()) return -1;
        try {
            return new BigDecimal(amount.trim().replace(",", "")).setScale(2, RoundingMode.HALF_UP).movePointRight(2).longValueExact();
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static String money(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    private Movement record(Customer c, String type, long signedCents, long commissionCents, String counterpart,
                            String concept, String reference) {
        Movement mv = new Movement("MV" + (++sequence) + Long.toString(System.nanoTime() % 100000),
            type, signedCents, commissionCents, c.balanceCents, counterpart, concept, reference, System.currentTimeMillis());
        c.movements.add(mv);
        return mv;
    }

    /** Debits amount + commission; refused (nothing moves) when it is over the balance or the limits. */
    public synchronized Result debit(Customer c, String type, long cents, long commissionCents, String counterpart,
                                     String concept, String reference) {
        if (cents <= 0) return new Result(BAD_REQUEST, "Ingresa un monto mayor a cero.", null);
        long total = cents + commissionCents;
        if (total > c.balanceCents) {
            log.info(type + " refused for " + c.msisdn + ": " + money(total) + " over balance " + money(c.balanceCents));
            return new Result(INSUFFICIENT_FUNDS, "No tienes saldo suficiente para esta operación.", null);
        }
        String limit = Rules.checkOutgoing(this, c, cents);
        if (limit != null) {
            log.info(type + " refused for " + c.msisdn + ": " + limit);
            return new Result(LIMIT_EXCEEDED, limit, null);
        }
        c.balanceCents -= total;
        Movement mv = record(c, type, -cents, commissionCents, counterpart, concept, reference);
        log.info(type + " " + c.msisdn + " -" + money(total) + " balance=" + money(c.balanceCents));
        return new Result(OK, "Operacion exitosa", mv);
    }

    public synchronized Result credit(Customer c, String type, long cents, String counterpart, String concept, String reference) {
        if (cents <= 0) return new Result(BAD_REQUEST, "Ingresa un monto mayor a cero.", null);
        c.balanceCents += cents;
        Movement mv = record(c, type, cents, 0, counterpart, concept, reference);
        log.info(type + " " + c.msisdn + " +" + money(cents) + " balance=" + money(c.balanceCents));
        return new Result(OK, "Operacion exitosa", mv);
    }

    /** Moves money between two accounts of this store, or out to an outside account (to == null). */
    public synchronized Result transfer(Customer from, Customer to, String outsideAccount, long cents, String concept,
                                        String reference) {
        String counterpart = to != null ? to.msisdn : outsideAccount;
        Result r = debit(from, "TRANSFER_OUT", cents, Rules.transferCommission(to == null, cents), counterpart, concept, reference);
        if (r.ok() && to != null) credit(to, "TRANSFER_IN", cents, from.msisdn, concept, reference);
        return r;
    }

    /** Stores a payment code of the payer for the amount, valid 30 minutes; nothing moves until it is charged. */
    public synchronized PaymentCode issuePaymentCode(Customer payer, long cents) {
        PaymentCode p = new PaymentCode(newDigits(8), payer, cents, System.currentTimeMillis() + 30 * 60_000);
        paymentCodes.put(p.code, p);
        log.info("payment code for " + payer.msisdn + " is " + p.code + " (" + money(cents) + ")");
        return p;
    }

    public synchronized PaymentCode paymentCode(String code) { return code == null ? null : paymentCodes.get(code.trim()); }

    /** A charge of a payment code by a partner: amount + commission leave the payer, the amount reaches the partner; once. */
    public synchronized Result chargePaymentCode(String code, Customer partner, long cents, String type, long commissionCents, String concept) {
        PaymentCode p = paymentCode(code);
        if (p == null || p.paid || System.currentTimeMillis() > p.expires) return new Result(NOT_FOUND, "El código no existe, ya se usó o venció.", null);
        if (p.amountCents != cents) return new Result(BAD_REQUEST, "Revisa que el monto sea el del código.", null);
        if (p.payer == partner) return new Result(BAD_REQUEST, "No puedes cobrarte a ti mismo", null);
        Result r = debit(p.payer, type, cents, commissionCents, partner.msisdn, concept, code);
        if (!r.ok()) return r;
        p.paid = true;
        credit(partner, "TRANSFER_IN", cents, p.payer.msisdn, concept, code);
        return r;
    }

    public synchronized List<Movement> movements(Customer c) {
        List<Movement> l = new ArrayList<>(c.movements);
        Collections.reverse(l); // newest first
        return l;
    }

    public synchronized Movement movement(String id) {
        for (Customer c : customers.values()) for (Movement m : c.movements) if (m.id.equals(id)) return m;
        return null;
    }

    // ---------------- cards ----------------

    public synchronized Card addCard(Customer c) {
        Card k = new Card("CARD" + (++sequence), System.currentTimeMillis());
        c.cards.put(k.cardId, k);
        return k;
    }

    public synchronized boolean removeCard(Customer c, String cardId) { return c.cards.remove(cardId) != null; }

    public synchronized Customer findByT1Client(String clientId) {
        for (Customer c : customers.values()) if (c.t1ClientId != null && c.t1ClientId.equals(clientId)) return c;
        return null;
    }

    public synchronized Customer findByT1Token(String token) {
        for (Customer c : customers.values()) if (c.t1Vault.containsKey(token)) return c;
        return null;
    }

    /** A card kept in the T1 vault of the customer's client under a new token. */
    public synchronized Card tokenise(Customer c) {
        Card k = new Card("tok_" + UUID.randomUUID().toString().replace("-", ""), System.currentTimeMillis());
        c.t1Vault.put(k.cardId, k);
        return k;
    }

    public synchronized String newReference() { return Long.toString(++sequence) + String.format("%04d", random.nextInt(10000)); }

    public synchronized String newDigits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(random.nextInt(10));
        return s.toString();
    }
}
