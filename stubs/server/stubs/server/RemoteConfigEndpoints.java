// Stand-in for the backend's copy of the app's remote configuration (firebaseRemoteConfig/getAllData of the
// claroIdRestFlatter host, which the micro-apps framework's getAllDataRemoteConfig calls with the ClaroID bearer when
// the device has no Firebase): the stand-in holds a template of parameters, some in a parameter group ("Catálogos y
// Wordings", "Toggle de Funciones"), each with its value under each of its conditions (ANDROIDPROD, ANDROIDUAT, ...).
// The answer (RemoteConfigResponse) lists a group's parameters under the group's name and every other parameter
// under its own name twice over ({"p": {"p": {condition: value}}}). A string value goes out as a JSON string, a JSON
// value as JSON. It asks for no session, as Firebase asks none: the app fetches it as it starts, before she signs in.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.LinkedHashMap;
import java.util.Map;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class RemoteConfigEndpoints extends Endpoints {
    static final String CATALOGS = "Catálogos y Wordings", TOGGLES = "Toggle de Funciones";
    private static final String[] ENVIRONMENTS = {"ANDROIDPROD", "ANDROIDUAT"};

    /** Parameter name -> its group (null when none). */
    private final Map<String, String> groups = new LinkedHashMap<>();
    /** Parameter name -> condition -> value. */
    private final Map<String, Map<String, JsonElement>> values = new LinkedHashMap<>();

    RemoteConfigEndpoints(StandInServer s) {
        super(s);
        set(CATALOGS, "notifications_blacklist", "");
        // "Pagar servicios"'s "Más usados" (PopularItems): catalog micro-apps that pay services, by id
        set(CATALOGS, "popular_services", Json.obj("popularServices", Json.arr(java.util.List.of(Json.obj("idService", "ma-pagos"),
            Json.obj("idService", "ma-recargas")))).toString());
        // the home's other services (HomeOtherItems): the catalog's micro-apps that are not tiles, by id
        JsonArray services = new JsonArray();
        for (String[] m : CatalogEndpoints.MICRO_APPS) if (!Boolean.parseBoolean(m[3])) services.add(Json.obj("idService", m[0]));
        set(CATALOGS, "home_services", Json.obj("homeServices", services).toString());
        // the card form's verification title and words (CardVerification), what createCard checks before it keeps a card
        set(CATALOGS, "credit_card_verification_copy", Json.obj("title", "Verificación de tarjeta",
            "subtitle", "Revisamos que el número y la vigencia de tu tarjeta sean válidos antes de guardarla.").toString());
        // the account opening's methods (a list of OnboardingFlow; the app takes the flow of onboarding_version): the
        // biometric one alone. The manual and CURP ones open the bank's registration web page, whose script hands her data
        // over (ZaldedexConfig.getJSONTData), which the stand-in doesn't serve (the bank's urlOnboarding is ClaroID's
        // login, it has no onboardingByCurpUrl); the INE scan's card has no handler in the chooser (InputMethodFragment).
        set(CATALOGS, "onboarding_config", Json.arr(java.util.List.of(Json.obj("onboarding_version", "1", "OCR", false,
            "manuals", false, "CURP", false, "biometrics_onboarding_enable", true))).toString());
        set(CATALOGS, "onboarding_version", "1");
        set(CATALOGS, "transaction_history", "");
        set(CATALOGS, "app_carousel", "");
        set(CATALOGS, "app_carousel_timer", 5);
        set(CATALOGS, "app_carousel_wo_bullets", "");
        set(CATALOGS, "notificationTypeInfo", new JsonArray());
        set(TOGGLES, "amex_enabled", false);
        set(TOGGLES, "vesta_enabled", false);
        set(TOGGLES, "appsync_config", "");
        set(TOGGLES, "clarosocios_enabled", true, "ANDROIDPROD", "Usuarios UAT Bundle ID");
        set(TOGGLES, "max_fee_cs", "0.00");
        set(TOGGLES, "permanentTokenValidation", false);
        set(TOGGLES, "transactions_data", true);
        set(TOGGLES, "transactions_enabled", true);
        set(null, "promoTicket", new JsonObject(), "ANDROIDPROD", "UAT-IOS-Android");
        set(null, "showCardZaldedexActivation", false);
        set(null, "mobile_campaigns", new JsonObject());
        set(null, "credit_step_amount", 100);
        set(null, "showNewInvitationView", false);
        set(null, "enableN2", false);
        set(null, "certificateInfo", "");
        set(null, "SERVICES_ENABLE_ALLOW", "");
        set(null, "errors_limits", "[]");
        set(null, "TRANSACTIONS_ENABLE_ALLOW", "");
        set(null, "snackbar_credit_services", new JsonArray());
        set(null, "snackBarsConfig", "[]");
        set(null, "enableSslpngInApp", false);
        set(null, "sessionApps_allow", new JsonArray());
        set(null, "minLimitOperation", 1);
        set(null, "reminderServices", "[]");
        set(null, "deeplinkSnackTime", "10000");
        set(null, "ActNIPRequired", false);
        set(null, "BalanceNIPRequired", false);
        set(null, "BalancePINtime", 0);
        set(null, "DevRetiroCS", false);
        set(null, "noPaymentMethod", "");
        set(null, "lblRecepcion", "");
        set(null, "lblEnvio", "");
        // the physical card's price box (MyCardFragment, StoreCollectCardFragment: HTML), with the cost that its activation refunds
        set(null, "copyDevTarjeta", "Tu tarjeta tiene un costo de <b>$" + AccountStore.money(Rules.PHYSICAL_CARD_COST_CENTS)
            + "</b>. Te lo devolvemos a tu saldo cuando la actives.");
        set(null, "updateGetUserInfoLite", 0);
        set(null, "persistenceVariables", "{}");
        set(null, "exceptionCardBins", "");
        set(null, "limitsEnabled", true);
        set(null, "cpRefundSnackTime", 0);
        set(null, "currency", "MXN");
        set(null, "clearCache", "");
        set(null, "deepLinkZaldedexApp", "");
        set(null, "getfundingByZaldedex", false);
        // the outside SDKs that the app reports to (GetSDKAtributionUseCase, App): Braze and Datadog off, as there are none here
        // (the banners of the home and of "Pagar servicios" would wait for Braze's content cards)
        set(null, "sdk_atribucion", Json.obj("on_singular", true, "on_braze", false, "on_datadog", false, "on_analytics", true).toString());
        set(null, "newOnboarding", false);
        set(null, "enableHeaderAuthLogin", false);
        set(null, "showMyProfile", false);
        set(null, "validateBIN", false);
        set(null, "screen_views_list", new JsonArray());
        set(null, "benefits_type_snack_allowed", new JsonArray());
        set(null, "datadog_sessionRate", 0);
        set(null, "datadog_replayRate", 0);
        // the help's chat row takes its words from its section's title
        set(null, "sectionTitles", "[{\"section\":\"chatbot\",\"title\":\"Chat de ayuda\"}]");
        set(null, "calriFenCardSection", "{\"validateNewQrCardData\":false,\"validateCardWithZaldedexAlgorithm\":false}");
        set(null, "domiciliationEnabled", true);
        set(null, "side_menu", "[]");
        set(null, "activeDomiciliation", "");
        set(null, "domicilaryPeriod", "31");
        // the carousels of the home and of "Pagar servicios": none of the app's own (its default, for "{}", names pictures
        // of a host that is not here); "Pagar servicios" shows the credit banner that the user info offers
        set(null, "app_carousel_sections", "{\"sections\":[{\"name\":\"home_section\",\"timer\":5,\"banners\":[]},"
            + "{\"name\":\"services_section\",\"timer\":5,\"banners\":[]}]}");
        set(null, "get_token_old_implementation", false);
    }

    /** A parameter's value under each of its conditions (by default the two Android environments). */
    synchronized void set(String group, String name, Object value, String... conditions) {
        JsonElement v = value instanceof JsonElement ? (JsonElement) value
            : value instanceof Number ? new JsonPrimitive((Number) value)
            : value instanceof Boolean ? new JsonPrimitive((Boolean) value) : new JsonPrimitive(value.toString());
        Map<String, JsonElement> byCondition = new LinkedHashMap<>();
        for (String c : conditions.length == 0 ? ENVIRONMENTS : conditions) byCondition.put(c, v);
        groups.put(name, group);
        values.put(name, byCondition);
    }

    @Override
    void register() {
        server.route("firebaseRemoteConfig/getAllData", this::getAllData);
    }

    private synchronized Resp getAllData(Req r) {
        // The parameters that name pictures, at the host that the caller reached. The home's shortcut tiles and its
        // second list: the native operations that the home routes by id (OpenMicroAppUserCallback), named as the app
        // names them, each with its logo; then the catalog's micro-apps (CatalogEndpoints.MICRO_APPS) that are tiles, and
        // its see-more (the whole catalog).
        JsonArray tiles = new JsonArray(), more = new JsonArray();
        String[][] tileOperations = {{"PAY_SERVICES", "Pagar servicios"}, {"RECHARGE", "Recargar saldo"}, {"SEND_MONEY", "Enviar dinero"},
            {"WITHDRAW", "Retirar efectivo"}, {"DEPOSIT", "Depositar efectivo"}, {"TRANSACTIONS", "Movimientos"}};
        String[][] moreOperations = {{"ACCOUNT_NUMBER", "Datos de mi cuenta"}, {"PAY_COMMERCE", "Pagar en comercios"}, {"CP_CARD", "Mi tarjeta"}};
        for (String[] o : tileOperations) tiles.add(homeAction(r, "com.zensavan.claro.pay.home." + o[0], o[1], "Home", "", tiles.size()));
        for (String[] o : moreOperations) more.add(homeAction(r, "com.zensavan.claro.pay.home." + o[0], o[1], "Home", "", more.size()));
        // the partner registration, which the home routes by its short id, named as the app names the partner offer
        more.add(homeAction(r, "claroPartner", "Claro Socio", "Home", "", more.size()));
        for (String[] m : CatalogEndpoints.MICRO_APPS) {
            if (Boolean.parseBoolean(m[3])) more.add(homeAction(r, m[0], m[1], m[2], "about:blank#" + m[0], more.size()));
        }
        more.add(homeAction(r, "com.zensavan.claro.pay.home.SEE_MORE", "Ver más", "Home", "", more.size())); // the whole catalog
        set(CATALOGS, "home_actions", Json.obj("home_operations", Json.obj("numberColumms", 3, "main", tiles),
            "home_more_operations", Json.obj("numberColumms", 4, "main", more)).toString());
        // the home's "complete your registration" banner (HomeFragment, buttonInvitationN2), which she taps
        set(null, "INF_URL_BTN_INVITACION_N2", PictureEndpoints.url(r, "invitacion-n2"));
        JsonObject data = new JsonObject();
        for (Map.Entry<String, Map<String, JsonElement>> p : values.entrySet()) {
            JsonObject conditional = new JsonObject();
            p.getValue().forEach((c, v) -> conditional.add(c, v.deepCopy()));
            String group = groups.get(p.getKey());
            if (group == null) {
                data.add(p.getKey(), Json.obj(p.getKey(), conditional));
            } else {
                if (!data.has(group)) data.add(group, new JsonObject());
                data.getAsJsonObject(group).add(p.getKey(), conditional);
            }
        }
        server.log().info("remote configuration: " + values.size() + " parameters");
        return new Resp(200, Json.obj("data", data, "responseStatus", Json.status(true, "Consulta exitosa", null)));
    }

    /** One entry of the home's actions (HomeServiceResponse's items), its logo a placeholder that the stand-in serves. */
    private static JsonObject homeAction(Req r, String id, String name, String category, String url, int index) {
        return Json.obj("id_android", id, "id_ios", id, "installed", true, "logo", PictureEndpoints.url(r, id.substring(id.lastIndexOf('.') + 1)),
            "name", name, "order", index + 1, "cat", category, "url", url, "analyticsCard", name, "isShow", true);
    }
}
