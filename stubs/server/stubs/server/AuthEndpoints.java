// Stand-in for the backend's registration, OTP, NIP and sign-in services: register/*, otp/*,
// app/validatePin|changePin, zaldedex/login|token/register, oauth/token (obderia SignInApi),
// claroID/oauth2/token and v2/oauth2/userinfo (micro-apps KeyDok login), customer/checkSDN,
// keydok/metadata (the profile's metadata), customerIndexRest/VerifyAccountN2 (the customer index: whether a
// number holds a bank account), findOpmActivation (whether a ClaroID's bank account is activated: its NIP is set).
package stubs.server;

import com.google.gson.JsonObject;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class AuthEndpoints extends Endpoints {
    AuthEndpoints(StandInServer s) { super(s); }

    @Override
    void register() {
        server.route("register/getConsumerDataCpay", this::consumerData);
        server.route("register/getConsumerData", this::consumerData);
        server.route("otp/send", this::otpSend);
        server.route("otp/validate", this::otpValidate);
        server.route("register/v2/validateOtp", this::opmOtpValidate);
        server.route("register/newPin", this::setNip);
        server.route("register/setPin", this::setNip);
        server.route("app/changePin", this::changeNip);
        server.route("app/validatePin", this::validateNip);
        server.route("register/getTimestamp", r -> new Resp(200, Json.obj("externalId", r.get("externalId"), "responseCode", 0, "timeStamp", System.currentTimeMillis())));
        server.route("register/getTC", r -> new Resp(200, tc(r)));
        server.route("register/updateTC", r -> new Resp(200, Json.plain(0, "Terminos aceptados", r.get("externalId"))));
        server.route("register/setDeviceInfo", r -> new Resp(200, Json.plain(store.find(msisdn(r)) == null ? AccountStore.NOT_FOUND : 0, "Dispositivo registrado", r.get("externalId"))));
        server.route("app/getCustomerLight", this::customerLight);
        server.route("customer/checkSDN", r -> new Resp(200, Json.obj("responseCode", 0, "sdn", false, "isSDN", false, "msisdn", msisdn(r),
            "payload", Json.obj("claroIdExists", store.find(msisdn(r)) != null && store.find(msisdn(r)).hasNip()))));
        server.route("zaldedex/login", r -> zaldedexLogin(r, true));
        server.route("zaldedex/token/register", r -> zaldedexLogin(r, false));
        server.route("oauth/token", this::oauthToken);
        server.route("claroID/oauth2/token", this::passwordToken);
        server.route("claroID/authorize", this::authorize);
        server.route("v2/oauth2/userinfo", this::userInfo);
        server.route("customerIndexRest/VerifyAccountN2", this::customerIndex);
        server.route("keydok/metadata", this::metadata);
        server.route("findOpmActivation", this::opmActivation);
    }

    /**
     * keydok/metadata, Bearer token: POST {username, key, value} sets a metadata entry of the profile; GET
     * ?keyDokId=&key= lists the profile's entries (that key's only, when given) as {data: [{key, value}]}.
     */
    private Resp metadata(Req r) {
        AccountStore.Customer c = store.byToken(r.header("Authorization"));
        if (c == null && r.header("Authorization") == null) c = store.find(msisdn(r, "keyDokId", "username"));
        if (c == null) return new Resp(401, Json.obj("error", "invalid_token", "error_description", "Access Token has been revoked"));
        String key = r.get("key");
        if (r.method.equals("POST")) {
            if (key == null || r.get("value") == null) return new Resp(400, Json.obj("error", "invalid_request", "error_description", "key and value required"));
            synchronized (store) { c.metadata.put(key, r.get("value")); }
            return new Resp(200, Json.obj("key", key, "value", r.get("value"), "isActive", true, "transactionId", "T" + System.nanoTime(),
                "idKeyDok", c.msisdn, "keyDokId", c.msisdn, "id", c.msisdn + ":" + key));
        }
        java.util.List<JsonObject> units = new java.util.ArrayList<>();
        synchronized (store) {
            for (java.util.Map.Entry<String, String> e : c.metadata.entrySet()) {
                if (key == null || key.equals(e.getKey())) units.add(Json.obj("key", e.getKey(), "value", e.getValue()));
            }
        }
        return new Resp(200, Json.obj("data", Json.arr(units)));
    }

    /**
     * customerIndexRest/VerifyAccountN2 ({msisdn, msisdnEncriptado...}, x-api-key): the number's account and its
     * status as AuthViewModel reads it: 1 an account with its NIP, 2 an account without NIP, 3 no account.
     */
    private Resp customerIndex(Req r) {
        String m = msisdn(r);
        AccountStore.Customer c = m == null ? null : store.find(m);
        String status = c == null ? "3" : c.hasNip() ? "1" : "2";
        JsonObject account = Json.obj("clabe", c == null ? "" : c.clabe, "idBd", 0, "number", c == null ? "" : c.accountNumber, "status", status);
        return new Resp(200, Json.obj("data", Json.obj("accounts", Json.arr(java.util.List.of(account)), "bankId", c == null ? "" : "036",
                "idBd", 0, "identifier", c == null ? "" : c.claroId, "msisdn", m == null ? "" : m, "status", c != null,
                "sdk", "zaldedex", "registeredCards", false, "biometricInfo", null),
            "responseStatus", Json.status(true, "Consulta exitosa", null), "mensaje", "Consulta exitosa", "causa", ""));
    }

    private Resp opmActivation(Req r) {
        AccountStore.Customer c = r.get("claroID") == null ? null : store.findByClaroId(r.get("claroID"));
        if (c == null) return new Resp(404, Json.plain(AccountStore.NOT_FOUND, "ClaroID no registrado", null));
        return new Resp(200, Json.obj("fathersName", c.fathersName, "givenName", c.name, "opmActivation", c.hasNip(),
            "keyDokId", c.claroId, "claroID", c.claroId));
    }

    /** Phone number check at sign-in: registers the number, sends (logs) an OTP. */
    private Resp consumerData(Req r) {
        String m = msisdn(r);
        if (m == null) return new Resp(200, Json.plain(AccountStore.BAD_REQUEST, "Numero celular invalido", r.get("externalId")));
        AccountStore.Customer c = store.register(m);
        AccountStore.OtpSession s = store.issueOtp(m, "register");
        JsonObject o = Json.plain(0, "Consulta exitosa", r.get("externalId"));
        Json.put(o, "anonymousBank", "0");
        Json.put(o, "bankId", "036");
        Json.put(o, "consumerKey", c.consumerKey);
        Json.put(o, "registerFlow", c.hasNip() ? 2 : 1);
        Json.put(o, "ivrPhoneNumber", "5500000000");
        Json.put(o, "otpLength", 6);
        Json.put(o, "otpTimer", "300");
        Json.put(o, "otp", null);
        Json.put(o, "session", s.session);
        Json.put(o, "pinIndicator", c.hasNip() ? 0 : 1); // 1: her NIP is to be created (SignInViewModel.showCreatePin)
        Json.put(o, "registerUrl", r.base() + "claroID/authorize");
        Json.put(o, "clabe", c.clabe);
        Json.put(o, "accountNumber", c.accountNumber);
        Json.put(o, "cardNumber", c.cardNumber);
        Json.put(o, "code", 0);
        return new Resp(200, o);
    }

    /** otp/send (RequestOtpBody / SendOtpRequest / SendEmailBody): a new OTP, written to the log. */
    private Resp otpSend(Req r) {
        String m = msisdn(r);
        if (m == null) return new Resp(400, Json.obj("msisdn", "", "code", "SEG400", "send", false, "codeError", "SEG400"));
        store.register(m);
        String email = r.get("email");
        // the e-mail's OTP (SendEmailBody, whose reader takes a numeric code): 20008 when another customer holds that e-mail
        if (email != null && store.customers().stream().anyMatch(o -> !o.msisdn.equals(m) && email.equalsIgnoreCase(o.email))) {
            return new Resp(200, Json.obj("msisdn", m, "code", 20008, "send", false, "countOTPs", 0, "secondsForNewRequest", 0));
        }
        AccountStore.OtpSession s = store.issueOtp(m, email != null ? "email" : "otp");
        return new Resp(200, Json.obj("msisdn", m, "code", email != null ? (Object) 0 : "CPS000", "session", s.session, "creationDate", s.created,
            "send", true, "countOTPs", Math.max(0, 5 - store.otpCount(m)), "secondsForNewRequest", 30,
            "tokenOperation", "op-" + s.session, "codeError", null));
    }

    /** otp/validate and register/v2/validateOtp: CPS000 when right, SEG510 (wrong) / SEG511 (expired) refused. */
    private Resp otpValidate(Req r) {
        String m = msisdn(r);
        String code = store.checkOtp(r.get("session"), m, r.get("otp", "code"));
        boolean ok = code.equals("CPS000");
        String msg = ok ? "OTP valido" : code.equals("SEG511") ? "OTP expirado" : "OTP incorrecto";
        return new Resp(200, Json.obj("valid", ok, "code", code, "description", msg, "message", msg,
            "tokenOperation", ok ? "op-" + System.nanoTime() : "", "url", null, "codeError", ok ? null : code));
    }

    /**
     * register/v2/validateOtp (opm SignInApi, form: otp sealed by transferEncrypt under the request token key, msisdn
     * transferEncrypt'd): responseCode "0" with the sign-in page's path (where the NIP is asked; SignInActivity puts the root URL before it) when right, "1" refused.
     */
    private Resp opmOtpValidate(Req r) {
        String m = msisdn(r);
        String otp;
        try { otp = TransferSeal.open(r.get("otp"), TransferSeal.REQUEST_TOKEN_KEY); } catch (Exception e) { otp = r.get("otp"); }
        boolean ok = store.checkOtp(null, m, otp).equals("CPS000");
        if (ok && store.find(m) != null) store.find(m).transferSecret = r.get("otp");
        String page = "/claroID/authorize?msisdn=" + m + "&redirect_uri=" + java.net.URLEncoder.encode(r.base() + "code", java.nio.charset.StandardCharsets.UTF_8);
        return new Resp(200, Json.obj("channelRouting", "T", "responseCode", ok ? "0" : "1",
            "responseMessage", ok ? "OTP valido" : "OTP incorrecto", "url", ok ? page : ""));
    }

    /** register/newPin, register/setPin: sets the NIP of a registered (OTP-verified) number. */
    private Resp setNip(Req r) {
        AccountStore.Customer c = caller(r);
        if (c == null) return unknownCustomer(r);
        if (!c.verified && !c.hasNip() && store.byToken(r.header("Authorization")) == null) {
            return new Resp(200, Json.plain(AccountStore.UNAUTHORIZED, "Numero no verificado con OTP", r.get("externalId")));
        }
        String[] n = readNip(r, c, "pinInb", "pin");
        if (n == null || (n[0] != null && !n[0].matches("\\d{6}"))) {
            return new Resp(200, Json.plain(AccountStore.BAD_REQUEST, "NIP invalido", r.get("externalId")));
        }
        store.setNip(c, n[0], n[1]);
        if (r.get("birthday") != null) c.birthday = r.get("birthday");
        if (r.get("email") != null) c.email = r.get("email");
        return new Resp(200, Json.plain(0, "NIP registrado", r.get("externalId")));
    }

    private Resp changeNip(Req r) {
        if (badToken(r)) return unauthorized(r);
        AccountStore.Customer c = caller(r);
        if (c == null) return unknownCustomer(r);
        Resp refused = checkNip(r, c);
        if (refused != null) return refused;
        String[] n = readNip(r, c, "newPin");
        String[] confirm = readNip(r, c, "confirmNewPin");
        if (n == null || (n[0] != null && !n[0].matches("\\d{6}"))) return new Resp(200, Json.plain(AccountStore.BAD_REQUEST, "NIP nuevo invalido", r.get("externalId")));
        if (confirm != null && !java.util.Objects.equals(confirm[0], n[0])) return new Resp(200, Json.plain(AccountStore.BAD_REQUEST, "Los NIP no coinciden", r.get("externalId")));
        store.setNip(c, n[0], n[1]);
        return new Resp(200, Json.plain(0, "NIP actualizado", r.get("externalId")));
    }

    private Resp validateNip(Req r) {
        if (badToken(r)) return unauthorized(r);
        AccountStore.Customer c = caller(r);
        if (c == null) return unknownCustomer(r);
        Resp refused = checkNip(r, c);
        return refused != null ? refused : new Resp(200, Json.plain(0, "NIP correcto", r.get("externalId")));
    }

    private JsonObject tc(Req r) {
        JsonObject o = Json.plain(0, "Terminos", r.get("externalId"));
        Json.put(o, "termsAndConditionsId", "1");
        Json.put(o, "privacyPolicyId", "1");
        Json.put(o, "tacLastUpdated", "2024-01-01");
        Json.put(o, "text", "Terminos y condiciones del servicio local de pruebas.");
        // as SignInRepository.updateTC and SignInViewModel.showTC read it: the terms' object, and the documents'
        // texts in Base64 (the web view dialog decodes them)
        String terms = b64("Terminos y condiciones del servicio local de pruebas.");
        Json.put(o, "termsAndConditions", Json.obj("termsAndConditionsId", "1", "tacVersion", "1", "description", terms,
            "releaseDate", "2024-01-01", "lastUpdated", "2024-01-01"));
        Json.put(o, "textTC", terms);
        Json.put(o, "textAP", b64("Aviso de privacidad del servicio local de pruebas."));
        return o;
    }

    private static String b64(String text) {
        return java.util.Base64.getEncoder().encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private Resp customerLight(Req r) {
        if (badToken(r)) return unauthorized(r);
        AccountStore.Customer c = caller(r);
        if (c == null) return unknownCustomer(r);
        JsonObject o = Json.plain(0, "Consulta exitosa", r.get("externalId"));
        Json.put(o, "msisdn", c.msisdn);
        Json.put(o, "name", c.name);
        Json.put(o, "lastName", c.fathersName);
        Json.put(o, "secondLastName", c.mothersName);
        Json.put(o, "email", c.email);
        Json.put(o, "clabe", c.clabe);
        Json.put(o, "accountNumber", c.accountNumber);
        Json.put(o, "cardNumber", c.physicalCard != null); // whether she holds an activated physical card
        Json.put(o, "claroId", c.claroId);
        Json.put(o, "hasPin", c.hasNip());
        return new Resp(200, o);
    }

    private JsonObject tokenBody(AccountStore.Customer c) {
        String t = store.issueToken(c);
        return Json.obj("access_token", t, "token_type", "Bearer", "refresh_token", store.issueToken(c, "refresh"),
            "expires_in", 3600, "id_token", store.issueToken(c, "id"), "scope", "openid profile phone", "error", null, "error_description", null);
    }

    /** zaldedex/login (datos: {token}) and zaldedex/token/register (datos: the token) ({telefono, claroid}): a bearer for the bank calls. */
    private Resp zaldedexLogin(Req r, boolean login) {
        AccountStore.Customer c = store.find(msisdn(r, "telefono", "msisdn"));
        if (c == null && r.get("claroid") != null) c = store.findByClaroId(r.get("claroid"));
        if (c == null) return new Resp(200, Json.obj("timeStamp", String.valueOf(System.currentTimeMillis()), "datos", null, "mensaje", "Cliente no registrado", "codeError", "404"));
        String t = store.issueToken(c);
        return new Resp(200, Json.obj("timeStamp", String.valueOf(System.currentTimeMillis()), "datos", login ? Json.obj("token", t) : t, "token", t,
            "tiempoRespuesta", "0", "mensaje", "OK", "codeError", null));
    }

    /** oauth/token (obderia SignInApi, form): authorization_code from claroID/authorize, or refresh_token. */
    private Resp oauthToken(Req r) {
        String grant = r.get("grant_type");
        AccountStore.Customer c = null;
        if ("refresh_token".equals(grant)) c = store.byToken(r.get("refresh_token"));
        else if (r.get("code") != null) c = store.redeemAuthCode(r.get("code"));
        if (c == null && "password".equals(grant)) return passwordToken(r);
        if (c == null) return new Resp(400, Json.obj("error", "invalid_grant", "error_description", "Code is invalid or expired"));
        return new Resp(200, tokenBody(c));
    }

    /**
     * claroID/oauth2/token ({username, password}): the registered customer gets a token; the password is the NIP once one is set.
     * The micro-apps' refresh ({grant_type: refresh_token, refresh_token}) gets a new one for the holder of the refresh token.
     */
    private Resp passwordToken(Req r) {
        if ("refresh_token".equals(r.get("grant_type"))) {
            AccountStore.Customer holder = store.byToken(r.get("refresh_token"));
            if (holder == null) return new Resp(400, Json.obj("error", "invalid_grant", "error_description", "Refresh Token has been revoked"));
            return new Resp(200, tokenBody(holder));
        }
        AccountStore.Customer c = store.find(msisdn(r, "username", "msisdn"));
        if (c == null) return new Resp(401, Json.obj("error", "invalid_grant", "error_description", "User does not exist"));
        String pw = r.get("password");
        if (c.hasNip() && pw != null && pw.matches("\\d{6}") && !store.nipMatches(c, pw, null)) {
            return new Resp(401, Json.obj("error", "invalid_grant", "error_description", "Invalid credentials"));
        }
        if (!c.hasNip() && !c.verified) return new Resp(401, Json.obj("error", "invalid_grant", "error_description", "Phone number not verified"));
        return new Resp(200, tokenBody(c));
    }

    /** The web login page's stand-in: GET claroID/authorize?msisdn=..&otp=..&password=<NIP>&redirect_uri=.. issues a code. */
    private Resp authorize(Req r) {
        AccountStore.Customer c = store.find(msisdn(r));
        if (c == null) return new Resp(401, Json.obj("error", "access_denied", "error_description", "User does not exist"));
        if (r.get("otp") != null && !store.checkOtp(r.get("session"), c.msisdn, r.get("otp")).equals("CPS000")) {
            return new Resp(401, Json.obj("error", "access_denied", "error_description", "Invalid OTP"));
        }
        if (!c.verified) return new Resp(401, Json.obj("error", "access_denied", "error_description", "Phone number not verified"));
        // the page asks the NIP of a customer who has one (password)
        if (c.hasNip() && !store.nipMatches(c, r.get("password", "pin"), null)) {
            return new Resp(401, Json.obj("error", "access_denied", "error_description", "Invalid credentials"));
        }
        String code = store.issueAuthCode(c);
        String redirect = r.get("redirect_uri");
        if (redirect != null) r.exchange.getResponseHeaders().set("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code);
        return new Resp(redirect != null ? 302 : 200, Json.obj("code", code));
    }

    /** Her birth date in epoch milliseconds (kept as such, or a date at noon UTC: the same day in every zone that reads it), 0 when none. */
    private static long birthMillis(String birthday) {
        if (birthday.matches("\\d{6,}")) return Long.parseLong(birthday);
        java.time.LocalDate d = OnboardingEndpoints.date(birthday);
        return d == null ? 0 : d.atTime(12, 0).toInstant(java.time.ZoneOffset.UTC).toEpochMilli();
    }

    /** v2/oauth2/userinfo?type=lite (&token= | &msisdn=&claroId=), Bearer token. */
    private Resp userInfo(Req r) {
        AccountStore.Customer c = store.byToken(r.header("Authorization"));
        if (c == null && r.get("token") != null) c = store.byToken(r.get("token"));
        if (c == null && r.header("Authorization") == null) {
            c = store.find(r.get("msisdn"));
            if (c == null && r.get("claroId") != null) c = store.findByClaroId(r.get("claroId"));
        }
        if (c == null) return new Resp(401, Json.obj("error", "invalid_token", "error_description", "Access Token has been revoked"));
        boolean lent = store.movements(c).stream().anyMatch(m -> "CREDIT".equals(m.type));
        // username is her ClaroID, as its readers take it (CreditOnBoardingActivity's claroId, the micro-apps' keyDokId)
        return new Resp(200, Json.obj("sub", c.claroId, "username", c.claroId, "phone_number", c.msisdn,
            "phone_number_verified", String.valueOf(c.verified), "email", c.email, "claroId", c.claroId, "msisdn", c.msisdn,
            "claro-profile.person.name", c.name, "claro-profile.person.claroid", c.claroId,
            "claro-profile.person.id", c.claroId, "claro-profile.person.fathersName", c.fathersName,
            "claro-profile.person.mothersName", c.mothersName, "claro-profile.person.birthDate", birthMillis(c.birthday), "birthDateStr", c.birthday,
            // her birth place, sex and address as the stand-in holds them (an onboarding's, the partner's registration), empty
            // where she never gave them; genderId as a CURP writes it
            "claro-profile.person.birthPlace", c.birthPlace, "claro-profile.person.gender", c.gender,
            // a national unless her birth place is abroad (the states' last row: its code, CURP key or name)
            "isNationalCitizen", String.valueOf(java.util.Arrays.stream(PersonEndpoints.STATES[PersonEndpoints.STATES.length - 1]).noneMatch(c.birthPlace::equalsIgnoreCase)),
            "claro-profile.person.genderId", c.gender.isEmpty() ? "" : c.gender.substring(0, 1),
            "claro-profile.identifiers.RFC", "", "claro-profile.identifiers.CURP", "", "claro-profile.identifiers.INE", "",
            "claro-profile.address.streetAddress", c.street, "claro-profile.address.externalNumberAddress", c.externalNumber,
            "claro-profile.address.internalNumberAddress", c.internalNumber, "claro-profile.address.neighborhoodAddress", c.neighborhood,
            "claro-profile.address.cityAddress", c.city, "claro-profile.address.postalCodeAddress", c.postalCode,
            "claro-profile.address.stateAddress", c.state, "claro-profile.address.countryAddress", c.country,
            "claro-profile.telecom.Mobile", c.msisdn, "claro-profile.telecom.Email", c.email,
            "claro-profile.identifiers.alias", c.alias, "claro-profile.personalPhoto.profile", c.photo,
            // her credit offer, as strings (GetCreditBannerUseCase: the banner of "Pagar servicios", its picture banner1): the
            // credit line, whether her credit onboarding gave it (isOnboarding: the banner then reads as its usage) and
            // whether a credit was lent to her (accepted)
            "creditAmount", AccountStore.money(CreditEndpoints.CREDIT_LINE_CENTS), "isOnboarding", String.valueOf(c.creditOnboarded),
            "accepted", String.valueOf(lent), "banner1", PictureEndpoints.url(r, c.creditOnboarded ? "credito-uso" : "credito")));
    }
}
