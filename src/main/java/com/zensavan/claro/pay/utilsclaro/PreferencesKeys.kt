/*
 * Holds a flat set of compile-time string constants, so that code reading or writing by key spells
 * each key the same way everywhere. The object has no state and no methods. Each const val is
 * inlined into its callers at compile time, so a changed value reaches a caller only after that
 * caller is rebuilt. Most values repeat their constant's name exactly, but several use camelCase
 * or lower snake case, so the stored spelling cannot always be inferred from the name.
 */
package com.zensavan.claro.pay.utilsclaro

/**
 * Every member is a const String, so callers use the values statically and never need the object
 * instance.
 */
object PreferencesKeys {

    const val NEW_ONBOARDING = "NEW_ONBOARDING"
    const val PERSISTENCE_VARIABLES = "PERSISTENCE_VARIABLES"
    const val TOKEN_VESTA_API = "TOKEN_VESTA_API"
    const val TOKEN_VESTA_URL = "TOKEN_VESTA_URL"
    const val BRAZE_API_KEY = "BRAZE_API_KEY"
    const val BRAZE_API_URL = "BRAZE_API_URL"
    const val HOME_SERVICES = "HOME_SERVICES"
    const val HOME_ACTIONS = "HOME_ACTIONS"
    const val SIDE_MENU = "SIDE_MENU"
    const val POPULAR_SERVICES = "POPULAR_SERVICES"
    /**
     * The value is camelCase, unlike the upper snake case of the name, so a lookup spelled
     * "REMINDER_SERVICES" would not match this key.
     */
    const val REMINDER_SERVICES = "reminderServices"
    const val IS_SHOW_NEW_INVITATIONVIEW = "IS_SHOW_NEW_INVITATIONVIEW"
    const val TRANSACTIONS_ENABLE_ALLOW = "TRANSACTIONS_ENABLE_ALLOW"
    const val SERVICES_ENABLE_ALLOW = "SERVICES_ENABLE_ALLOW"
    const val IS_ENABLE_N2 = "IS_ENABLE_N2"
    const val ENABLE_HEADER_AUTH_LOGIN = "ENABLE_HEADER_AUTH_LOGIN"
    const val INF_URL_BTN_INVITACION_N2 = "INF_URL_BTN_INVITACION_N2"
    const val IS_SHOW_TUTORIAL_OPERATIONS = "IS_SHOW_TUTORIAL_OPERATIONS"
    const val IS_SHOW_TUTORIAL_BALANCE = "IS_SHOW_TUTORIAL_BALANCE"
    const val IS_SHOW_TUTORIAL_FUNDING = "IS_SHOW_TUTORIAL_FUNDING"
    const val IS_SHOW_TUTORIAL_CHARGE = "IS_SHOW_TUTORIAL_CHARGE"
    const val UPDATE_GET_USER_INFO_LITE = "UPDATE_GET_USER_INFO_LITE"
    const val SHOW_PROMO_MB_COUNTER_KEY = "SHOW_PROMO_MB_COUNTER_KEY"
    const val APP_PROMO_MB_KEY = "APP_PROMO_MB_KEY"
    const val SHOW_PROMO_MB_KEY = "SHOW_PROMO_MB_KEY"
    const val APP_PROMO_TICKET_KEY = "APP_PROMO_TICKET_KEY"
    const val APP_CAROUSEL_KEY = "APP_CAROUSEL_KEY"
    const val APP_CAROUSEL_WO_BULLETS_KEY = "APP_CAROUSEL_WO_BULLETS_KEY"
    const val APP_CAROUSEL_TIMER_KEY = "APP_CAROUSEL_TIMER_KEY"
    /**
     * The value is lower snake case, while the neighbouring carousel constants use their
     * upper-case names as their values.
     */
    const val APP_CAROUSEL_SECTIONS = "app_carousel_sections"
    const val IS_RESULT_SEND = "IS_RESULT_SEND"
    const val NO_PAYMENT_METHOD = "NO_PAYMENT_METHOD"
    const val FISIC_CARD_ZALDEDEX_FLOW = "FISIC_CARD_ZALDEDEX_FLOW"
    /**
     * These four constants keep the mixed-case spelling of their values as their names, rather
     * than upper snake case.
     */
    const val ActNIPRequired = "ActNIPRequired"
    const val BalanceNIPRequired = "BalanceNIPRequired"
    const val BalancePINtime = "BalancePINtime"
    const val DevRetiroCS = "DevRetiroCS"
    const val GET_FUNDING_BY_ZALDEDEX = "GET_FUNDING_BY_ZALDEDEX"
    const val GET_TOKEN_OLD_IMPLEMENTATION = "GET_TOKEN_OLD_IMPLEMENTATION"
    const val IS_SHOW_INFO_DEPOSIT_PARTNER = "IS_SHOW_INFO_DEPOSIT_PARTNER"
    const val IS_SHOW_INFO_WITHDRAWAL_PARTNER = "IS_SHOW_INFO_WITHDRAWAL_PARTNER"
    const val IS_SHOW_INFO_PAY_SERVICES_PARTNER = "IS_SHOW_INFO_PAY_SERVICES_PARTNER"
    const val IS_CLARO_PARTNER = "IS_CLARO_PARTNER"
    const val BLACKLIST_KEY = "BLACKLIST_KEY"
    const val AMEX_ENABLED_KEY = "AMEX_ENABLED_KEY"
    const val VESTA_ENABLED_KEY = "VESTA_ENABLED_KEY"
    const val CLARO_SOCIO_ENABLED_KEY = "CLARO_SOCIO_ENABLED_KEY"
    const val CARD_VERIFICATION_KEY = "CARD_VERIFICATION_KEY"
    const val MAX_FEE_CS_KEY = "MAX_FEE_CS_KEY"
    const val LIMITS_ENABLED = "LIMITS_ENABLED"
    const val HISTORY_TRANSACTION_KEY = "HISTORY_TRANSACTION_KEY"
    const val FUNDING_ENABLED_KEY = "FUNDING_ENABLED_KEY"
    const val DOMICILIATION_ENABLED = "DOMICILIATION_ENABLED"
    const val ACTIVE_DOMICILIATION = "ACTIVE_DOMICILIATION"
    const val DOMICILARY_PERIOD = "DOMICILARY_PERIOD"
    const val CLEAR_CACHE = "CLEAR_CACHE"
    /**
     * The name adds a FEATURE_ prefix that the camelCase value "showMyProfile" lacks.
     */
    const val FEATURE_SHOW_MY_PROFILE = "showMyProfile"
    const val TRANSACTION_DATA_KEY = "TRANSACTION_DATA_KEY"
    /**
     * The name is close to TRANSACTIONS_ENABLE_ALLOW, but the two strings differ, so they are
     * separate keys and never read each other's entries.
     */
    const val TRANSACTION_ENABLED_KEY = "TRANSACTION_ENABLED_KEY"
    const val SNACKBARS_CONFIG = "SNACKBARS_CONFIG"
    const val SINGULAR_API_KEY = "SINGULAR_API_KEY"
    const val SINGULAR_SECRET = "SINGULAR_SECRET"
    /**
     * The value is camelCase even though the name is upper snake case.
     */
    const val MIN_LIMIT_OPERATION = "minLimitOperation"
    const val BALANCE_PARTNER_TUTORIAL = "BALANCE_PARTNER_TUTORIAL"
    const val CALRIFEN_CARD_SECTION = "CALRIFEN_CARD_SECTION"
    /**
     * These three lower-case or mixed-case names equal their values character for character.
     */
    const val currency = "currency"
    const val lblRecepcion = "lblRecepcion"
    const val lblEnvio = "lblEnvio"
    const val CREDIT_STEP_AMOUNT = "CREDIT_STEP_AMOUNT"
    const val SCREEN_VIEWS_LIST = "screen_views_list"
    const val FUNDING_PARTNER_TUTORIAL = "FUNDING_PARTNER_TUTORIAL"
    const val OPERATIONS_PARTNER_TUTORIAL = "OPERATIONS_PARTNER_TUTORIAL"
    const val TO_BUSINESS_PARTNER_TUTORIAL = "TO_BUSINESS_PARTNER_TUTORIAL"
    const val DATADOG_API_KEY = "DATADOG_API_KEY"
    const val DATADOG_SECRET = "DATADOG_SECRET"
    /**
     * The two rate keys pair a lowercase prefix with a camelCase suffix in their values, so they
     * differ in case from their names.
     */
    const val DATADOG_REPLAYRATE = "datadog_replayRate"
    const val DATADOG_SESSIONRATE = "datadog_sessionRate"
    const val copyDevTarjeta = "copyDevTarjeta"
    const val IS_SHOW_ANIMATION_CHARGE = "IS_SHOW_ANIMATION_CHARGE"
    const val BENEFITS_TYPE_SNACK_ALLOWED = "benefits_type_snack_allowed"
    const val DEEPLINK_ZALDEDEX_APP = "DEEPLINK_ZALDEDEX_APP"

