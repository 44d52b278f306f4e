// Stand-in for the backend's person lookups of the credit and biometric onboarding: the state catalogue
// (catalogue/getAddrStates) and the CURP lookup (app/curp). The stand-in holds no civil registry: app/curp
// answers what the CURP itself encodes (birth date, sex, state of birth, Mexican or born abroad), once its
// format, date and check digit hold; names stay empty.
package stubs.server;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class PersonEndpoints extends Endpoints {
    /** code, CURP state key, name (the catalogue's State: code, cveState, name); 33, NE: those born abroad, as the app reads it. */
    static final String[][] STATES = {
        {"01", "AS", "Aguascalientes"}, {"02", "BC", "Baja California"}, {"03", "BS", "Baja California Sur"},
        {"04", "CC", "Campeche"}, {"05", "CL", "Coahuila"}, {"06", "CM", "Colima"}, {"07", "CS", "Chiapas"},
        {"08", "CH", "Chihuahua"}, {"09", "DF", "Ciudad de Mexico"}, {"10", "DG", "Durango"}, {"11", "GT", "Guanajuato"},
        {"12", "GR", "Guerrero"}, {"13", "HG", "Hidalgo"}, {"14", "JC", "Jalisco"}, {"15", "MC", "Estado de Mexico"},
        {"16", "MN", "Michoacan"}, {"17", "MS", "Morelos"}, {"18", "NT", "Nayarit"}, {"19", "NL", "Nuevo Leon"},
        {"20", "OC", "Oaxaca"}, {"21", "PL", "Puebla"}, {"22", "QT", "Queretaro"}, {"23", "QR", "Quintana Roo"},
        {"24", "SP", "San Luis Potosi"}, {"25", "SL", "Sinaloa"}, {"26", "SR", "Sonora"}, {"27", "TC", "Tabasco"},
        {"28", "TS", "Tamaulipas"}, {"29", "TL", "Tlaxcala"}, {"30", "VZ", "Veracruz"}, {"31", "YN", "Yucatan"},
        {"32", "ZS", "Zacatecas"}, {"33", "NE", "NACIDO EN EL EXTRANJERO"}};
    private static final String CURP_CHARS = "0123456789ABCDEFGHIJKLMN\u00d1OPQRSTUVWXYZ";

    PersonEndpoints(StandInServer s) { super(s); }

    @Override
    void register() {
        server.route("catalogue/getAddrStates", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (String[] s : STATES) l.add(Json.obj("id", Integer.parseInt(s[0]), "name", s[2], "code", s[0], "cveState", s[1]));
            return new Resp(200, Json.obj("data", Json.arr(l)));
        });
        server.route("app/curp", this::curp);
    }

    /** POST app/curp {curp}: the person the CURP describes, or operationStatus FALLIDO. */
    private Resp curp(Req r) {
        String curp = r.get("curp") == null ? "" : r.get("curp").trim().toUpperCase();
        LocalDate born = null;
        String state = curp.length() == 18 ? curp.substring(11, 13) : "";
        boolean known = state.equals("NE");
        for (String[] s : STATES) known |= s[1].equals(state);
        if (known && curp.matches("[A-Z][AEIOUX][A-Z]{2}\\d{6}[HM][A-Z]{5}[A-Z\\d]\\d") && checkDigit(curp) == curp.charAt(17) - '0') {
            int yy = Integer.parseInt(curp.substring(4, 6));
            int year = (Character.isDigit(curp.charAt(16)) ? 1900 : 2000) + yy;
            try {
                born = LocalDate.of(year, Integer.parseInt(curp.substring(6, 8)), Integer.parseInt(curp.substring(8, 10)));
            } catch (java.time.DateTimeException e) {
                born = null;
            }
        }
        if (born == null) {
            server.log().info("CURP " + curp + " refused");
            return new Resp(200, Json.obj("operationStatus", "FALLIDO", "curp", curp));
        }
        return new Resp(200, Json.obj("operationStatus", "EXITOSO", "curp", curp, "name", "", "firstLastName", "", "secondLastName", "",
            "dateOfBirth", born.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), "gender", curp.substring(10, 11),
            "cveBirthState", state, "nationality", state.equals("NE") ? "EXT" : "MEX"));
    }

    /** The CURP's verifier: its first 17 characters weighted 18..2, the complement to 10 of the sum's last digit. */
    static int checkDigit(String curp) {
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += CURP_CHARS.indexOf(curp.charAt(i)) * (18 - i);
        return (10 - sum % 10) % 10;
    }
}
