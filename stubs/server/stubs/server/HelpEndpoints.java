// Stand-in for the backend's help service of the appinfo host: appinfo/v1/help (HelpRequest) answers the help
// screens' sections (HelpResponse: one data entry whose section holds contact, tutorials and "about", the last with
// the suggestions box's categories, the terms and the privacy notice), dated today; appinfo/v1/help/suggestions
// (SuggestionRequest) keeps the caller's suggestion, with the msisdn and email it names, and answers with every
// suggestion the caller has sent (SuggestionResponse).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class HelpEndpoints extends Endpoints {
    /** The suggestions box's categories (a suggestion names one of them). */
    static final String[] CATEGORIES = {"Pagos", "Envios", "Tarjetas", "Otro"};

    HelpEndpoints(StandInServer s) { super(s); }

    @Override
    void register() {
        server.route("appinfo/v1/help", this::sections);
        server.route("appinfo/v1/help/suggestions", this::suggest);
    }

    private static JsonObject section(String name, Object... more) {
        JsonObject o = Json.obj("sectionName", name, "uri", Json.obj("resource", ""), "sections", new JsonArray());
        for (int i = 0; i + 1 < more.length; i += 2) Json.put(o, (String) more[i], more[i + 1]);
        return o;
    }

    private Resp sections(Req r) {
        AccountStore.Customer c = badToken(r) ? null : caller(r);
        if (c == null) return badToken(r) ? unauthorized(r) : unknownCustomer(r);
        List<JsonObject> categories = new ArrayList<>();
        for (int i = 0; i < CATEGORIES.length; i++) categories.add(Json.obj("id", i + 1, "category", CATEGORIES[i]));
        JsonObject about = section("Acerca de", "sections", Json.arr(List.of(
            section("Sugerencias", "categories", Json.arr(categories)),
            section("Términos y condiciones", "aboutUs", Json.obj("body", "", "name", "Términos y condiciones", "description", "")),
            section("Aviso de privacidad", "aboutUs", Json.obj("body", "", "name", "Aviso de privacidad", "description", "")))));
        JsonObject help = section("Ayuda", "sections", Json.arr(List.of(
            section("Contacto", "contacts", new JsonArray(), "email", ""), section("Tutoriales"), about)));
        JsonObject o = Json.plain(0, "Consulta exitosa", r.get("externalId"));
        Json.put(o, "data", Json.arr(List.of(Json.obj("section", help))));
        Json.put(o, "lastUpdated", new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
        Json.put(o, "requestBodyErrors", new JsonArray());
        return new Resp(200, o);
    }

    private Resp suggest(Req r) {
        AccountStore.Customer c = badToken(r) ? null : caller(r);
        if (c == null) return badToken(r) ? unauthorized(r) : unknownCustomer(r);
        String description = r.get("description");
        if (description == null) return new Resp(200, Json.plain(AccountStore.BAD_REQUEST, "Escribe tu sugerencia", r.get("externalId")));
        JsonObject o = Json.plain(0, "Sugerencia enviada", r.get("externalId"));
        List<JsonObject> mine = new ArrayList<>();
        synchronized (c.suggestions) {
            c.suggestions.add(new String[]{r.get("category") == null ? "" : r.get("category"), description, msisdn(r), r.get("email")});
            for (String[] s : c.suggestions) mine.add(Json.obj("category", s[0], "description", s[1]));
        }
        Json.put(o, "suggestions", Json.arr(mine));
        server.log().info("suggestion from " + c.msisdn + ": " + description);
        Json.put(o, "requestBodyErrors", new JsonArray());
        return new Resp(200, o);
    }
}