    /**
     * The value "notificationTypeInfo" is camelCase and does not repeat the upper snake case name.
     */
    const val NOTIFICATIONTYPE_INFO = "notificationTypeInfo"
    const val exceptionCardBins = "exceptionCardBins"

    const val DEEPLINK_SNACK_TIME = "DEEPLINK_SNACK_TIME"

    const val VESTA_ACCOUNT_NAME = "VESTA_ACCOUNT_NAME"

    const val CREDIT_SERVICES = "CREDIT_SERVICES"

    // Feature Flags
    const val FEATURE_VALIDATE_BIN = "validateBin"

    // Onboarding
    const val onBoardingVersion = "ONBOARDING_VERSION"

    // SDK atribución
    const val SDK_ATRIBUCION = "sdk_atribucion"

    const val PERSON_ID = "PERSON_ID"

    const val CERTIFICATE_INFO = "CERTIFICATE_INFO"

    const val AUTH_HEADER_T1 = "AUTH_HEADER_T1"

    const val T1_URL = "T1_URL"

    const val SESSION_APPS_ALLOW = "SESSION_APPS_ALLOW"

    /**
     * The value is lower snake case, unlike the upper-case constants just above it.
     */
    const val REMOTE_PREFERENCES = "remote_preferences"

    /**
     * The value is camelCase, unlike the name's upper snake case.
     */
    const val SECTION_TITLES = "sectionTitles"
}
