// Stand-in for the backend's configuration and catalog services: appsync/init (AwsAppSyncResponse:
// API list with the NIP public key), app/cat/appSync, the URL configuration JSON the app downloads
// (config/url_configuration.json), the micro-apps catalog (keydokID/*, findDefaultAppByBundle, configuration/{id}) and
// appinfo/* (system date, rules, stores, service commissions, promotions).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class CatalogEndpoints extends Endpoints {
    /** Every id of the app's apimanager ApiIdValues, plus the AppSync ids its repositories look for. */
    static final String[] API_IDS = {
        "claroid", "claroid-appinfo", "claroid-appservices", "claroid-appsync", "claroid-balance", "claroid-cached",
        "claroid-calculadora-comisiones", "claroid-card-management", "claroid-cercademi", "claroid-config",
        "claroid-creditos", "claroid-keydok", "claroid-payment-reminder", "claroid-rest-flatter", "claroid-restcontacts",
        "claroid-restopenapi", "claroid-show-login", "claroid-track-transaction", "pwdless", "midw-pase", "domiciliation",
        "invitation", "t1-pagos", "transfer-payment", "offline-payment", "t1", "movement", "movement2", "fondeo", "vesta",
        "customer-index", "braze-android", "braze-ios", "restcampaign", "cs-profile", "change-nip", "onboarding",
        "commissions-partner", "faqs", "incode", "base", "dralaro", "base-claro-id", "cert-file", "charge-request",
        "close-to-me", "otp-mannager", "bell-notification", "transfer"};

    /**
     * The stand-in's own micro-app catalog: id, name, category, default (installed for everyone). A category is a
     * path "section>group>name"; the app's catalog screen groups the apps by the group, and lists none outside its groups
     * (MicroAppsListAdapter.orderList). The section is the app's kind: "MF" a micro front (opened in the micro-apps' view
     * frame), "MA" one that the app opens by its id: the direct debits, the app's own screens, which a link or a push of
     * their id opens (OpenMicroAppDeeplinkUserCallback), have no group, as a catalog tap would open them as a blank page.
     * The credit's micro-app ("Créditos", which the credit banner's usage opens by its id) is installed for her by her
     * credit onboarding (OnboardingEndpoints).
     */
    static final String[][] MICRO_APPS = {
        {"ma-recargas", "Recargas", "MF>Telefonía móvil>Recargas", "true"},
        {"ma-pagos", "Pago de servicios", "MF>Luz, Agua y Gas>Pagos", "true"},
        {"promos", "Promociones", "MF>Otros servicios>Promociones", "true"},
        {"chatbotcp", "Asistente", "MF>Otros servicios>Asistente", "false"},
        {"ma-cercademi", "Cerca de mi", "MF>Movilidad>Cerca de mi", "false"},
        {"ma-tienda", "Tienda", "MF>Productos de Catálogo>Tienda", "false"},
        {"domiciliation", "Domiciliación", "MA", "false"},
        {"maCreditos", "Créditos", "MF>Otros servicios>Créditos", "false"},
    };

    CatalogEndpoints(StandInServer s) { super(s); }

    @Override
    void register() {
        server.route("appsync/init", this::appSync);
        server.route("app/cat/appSync", this::bankAppSync);
        server.route("catalog/banks.json", r -> new Resp(200, Json.arr(List.of(Json.obj("name", "Stand-in", "code", "036"),
            Json.obj("name", "BANAMEX", "code", "002"), Json.obj("name", "BBVA MEXICO", "code", "012"), Json.obj("name", "STP", "code", "646")))));
        server.route("config/url_configuration.json", r -> new Resp(200, urlConfiguration(r)));
        server.route("keydokID/findDefaultAppByOrganization", r -> apps(r, true, null));
        server.route("keydokID/findNotDefaultAppByOrganization", r -> apps(r, false, null));
        // the signed-in customer's apps: the defaults and those she installed
        server.route("findDefaultAppByBundle", r -> apps(r, true, store.byToken(r.header("Authorization"))));
        server.route("keydokID/findInstalledAppByPersonAndOrganization", this::installedApps);
        server.route("keydokID/appSystemRole", this::install);
        server.route("configuration/*", this::configuration);
        server.route("appinfo/v1/getSystemDate", r -> new Resp(200, systemDate(r)));
        server.route("appinfo/v2/rules", this::rules);
        server.route("appinfo/v2/payAndTakeMoney", this::stores);
        server.route("appinfo/v2/commissions/serviceIdOrMerchandId", this::serviceRules);
        server.route("appinfo/v1/promotion", r -> { JsonObject o = Json.plain(0, "Consulta exitosa", r.get("externalId")); Json.put(o, "promotions", new JsonArray()); return new Resp(200, o); });
    }

    private JsonArray apis(Req r) {
        JsonArray a = new JsonArray();
        for (String id : API_IDS) {
            a.add(Json.obj("id", id, "url", r.base(), "idIntegrador", "standin", "idComponente", "standin", "password", "standin-key",
                "secretKey", "", "salt", "", "path", "", "otherPathUrl", ""));
        }
        // NIP public key: ZaldedexSecurityImpl takes secretKey as the modulus and salt as the exponent.
        a.add(Json.obj("id", "zaldedex", "url", r.base(), "idIntegrador", "standin", "idComponente", "standin", "password", "standin-key",
            "secretKey", server.nipScheme().modulusHex(), "salt", server.nipScheme().exponentHex(), "path", "", "otherPathUrl", ""));
        return a;
    }

    /** GET appsync/init?bundleID&countryId&bankId[&bundleVersion]: com.obderia.sdk.core.domain.AwsAppSyncResponse. */
    private Resp appSync(Req r) {
        JsonObject toggles = Json.obj("APP_METRO", false, "TELEPHONE_CHANGE_LOGIN", true, "ASSOCIATE_ONBOARDING", false,
            "ACCOUNT_CHANGE", true, "TELEPHONE_CHANGE_ONBOARDING", true, "NIP_RECOVERY", true, "TELEPHONE_CHANGE_MENU", true,
            "HOME_TUTORIALS", true, "REQUEST_CARD", true, "GET_PAID_CARD", true, "ADD_MONEY_CARD", true, "ADD_MONEY_CLABE", true,
            "INVITATION_MENU", true, "APP_CHATBOT", true);
        JsonArray banks = new JsonArray();
        // the bank that register/getConsumerData names (036), offered for opening an account (optionOnboarding), with the catalog of banks the sign-in downloads and the page
        // of its promotions' terms (the help's bases) and of its commissions (INF_URL_COMISIONES_CS, which the credit's payment reads),
        // the help's FAQ, privacy notice, terms and tutorials (the partner's FAQ too) and the account opening's page that the home's
        // onboarding tip reads (PageEndpoints)
        banks.add(Json.obj("idBank", "036", "name", "Stand-in", "logo", "", "urlOnboarding", r.base() + "claroID/authorize",
            "properties", Json.obj("bankCatalogUrl", r.base() + "catalog/banks.json", "urlBases", PageEndpoints.url(r, "bases"),
                "INF_URL_COMISIONES_CS", PageEndpoints.url(r, "commissions"), "INF_URL_FAQ", PageEndpoints.url(r, "faq"),
                "INF_URL_FAQ_ASSOCIATE", PageEndpoints.url(r, "faq"), "INF_URL_PRIV", PageEndpoints.url(r, "privacy"),
                "INF_URL_TERM", PageEndpoints.url(r, "terms"), "INF_URL_TUTO", PageEndpoints.url(r, "tutorials"),
                "INF_URL_ONBOARDING_A", PageEndpoints.url(r, "onboarding")), "contacts", new JsonArray(), "typeOperations", new JsonArray(), "nipContacts", new JsonArray(),
            "tutorials", new JsonArray(), "toggles", toggles, "optionOnboarding", true, "screens", screens(r)));
        JsonArray stores = storeList(r);
        return new Resp(200, Json.obj(
            "responseStatus", Json.obj("code", "CPS000", "desc", "OK", "tokenOperation", null, "responseMessage", "OK", "responseSubject", "OK"),
            "data", Json.obj("apis", apis(r), "expiresIn", 3600, "timestampResponse", System.currentTimeMillis()),
            "banks", banks,
            "correspondentsData", Json.obj("correspondentFund", fundingCorrespondents(r), "correspondentWithDrawal", withdrawalStores(r)),
            "payMoney", Json.obj("physicalCommerce", stores, "virtualCommerce", onlineStoreList(r)),
            "physicalCard", Json.obj("stores", cardStores(r), "message", "", "cardCost", Rules.PHYSICAL_CARD_COST_CENTS / 100, "name", "", "shortName", 0),
            "bankId", r.get("bankId") == null ? "zaldedex" : r.get("bankId")));
    }

    /**
     * The bank's configured screens: SCREEN-1, the invitation to open the account (its title and benefits), and
     * SCREEN-2, the newer invitation view's (its title and, by position, its subtitle, icon, add-card button, thanks title,
     * GIF, e-mail line with "email:" before the address, and postpone link; pictures from PictureEndpoints); SCREEN-3,
     * the invitation to the credit for payments (by position: image, offer, button, how-to, video texts and images,
     * conditions, video);
     * SCREEN-22 to SCREEN-25, the direct debits' how-to, bill detail, package detail and list (their sections by
     * index and type, as DomiciliationHomeViewModel reads them).
     */
    private static JsonArray screens(Req r) {
        JsonArray benefits = Json.arr(List.of(Json.obj("code", "B1", "text", "Recibe dinero con tu CLABE", "index", 0),
            Json.obj("code", "B2", "text", "Paga servicios desde tu cuenta", "index", 1)));
        JsonArray invitation = new JsonArray();
        for (String t : new String[]{"Crea tu NIP y empieza a usarla", PictureEndpoints.url(r, "invitacion"), "Agregar tarjeta",
            "¡Gracias por abrir tu cuenta!", PictureEndpoints.url(r, "invitacion-gracias.gif"),
            "Si tienes dudas, escríbenos a email: ayuda@example.com", "Hacerlo más tarde"}) {
            invitation.add(Json.obj("code", "S" + (invitation.size() + 1), "text", t, "index", invitation.size()));
        }
        JsonArray credit = new JsonArray();
        for (String t : new String[]{"", "Te prestamos para completar el pago de tus servicios", "Pedir crédito", "¿Cómo usar tu crédito?",
            "Ver video", "Abre el video y conoce todos los detalles", "", "", "*Sujeto a validación de datos y documentos", ""}) {
            credit.add(Json.obj("code", null, "text", t, "index", credit.size()));
        }
        return Json.arr(List.of(Json.obj("code", "SCREEN-1", "text", "Abre tu cuenta", "sections", benefits),
            Json.obj("code", "SCREEN-2", "text", "Completa tu cuenta", "sections", invitation),
            Json.obj("code", "SCREEN-3", "text", "¿Necesitas dinero en esta quincena?", "sections", credit),
            screen("SCREEN-22", "¿Cómo domiciliar?", "2 TEXT Elige el servicio que quieres pagar cada periodo.",
                "4 TEXT Indica la periodicidad y el monto máximo.", "5 TEXT El cargo se hará a tu saldo en la fecha indicada."),
            screen("SCREEN-23", "Detalle", "1 TEXT Número", "3 TEXT Titular", "4 TEXT Monto máximo", "5 INPUT Monto", "6 BTN Guardar",
                "7 LNK Eliminar domiciliación"),
            screen("SCREEN-24", "Detalle", "1 TEXT Número", "3 TEXT Vigencia", "5 OPTION Periodicidad", "6 BTN Guardar",
                "7 LNK Eliminar domiciliación"),
            screen("SCREEN-25", "Pagos domiciliados", "1 TOOLTIP ¿Cómo domiciliar?", "2 TEXT Número", "3 TEXT Referencia")));
    }

    /** A screen whose sections are given as "index TYPE text", each on level 1. */
    private static JsonObject screen(String code, String text, String... sections) {
        JsonArray l = new JsonArray();
        for (String s : sections) {
            String[] p = s.split(" ", 3);
            l.add(Json.obj("code", null, "text", p[2], "level", 1, "index", Integer.parseInt(p[0]), "type", p[1], "sections", new JsonArray()));
        }
        return Json.obj("code", code, "text", text, "level", 0, "index", 0, "type", "", "sections", l);
    }

    private Resp bankAppSync(Req r) {
        JsonObject o = Json.plain(0, "Consulta exitosa", r.get("externalId"));
        Json.put(o, "apis", apis(r));
        Json.put(o, "timestampResponse", System.currentTimeMillis());
        return new Resp(200, o);
    }

    /** The list the app downloads from its url_configuration meta-data (UrlConfigurationApi): every id at this server. */
    private String urlConfiguration(Req r) {
        JsonArray a = new JsonArray();
        for (String id : API_IDS) a.add(Json.obj("url", r.base(), "password", "standin-key", "id", id, "idIntegrador", "standin",
            "idComponente", "standin", "secretKey", "", "salt", ""));
        return a.toString();
    }

    /** The micro-app's hash: its configuration's version. */
    private static String hash(String[] m) { return Integer.toHexString(m[0].hashCode()); }

    /** The micro-app's configuration as the app reads it (ConfigurationImpl): its top bar, with its name, an object, its lists lists. */
    private static JsonObject configuration(String[] m) {
        return Json.obj("idApp", m[0], "idOpen", m[0], "hash", hash(m), "url", "about:blank#" + m[0],
            "topBar", Json.obj("backgroundColor", "#FFFFFF", "textStyle", "dark", "titleText", m[1]), "functionalAccess", new JsonArray(),
            "resourceAccess", new JsonArray(), "exposedFunctionalities", new JsonArray(), "applicationRelated", new JsonArray(),
            "icon", "", "iconMime", "image/png", "message", "");
    }

    private JsonObject app(Req r, String[] m, boolean installed) {
        // data: the micro front's configuration, base64 as configuration/{id}?type=base64 gives it (the framework keeps it so)
        String data = java.util.Base64.getEncoder().encodeToString(configuration(m).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return Json.obj("id", m[0], "name", m[1], "category", m[2], "data", data, "url", "about:blank#" + m[0], "embedded", true,
            "logo", PictureEndpoints.url(r, m[0]), "physicalId", m[0], "status", "ACTIVE", "topBar", "true", "tabBar", "false", "functionalAccess", "[]",
            "resourceAccess", "[]", "exposedFunctionalities", "[]", "profileInformation", "{}", "idOpen", m[0], "hash", hash(m),
            "applicationRelated", "", "icon", "", "iconMime", "image/png", "installed", installed);
    }

    private Resp apps(Req r, boolean defaults, AccountStore.Customer c) {
        List<JsonObject> l = new ArrayList<>();
        for (String[] m : MICRO_APPS) {
            if (Boolean.parseBoolean(m[3]) == defaults || (c != null && c.installedApps.contains(m[0]))) l.add(app(r, m, defaults));
        }
        return new Resp(200, Json.arr(l));
    }

    private AccountStore.Customer person(Req r) {
        AccountStore.Customer c = store.byToken(r.header("Authorization"));
        if (c == null) {
            String p = r.get("personKeyDok", "personId", "keyDokId");
            if (p != null) c = store.findByClaroId(p);
            if (c == null) c = store.find(p);
        }
        return c;
    }

    private Resp installedApps(Req r) {
        AccountStore.Customer c = person(r);
        List<JsonObject> l = new ArrayList<>();
        for (String[] m : MICRO_APPS) {
            if (Boolean.parseBoolean(m[3]) || (c != null && c.installedApps.contains(m[0]))) l.add(app(r, m, true));
        }
        return new Resp(200, Json.arr(l));
    }

    private Resp install(Req r) {
        AccountStore.Customer c = person(r);
        String appId = r.get("appId", "applicationId");
        boolean known = false;
        for (String[] m : MICRO_APPS) known |= m[0].equals(appId);
        if (c == null || !known) return new Resp(200, Json.obj("status", false, "message", c == null ? "Persona no encontrada" : "Aplicacion no encontrada", "data", null, "url", null));
        synchronized (store) { if (!c.installedApps.contains(appId)) c.installedApps.add(appId); }
        server.log().info("micro-app " + appId + " installed for " + c.msisdn);
        return new Resp(200, Json.obj("status", true, "message", "Instalada", "data", appId, "url", "about:blank#" + appId));
    }

    /**
     * configuration/{appId}?hash=..[&type=base64]: a micro-app's configuration. Its base64 form is the catalog's data, which
     * the app keeps with the app: nothing new (no data) when the caller's hash is the current one. Its JSON form (its top
     * bar, whose title the view frame shows) whatever the hash: the app keeps no top bar from the catalog (it stores the
     * catalog's app without one), only the one that this answer gives.
     */
    private Resp configuration(Req r) {
        String id = r.path.substring(r.path.lastIndexOf('/') + 1);
        for (String[] m : MICRO_APPS) {
            if (!m[0].equals(id)) continue;
            String hash = hash(m);
            if ("base64".equals(r.get("type"))) {
                String data = hash.equals(r.get("hash")) ? "" : app(r, m, true).get("data").getAsString();
                return new Resp(200, Json.obj("id", id, "hash", hash, "data", data));
            }
            return new Resp(200, configuration(m));
        }
        return new Resp(404, Json.plain(AccountStore.NOT_FOUND, "Aplicacion no encontrada", null));
    }

    private JsonObject systemDate(Req r) {
        JsonObject o = Json.plain(0, "Consulta exitosa", r.get("externalId"));
        Json.put(o, "systemDate", java.time.ZonedDateTime.now(java.time.ZoneId.of("America/Mexico_City")).toString());
        Json.put(o, "currentTime", System.currentTimeMillis());
        Json.put(o, "date", System.currentTimeMillis()); // SystemDateResponse.date, the epoch millis that dates a push's ticket
        return o;
    }

    private Resp rules(Req r) {
        JsonObject o = Json.plain(0, "Consulta exitosa", r.get("externalId"));
        Json.put(o, "rules", Json.obj("minAmount", 1.0, "maxAmount", Rules.DAILY_MAX_CENTS / 100.0,
            "cashOutCommissionMin", 8.0 * 1.16, "cashOutCommissionPercent", 1.0, "fundingCommissionPercent", 2.5, "vat", 16.0,
            "dailyMax", Rules.DAILY_MAX_CENTS / 100.0, "monthlyMax", Rules.MONTHLY_MAX_CENTS / 100.0));
        return new Resp(200, o);
    }

    /** The correspondents where funds are added in cash (the funding's correspondents), each with its commission by amount range and its means of funding. */
    private static JsonArray fundingCorrespondents(Req r) {
        JsonArray a = new JsonArray();
        a.add(Json.obj("id", 11, "name", "Tienda Fondeo", "shortName", "FONDEO", "logoPath", r.base() + "logos/fondeo.png", "commission", 0.0, "priority", 1, "visible", 1,
            "type", 1, "status", 1, "serviceHours", "24h",
            "commissionRanges", Json.arr(List.of(Json.obj("commission", "$10.00", "id", 1, "range", "$1 - $1,000", "status", 1, "visible", 1))),
            "meansFunds", Json.arr(List.of(Json.obj("description", "", "id", 1, "name", "Efectivo", "status", 1, "visible", 1)))));
        return a;
    }

    /** The stores where cash is withdrawn with a QR code (typeOfCode 2), each with its commission (cashOutQR/comissionStore), or with a folio. */
    private static JsonArray withdrawalStores(Req r) {
        JsonArray a = new JsonArray();
        a.add(Json.obj("id", Rules.QR_STORE_ID, "name", "Tienda QR", "shortName", "QR", "logoPath", PictureEndpoints.url(r, "qr"), "status", 1, "serviceHours", "24h",
            "typeOfCode", 2, "maximumAmountPerDay", "3000", "commissionVatIncluded", AccountStore.money(Rules.qrCashOutCommission(Rules.QR_STORE_ID)),
            "withDrawalForm", 1, "isAssociate", false, "steps", withdrawalSteps()));
        // and one where it is withdrawn with a folio (typeOfCode 0): the amount and its commission leave the balance as it is issued
        a.add(Json.obj("id", Rules.FOLIO_STORE_ID, "name", "Tienda Folio", "shortName", "FOLIO", "logoPath", PictureEndpoints.url(r, "folio"), "status", 1, "serviceHours", "24h",
            "typeOfCode", 0, "maximumAmountPerDay", "3000", "commissionVatIncluded", AccountStore.money(Rules.cashOutCommission(0)),
            "withDrawalForm", 1, "isAssociate", false, "steps", withdrawalSteps()));
        // and an ATM (typeOfCode 1), listed among the stores without a card and among those with one (withDrawalForm 3)
        a.add(Json.obj("id", Rules.ATM_STORE_ID, "name", "Cajero", "shortName", "ATM", "logoPath", PictureEndpoints.url(r, "atm"), "status", 1, "serviceHours", "24h",
            "typeOfCode", 1, "maximumAmountPerDay", "3000", "commissionVatIncluded", AccountStore.money(0),
            "withDrawalForm", 3, "isAssociate", false, "steps", withdrawalSteps()));
        return a;
    }

    /** The steps the code screen lists: "code" is the QR itself, a step that names "code" shows the code's digits. */
    private static JsonArray withdrawalSteps() {
        JsonArray a = new JsonArray();
        a.add(Json.obj("orderNumber", 1, "label", "1", "description", "Acude a la caja de la tienda", "color", "#000000"));
        a.add(Json.obj("orderNumber", 2, "label", "2", "description", "Muestra el código QR o dicta el número code", "color", "#000000"));
        a.add(Json.obj("orderNumber", 3, "label", "", "description", "code", "color", "#000000"));
        return a;
    }

    private static JsonArray storeList(Req r) {
        JsonArray a = new JsonArray();
        a.add(Json.obj("id", 1, "name", "Tienda Local", "shortName", "LOCAL", "logoPath", PictureEndpoints.url(r, "local"), "status", 1, "serviceHours", "24h",
            "typeOfCode", 1, "maximumAmountPerDay", "3000", "commissionVatIncluded", AccountStore.money(Rules.cashOutCommission(0))));
        return a;
    }

    /** The online stores where she pays with her account (the commerces catalog's second tab). */
    private static JsonArray onlineStoreList(Req r) {
        return Json.arr(List.of(Json.obj("id", 2, "name", "Tienda en Línea", "shortName", "ENLINEA", "logoPath", PictureEndpoints.url(r, "enlinea"),
            "status", 1, "serviceHours", "24h", "typeOfCode", 1, "maximumAmountPerDay", "3000", "commissionVatIncluded", "0.00")));
    }

    /** The stores where the physical card is collected (its logo a placeholder that the stand-in serves). */
    private static JsonArray cardStores(Req r) {
        JsonArray a = new JsonArray();
        a.add(Json.obj("id", 21, "name", "Tienda Tarjeta", "shortName", "TARJETA", "logoPath", PictureEndpoints.url(r, "tarjeta"), "status", 1,
            "serviceHours", "24h", "typeOfCode", 1, "maximumAmountPerDay", "3000", "commissionVatIncluded", "0.00"));
        return a;
    }

    private Resp stores(Req r) {
        JsonObject o = Json.plain(0, "Consulta exitosa", r.get("externalId"));
        Json.put(o, "physicalCommerce", storeList(r));
        Json.put(o, "virtualCommerce", onlineStoreList(r));
        return new Resp(200, o);
    }

    private Resp serviceRules(Req r) {
        long com = r.get("merchantId") != null && r.get("serviceId") == null ? Rules.merchantCommission(0) : Rules.serviceCommission(0);
        JsonObject o = Json.plain(0, "Consulta exitosa", r.get("externalId"));
        Json.put(o, "commission", com / 100.0);
        Json.put(o, "vat", Rules.vatPart(com) / 100.0);
        Json.put(o, "serviceId", r.get("serviceId"));
        Json.put(o, "merchantId", r.get("merchantId"));
        // the rule set that servicespay's RulesCommissionCallback reads: the route (BALANCEO) and its commission, VAT included (COMISIONES)
        Json.put(o, "rulesData", Json.obj("categoryName", "SERVICIOS", "subCategories", Json.arr(java.util.List.of(
            Json.obj("subcategoryName", "BALANCEO", "rule", Json.arr(java.util.List.of(rule(1, "PAYMENT_ROUTE", "1", "Ruta de pago T1 Pagos")))),
            Json.obj("subcategoryName", "COMISIONES", "rule", Json.arr(java.util.List.of(rule(2, "1", AccountStore.money(com), "Comision por servicio con IVA"))))))));
        return new Resp(200, o);
    }

    private static JsonObject rule(int id, String name, String value, String description) {
        return Json.obj("ruleId", id, "ruleName", name, "ruleValue", value, "ruleDescription", description, "ruleType", 1,
            "visible", 1, "responsabilityApplyRule", 1, "ruleStatus", 1);
    }
}
