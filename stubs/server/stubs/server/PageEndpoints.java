// Stand-in for the plain web pages that the bank's configuration names (appsync/init's properties: the help's FAQ,
// privacy notice, terms, tutorials, promotions' bases and commissions, the account opening's page): any path
// help/<name>.html of those names is answered with a plain HTML page headed by its title, as PictureEndpoints
// answers pictures. The stand-in writes nothing else in them.
package stubs.server;

import java.util.Map;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class PageEndpoints extends Endpoints {
    /** Each page's title, by its name. */
    private static final Map<String, String> TITLES = Map.of("faq", "Preguntas frecuentes", "privacy", "Aviso de privacidad",
        "terms", "Términos y condiciones", "tutorials", "Tutoriales", "bases", "Bases de las promociones", "commissions", "Comisiones",
        "onboarding", "Abre tu cuenta");

    PageEndpoints(StandInServer s) { super(s); }

    @Override
    void register() {
        server.route("help/*", this::page);
    }

    /** The address of the page named [name], on the host the caller reached. */
    static String url(Req r, String name) { return r.base() + "help/" + name + ".html"; }

    private Resp page(Req r) {
        String title = TITLES.get(r.path.substring(r.path.lastIndexOf('/') + 1).replaceFirst("\\.html$", ""));
        if (title == null) return new Resp(404, Json.plain(AccountStore.NOT_FOUND, "No existe la página " + r.path, null));
        return new Resp(200, "<!DOCTYPE html><html lang=\"es\"><head><meta charset=\"utf-8\"><title>" + title
            + "</title></head><body><h1>" + title + "</h1></body></html>");
    }
}
