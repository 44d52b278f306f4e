/*
 * Lists the service identifiers that the configuration lookup matches against entries of the
 * fetched configuration list, with one string per backend service.
 */
package com.zensavan.claro.pay.apimanager

/**
 * value must equal an entry's id exactly, because AppConfigurationImpl compares the two with ==;
 * any difference in case or spelling leaves that service with an all-empty configuration.
 */
enum class ApiIdValues(val value: String) {
    CLAROID("claroid"),
    CLAROID_APPINFO("claroid-appinfo"),
    CLAROID_APPSERVICES("claroid-appservices"),
    CLAROID_APPSYNC("claroid-appsync"),
    CLAROID_BALANCE("claroid-balance"),
    CLAROID_CACHED("claroid-cached"),
    CLAROID_CALCULADORA_COMISIONES("claroid-calculadora-comisiones"),
    CLAROID_CARD_MANAGEMENT("claroid-card-management"),
    CLAROID_CERCADEMI("claroid-cercademi"),
    CLAROID_CONFIG("claroid-config"),
    CLAROID_CREDITOS("claroid-creditos"),
    CLAROID_KEYDOK("claroid-keydok"),
    CLAROID_PAYMENT_REMINDER("claroid-payment-reminder"),
    CLAROID_REST_FLATTER("claroid-rest-flatter"),
    CLAROID_RESTCONTACTS("claroid-restcontacts"),
    CLAROID_RESTOPENAPI("claroid-restopenapi"),
    CLAROID_SHOW_LOGIN("claroid-show-login"),
    CLAROID_TRACK_TRANSACTION("claroid-track-transaction"),
    PWDLESS("pwdless"),
    /**
     * PWDLESS and MIDW_PASE have no claroid- prefix, yet they back the claroIdPasswordlessUrl and
     * claroIdPaseUrl properties.
     */
    MIDW_PASE("midw-pase"),
    DOMICILIATION("domiciliation"),
    INVITATION("invitation"),
    T1_PAGOS("t1-pagos"),
    TRANSFER_PAYMENT("transfer-payment"),
    OFFLINE_PAYMENT("offline-payment"),
    T1("t1"),
    MOVEMENT("movement"),
    MOVEMENT2("movement2"),
    FONDEO("fondeo"),
    VESTA("vesta"),
    CUSTOMER_INDEX("customer-index"),
    BRAZE_ANDROID("braze-android"),
    BRAZE_IOS("braze-ios"),
    RESTCAMPAIGN("restcampaign"),
    CS_PROFILE("cs-profile"),
    CHANGE_NIP("change-nip"),
    ONBOARDING("onboarding"),
    COMMISSIONS_PARTNER("commissions-partner"),
    FAQS("faqs"),
    INCODE("incode"),
    BASE("base"),
    DRALARO("dralaro"),
    BASE_CLARO_ID("base-claro-id"),
    CERT_FILE("cert-file"),
    CHARGE_REQUEST("charge-request"),
    CLOSE_TO_ME("close-to-me"),
    OTP_MANAGER("otp-mannager"),
    BELL_NOTIFICATION("bell-notification");
}
