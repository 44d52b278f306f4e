// Stand-in for the backend's ClaroID app services that the micro-apps core calls (claroIdUrl, claroIdAppservicesUrl):
// GET movement/getRelease (the release of the movements' names file of a bank that the stand-in holds: version 1, the
// file the app bundles, so the app keeps its own); GET banking (the caller's accounts registered with ClaroID, her
// personLid and name) and POST banking (registers one of her accounts); evaluation/saveEvaluation records that she
// rated an app version and GET evaluation/isEvaluation answers, as plain text, whether she rated that version;
// POST tracking/action records her last transaction's app version; GET dictionary/getRelease (the release of the errors'
// messages dictionary that the stand-in holds for a country and language: version 1 for MX/ES, the file the app bundles
// as res/raw/error, so the app keeps its own; another country or language has none: 404 in the caller's error shape).
package stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class KeyDokEndpoints extends Endpoints {
    /** The version of the movements' names file that the stand-in holds (the app bundles version 1). */
    static final long MOVEMENTS_FILE_VERSION = 1;
    /** The errors' messages dictionaries that the stand-in holds, by country and language, with their version. */
    static final java.util.Map<String, Long> ERRORS_DICTIONARY_VERSIONS = java.util.Map.of("MX/ES", 1L);

    KeyDokEndpoints(StandInServer s) { super(s); }

    @Override
    void register() {
        server.route("movement/getRelease", this::movementRelease);
        server.route("dictionary/getRelease", this::dictionaryRelease);
        server.route("banking", this::banking);
        server.route("evaluation/isEvaluation", this::isEvaluation);
        server.route("evaluation/saveEvaluation", this::saveEvaluation);
        server.route("tracking/action", this::trackAction);
    }

    private Resp refused(Req r) { return badToken(r) ? unauthorized(r) : unknownCustomer(r); }

    private Resp movementRelease(Req r) {
        String bank = r.get("idBank");
        if (bank == null) return new Resp(400, Json.plain(AccountStore.BAD_REQUEST, "Falta idBank", null));
        return release("MensajeriaMovimientos", Integer.parseInt(bank.replaceAll("\\D", "0")), MOVEMENTS_FILE_VERSION);
    }

    /** A file's release as the app's release services read it: data{dataRelease, fileName, idDictionary, version}. */
    private static Resp release(String fileName, int idDictionary, long version) {
        JsonObject data = Json.obj("dataRelease", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(0)),
            "fileName", fileName, "idDictionary", idDictionary, "version", version);
        return new Resp(200, Json.obj("data", data, "responseStatus", Json.status(true, "Consulta exitosa", null)));
    }

    private Resp dictionaryRelease(Req r) {
        String bank = r.get("idBank"), country = r.get("idCountry"), language = r.get("idLanguage");
        boolean missing = country == null || language == null;
        Long version = missing ? null : ERRORS_DICTIONARY_VERSIONS.get(country + "/" + language);
        if (version == null) {
            // the app's own error shape (KeyDokGetDictionaryVersionService), whose body it hands on as the error
            String message = missing ? "No esta permitido que los campos vengan nulos o vacios" : "No hay diccionario para " + country + "/" + language;
            int code = missing ? AccountStore.BAD_REQUEST : 404;
            return new Resp(code, Json.obj("responseCode", code, "responseMessage", message, "responseSubject", "Error",
                "idBank", bank == null ? "" : bank, "idCountry", country == null ? "" : country, "idLanguage", language == null ? "" : language));
        }
        return release("MensajeriaErrores", bank == null || bank.isEmpty() ? 0 : Integer.parseInt(bank.replaceAll("\\D", "0")), version);
    }

    private Resp banking(Req r) {
        AccountStore.Customer c = badToken(r) ? null : caller(r);
        if (c == null) return refused(r);
        if (r.method.equals("POST")) {
            String number = r.get("number"), clabe = r.get("clabe"), bank = r.get("bankId");
            if (number == null || clabe == null || bank == null || !c.claroId.equals(r.get("personLid")))
                return new Resp(400, Json.plain(AccountStore.BAD_REQUEST, "Datos de la cuenta incompletos", null));
            JsonObject account = Json.obj("registrationTime", System.currentTimeMillis(), "number", number, "bankId", bank,
                "accountLid", "AL" + c.claroId + "-" + bank + "-" + number, "registration", Boolean.parseBoolean(r.get("registration")),
                "optionOnboarding", r.get("optionOnboarding") == null ? "NA" : r.get("optionOnboarding"), "bankName", "Banco " + bank,
                "activation", Boolean.parseBoolean(r.get("activation")), "clabe", clabe);
            synchronized (c.bankingAccounts) {
                c.bankingAccounts.removeIf(a -> a.get("bankId").getAsString().equals(bank) && a.get("number").getAsString().equals(number));
                c.bankingAccounts.add(account);
            }
            server.log().info("banking account " + number + " of bank " + bank + " registered for " + c.msisdn);
            return new Resp(200, Json.plain(0, "Cuenta registrada", null));
        }
        List<JsonObject> accounts;
        synchronized (c.bankingAccounts) { accounts = new ArrayList<>(c.bankingAccounts); }
        return new Resp(200, Json.obj("personLid", c.claroId, "fullName", c.name + " " + c.fathersName + " " + c.mothersName,
            "accounts", Json.arr(accounts)));
    }

    private Resp isEvaluation(Req r) {
        AccountStore.Customer c = badToken(r) ? null : caller(r);
        if (c == null) return refused(r);
        String version = r.get("bundlVersion", "bundleVersion");
        synchronized (c.evaluations) { return new Resp(200, String.valueOf(version != null && c.evaluations.contains(version))); }
    }

    private Resp saveEvaluation(Req r) {
        AccountStore.Customer c = badToken(r) ? null : caller(r);
        if (c == null) return refused(r);
        String version = r.get("bundleVersion");
        if (version == null) return new Resp(400, Json.plain(AccountStore.BAD_REQUEST, "Falta bundleVersion", null));
        synchronized (c.evaluations) { if (!c.evaluations.contains(version)) c.evaluations.add(version); }
        return new Resp(200, Json.plain(0, "Evaluacion registrada", null));
    }

    private Resp trackAction(Req r) {
        AccountStore.Customer c = badToken(r) ? null : caller(r);
        if (c == null || !c.claroId.equals(r.get("personLid"))) return c == null ? refused(r) : unknownCustomer(r);
        String version = r.get("bundleVersion");
        if (version == null) return new Resp(400, Json.plain(AccountStore.BAD_REQUEST, "Falta bundleVersion", null));
        synchronized (c.trackedActions) { c.trackedActions.add(new String[]{version, String.valueOf(System.currentTimeMillis())}); }
        return new Resp(200, Json.plain(0, "Accion registrada", null));
    }
}
