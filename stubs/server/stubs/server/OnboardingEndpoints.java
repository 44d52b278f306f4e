// Stand-in for the backend's onboarding services: the catalogues of the credit onboarding (catalogue/getAddrCountries,
// catalogue/getOccupations), the zip code lookup (app/municipios), the credit onboarding's record
// (credit/saveOnBoardingData: a credit is granted to a registered adult with a valid CURP, or a name entered by hand, and an address,
// and the credit's micro-app joins her apps; the stand-in holds no civil registry, so names are kept when sent but not required), and the
// biometric account opening's records: the customer's data (register/saveCustomer), the identity check's result
// (biometrics/saveOnbording), the acceptance of the terms (saveTerms) and the account opened (app/registerCustomer). The zip codes known are those of ZIPS.
package stubs.server;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class OnboardingEndpoints extends Endpoints {
    /** zip code, state code (PersonEndpoints.STATES), city id, city, neighborhoods (|-separated). */
    static final String[][] ZIPS = {
        {"06000", "09", "15", "Cuauhtemoc", "Centro|Centro Historico"},
        {"03100", "09", "14", "Benito Juarez", "Del Valle Centro|Del Valle Norte"},
        {"44100", "14", "39", "Guadalajara", "Centro"},
        {"64000", "19", "39", "Monterrey", "Centro"},
    };
    /** id, code, name, category, category code. */
    static final String[][] OCCUPATIONS = {
        {"1", "EMP", "Empleado", "Empleado", "EMP"}, {"2", "ABA", "Abarrotes", "Comercio", "COM"},
        {"3", "ROP", "Ropa y calzado", "Comercio", "COM"}, {"4", "EST", "Estudiante", "Estudiante", "EST"},
        {"5", "HOG", "Hogar", "Hogar", "HOG"}};
    static final String[][] COUNTRIES = {{"1", "MEXICO", "MEX"}, {"2", "ESTADOS UNIDOS", "USA"}, {"3", "GUATEMALA", "GTM"}};

    OnboardingEndpoints(StandInServer s) { super(s); }

    @Override
    void register() {
        server.route("catalogue/getAddrCountries", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (String[] c : COUNTRIES) l.add(Json.obj("id", Integer.parseInt(c[0]), "name", c[1], "code", c[2]));
            return new Resp(200, Json.obj("data", Json.arr(l)));
        });
        server.route("catalogue/getOccupations", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (String[] o : OCCUPATIONS) l.add(Json.obj("id", Integer.parseInt(o[0]), "code", o[1], "name", o[2], "category", o[3], "codeCategory", o[4]));
            return new Resp(200, Json.obj("responseStatus", Json.status(true, "Consulta exitosa", null), "data", Json.arr(l)));
        });
        server.route("app/municipios", this::zipCode);
        server.route("credit/saveOnBoardingData", this::creditOnboarding);
        server.route("register/saveCustomer", this::saveCustomer);
        server.route("biometrics/saveOnbording", this::saveOnbording);
        server.route("saveTerms", this::saveTerms);
        server.route("app/registerCustomer", this::registerCustomer);
    }

    /** POST app/municipios {zipCode}: its state, city and neighborhoods (DistrictResponse), or a message. */
    private Resp zipCode(Req r) {
        String zip = r.get("zipCode", "codigoPostal");
        for (String[] z : ZIPS) {
            if (!z[0].equals(zip)) continue;
            String[] state = null;
            for (String[] s : PersonEndpoints.STATES) if (s[0].equals(z[1])) state = s;
            List<JsonObject> n = new ArrayList<>();
            String[] names = z[4].split("\\|");
            for (int i = 0; i < names.length; i++) n.add(Json.obj("id", Integer.parseInt(z[0]) * 10 + i + 1, "name", names[i]));
            return new Resp(200, Json.obj("mensajes", "", "listadoAddress", Json.obj(
                "city", Json.obj("id", Integer.parseInt(z[2]), "name", z[3]),
                "state", Json.obj("id", Integer.parseInt(state[0]), "name", state[2], "code", state[0]),
                "neighborhoods", Json.arr(n))));
        }
        return new Resp(200, Json.obj("mensajes", "Codigo postal no encontrado", "listadoAddress", null));
    }

    private static boolean validCurp(String curp) {
        return curp != null && curp.matches("[A-Z][AEIOUX][A-Z]{2}\\d{6}[HM][A-Z]{5}[A-Z\\d]\\d")
            && PersonEndpoints.checkDigit(curp) == curp.charAt(17) - '0';
    }

    /** The city of a zip code of ZIPS, else "". */
    static String city(String zip) {
        for (String[] z : ZIPS) if (z[0].equals(zip)) return z[3];
        return "";
    }

    /** The name of a country of COUNTRIES by its code, else the code as given. */
    static String country(String code) {
        for (String[] c : COUNTRIES) if (c[2].equals(code)) return c[1];
        return code;
    }

    /** Her sex in her ClaroID profile's words (Hombre, Mujer): from H or M, as a CURP writes it, or from its words; else "". */
    static String sex(String v) {
        String s = v == null ? "" : v.trim().toUpperCase();
        return s.equals("H") || s.equals("HOMBRE") || s.endsWith("MASCULINO") ? "Hombre"
            : s.equals("M") || s.equals("MUJER") || s.endsWith("FEMENINO") ? "Mujer" : "";
    }

    /** dd/MM/yyyy or yyyy-MM-dd, else null. */
    static LocalDate date(String s) {
        if (s == null) return null;
        for (String f : new String[]{"dd/MM/yyyy", "yyyy-MM-dd"}) {
            try { return LocalDate.parse(s, DateTimeFormatter.ofPattern(f)); } catch (Exception ignored) { }
        }
        return null;
    }

    /** POST credit/saveOnBoardingData {claroId, msisdn, domicilio, persona}: granted (CPS000) to an adult customer;
     *  the person given by a valid CURP, or entered by hand (no CURP: name and first surname). */
    private Resp creditOnboarding(Req r) {
        AccountStore.Customer c = r.get("claroId") == null ? null : store.findByClaroId(r.get("claroId"));
        LocalDate born = date(r.get("persona.fechaNacimiento"));
        String refusal = c == null || !c.msisdn.equals(AccountStore.normalizeMsisdn(r.get("msisdn"))) ? "Cliente no registrado"
            : !validCurp(r.get("persona.curp")) && (r.get("persona.curp") != null || r.get("persona.nombreUno") == null || r.get("persona.apellidoPaterno") == null) ? "CURP invalida"
            : r.get("domicilio.calle") == null || r.get("domicilio.codigoPostal") == null || !r.get("domicilio.codigoPostal").matches("\\d{5}") ? "Domicilio incompleto"
            : born == null || Period.between(born, LocalDate.now()).getYears() < 18 ? "El credito es para mayores de edad" : null;
        if (refusal != null) {
            server.log().info("credit onboarding refused: " + refusal);
            return new Resp(200, Json.obj("responseStatus", Json.status(false, refusal, "CR0002")));
        }
        synchronized (store) {
            if (r.get("persona.nombreUno") != null) c.name = r.get("persona.nombreUno");
            if (r.get("persona.apellidoPaterno") != null) c.fathersName = r.get("persona.apellidoPaterno");
            if (r.get("persona.curp") != null) c.curp = r.get("persona.curp");
            c.birthday = born.toString();
            // her birth state and sex (persona.paisEstadoNacimiento, persona.sexo); her address, whose state the request names in
            // domicilio.paisEstadoNacimiento and its country by code (domicilio.pais), with no city: the city is her zip code's
            if (r.get("persona.paisEstadoNacimiento") != null) c.birthPlace = r.get("persona.paisEstadoNacimiento");
            String sex = sex(r.get("persona.sexo"));
            if (!sex.isEmpty()) c.gender = sex;
            c.address(r.get("domicilio.calle"), r.get("domicilio.numeroExterior"), r.get("domicilio.numeroInterior"), r.get("domicilio.colonia"),
                city(r.get("domicilio.codigoPostal")), r.get("domicilio.paisEstadoNacimiento"), r.get("domicilio.codigoPostal"), country(r.get("domicilio.pais")));
            c.creditOnboarded = true;
            if (!c.installedApps.contains("maCreditos")) c.installedApps.add("maCreditos");
        }
        return new Resp(200, Json.obj("responseStatus", Json.status(true, "Solicitud registrada", null),
            "data", Json.obj("claroId", c.claroId, "msisdn", c.msisdn, "idDomicilio", Integer.parseInt(c.accountNumber.substring(4)), "idPersona", Integer.parseInt(c.accountNumber.substring(4)))));
    }

    /** POST register/saveCustomer (SaveCustomerRequest): the customer's personal data and address; codigo 0 once saved. */
    private Resp saveCustomer(Req r) {
        AccountStore.Customer c = store.find(msisdn(r, "msisdn"));
        if (c == null) return new Resp(200, Json.obj("codigo", AccountStore.NOT_FOUND, "mensaje", "Cliente no registrado"));
        if (r.get("name") == null || r.get("lastName") == null || !validCurp(r.get("curp")) || date(r.get("birthDate")) == null) {
            return new Resp(200, Json.obj("codigo", 1, "mensaje", "Datos personales incompletos"));
        }
        synchronized (store) {
            c.name = r.get("name");
            c.fathersName = r.get("lastName");
            c.mothersName = r.get("secondLastName") == null ? "" : r.get("secondLastName");
            c.curp = r.get("curp");
            c.birthday = date(r.get("birthDate")).toString();
            if (r.get("birthStateTxt") != null) c.birthPlace = r.get("birthStateTxt");
            String sex = sex(r.get("gender"));
            if (!sex.isEmpty()) c.gender = sex;
            // the bank's account opening takes an address in Mexico (its states and zip codes)
            if (r.get("street") != null) c.address(r.get("street"), r.get("externalNumber"), r.get("internalNumber"), r.get("neighborhoodText"),
                r.get("cityTxt"), r.get("stateTxt"), r.get("zipCode"), "MEXICO");
        }
        return new Resp(200, Json.obj("codigo", 0, "mensaje", "Cliente guardado"));
    }

    /** POST biometrics/saveOnbording (bearer): the identity check's data of the caller's number. */
    private Resp saveOnbording(Req r) {
        AccountStore.Customer c = store.byToken(r.header("Authorization"));
        if (c == null) return unauthorized(r);
        if (!c.msisdn.equals(AccountStore.normalizeMsisdn(r.get("msisdn"))) || !validCurp(r.get("curp"))) {
            return new Resp(400, Json.plain(1, "Datos de onboarding invalidos", null));
        }
        synchronized (store) {
            c.onboardingProvider = r.get("provider");
            c.curp = r.get("curp");
        }
        return new Resp(200, Json.plain(0, "Onboarding guardado", null));
    }

    /** POST saveTerms (bearer) {personLid, checkTime, keyDokId, bundleVersion}: the caller accepted the terms. */
    private Resp saveTerms(Req r) {
        AccountStore.Customer c = store.byToken(r.header("Authorization"));
        if (c == null) return unauthorized(r);
        if (!c.claroId.equals(r.get("personLid")) || r.get("checkTime") == null || !r.get("checkTime").matches("\\d+")) {
            return new Resp(400, Json.plain(1, "Aceptacion de terminos invalida", null));
        }
        synchronized (store) { c.termsAccepted = Long.parseLong(r.get("checkTime")); }
        return new Resp(200, Json.plain(0, "Terminos aceptados", null));
    }

    /**
     * POST app/registerCustomer (bearer; RegisterCustomerRequest): the caller's account opened with the data of the
     * onboarding, once the terms are accepted; returnCode "0" with its account and CLABE, else "1" and the reason.
     */
    private Resp registerCustomer(Req r) {
        AccountStore.Customer c = store.byToken(r.header("Authorization"));
        if (c == null) return unauthorized(r);
        LocalDate born = date(r.get("dateOfBirth"));
        String refusal = !c.msisdn.equals(AccountStore.normalizeMsisdn(r.get("msisdn"))) ? "El numero no es el del cliente"
            : c.termsAccepted == 0 ? "Terminos no aceptados"
            : !validCurp(r.get("curp")) ? "CURP invalida"
            : r.get("name") == null || r.get("firstLastName") == null || born == null ? "Datos personales incompletos"
            : r.get("addressStreet") == null || r.get("postalCode") == null || !r.get("postalCode").matches("\\d{5}") ? "Domicilio incompleto" : null;
        if (refusal != null) return new Resp(200, Json.obj("returnCode", "1", "errorDescription", refusal));
        synchronized (store) {
            c.name = r.get("name");
            c.fathersName = r.get("firstLastName");
            c.curp = r.get("curp");
            c.birthday = born.toString();
            c.accountOpened = System.currentTimeMillis();
        }
        return new Resp(200, Json.obj("returnCode", "0", "errorDescription", "", "svaAccountNumber", c.accountNumber,
            "msisdn", c.msisdn, "msisdnReception", c.msisdn, "msisdnVigente", c.msisdn, "clabe", c.clabe));
    }
}
