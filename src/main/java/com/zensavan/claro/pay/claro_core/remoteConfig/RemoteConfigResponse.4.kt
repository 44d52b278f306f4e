/*
 * Describes the shape of a remote configuration JSON document so that a Moshi adapter can turn it
 * into Kotlin objects. The outer holder class carries no state and only scopes Data. Data's
 * constructor lists one property per top-level JSON key, each matched by its @Json name rather
 * than its Kotlin name. Several values use a two-level wrapper: the outer class reads a key that
 * repeats the top-level name, and a nested class of the same name holds one value per environment
 * under ANDROIDUAT and ANDROIDPROD through Enviromentable.
 */
package com.zensavan.claro.pay.claro_core.remoteConfig

import com.squareup.moshi.Json

/**
 * Has no constructor parameters or members besides the nested Data type, so it serves only as a
 * namespace for the model.
 */
class RemoteConfigResponse {

    /**
     * Every property is non-null and has no default, so with Moshi's Kotlin adapters a payload
     * that lacks one of these keys, or holds null for it, fails to parse rather than giving a
     * partial Data. Keys must match exactly, including spaces, accents and case, so "Toggle de
     * Funciones" and "SERVICES_ENABLE_ALLOW" must be spelled just like this in the JSON. All
     * properties are private, so code outside Data cannot read them directly.
     */
    data class Data(
        @Json(name = "Catálogos y Wordings") private val catalogosYWordings: Catue1logosYWordings,
        @Json(name = "Toggle de Funciones") private val toggleDeFunciones: ToggleDeFunciones,
        @Json(name = "promoTicket") private val promoTicket: PromoTicket,
        @Json(name = "showCardZaldedexActivation") private val showCardZaldedexActivation: ShowCardZaldedexActivation,
        @Json(name = "mobile_campaigns") private val mobileCampaigns: MobileCampaigns,
        @Json(name = "credit_step_amount") private val creditStepAmount: CreditStepAmount,
        @Json(name = "showNewInvitationView") private val showNewInvitationView: ShowNewInvitationView,
        @Json(name = "enableN2") private val enableN2: EnableN2,
        @Json(name = "certificateInfo") private val certificateInfo: CertificateInfo,
        @Json(name = "SERVICES_ENABLE_ALLOW") private val servicesEnableAllow: ServicesEnableAllow,
        @Json(name = "errors_limits") private val errorsLimits: ErrorsLimits,
        @Json(name = "TRANSACTIONS_ENABLE_ALLOW") private val transactionsEnableAllow: TransactionsEnableAllow,
        @Json(name = "snackbar_credit_services") private val showSnackBarCredit: ShowSnackBarCredit,
        @Json(name = "snackBarsConfig") private val snackBarsConfig: SnackBarsConfig,
        @Json(name = "enableSslpngInApp") private val enableSslpngInApp: EnableSslpngInApp,
        @Json(name = "sessionApps_allow") private val sessionAppsAllow: SessionAppsAllow,
        @Json(name = "minLimitOperation") private val minLimitOperation: MinLimitOperation,
        @Json(name = "reminderServices") private val reminderServices: ReminderServices,
        @Json(name = "deeplinkSnackTime") private val deeplinkSnackTime: DeeplinkSnackTime,
        @Json(name = "ActNIPRequired") private val actNIPRequired: ActNIPRequired,
        @Json(name = "BalanceNIPRequired") private val balanceNIPRequired: BalanceNIPRequired,
        @Json(name = "BalancePINtime") private val balancePINtime: BalancePINtime,
        @Json(name = "INF_URL_BTN_INVITACION_N2") private val urlBtnInvitationN2: UrlBtnInvitationN2,
        @Json(name = "DevRetiroCS") private val devRetiroCS: DevRetiroCS,
        @Json(name = "noPaymentMethod") private val noPaymentMethod: NoPaymentMethod,
        @Json(name = "lblRecepcion") private val lblRecepcion: LblRecepcion,
        @Json(name = "lblEnvio") private val lblEnvio: LblEnvio,
        @Json(name = "copyDevTarjeta") private val copyDevTarjeta: CopyDevTarjeta,
        @Json(name = "updateGetUserInfoLite") private val updateGetUserInfoLite: UpdateGetUserInfoLite,
        @Json(name = "persistenceVariables") private val persistenceVariables: PersistenceVariables,
        @Json(name = "exceptionCardBins") private val exceptionCardBins: ExceptionCardBins,
        @Json(name = "limitsEnabled") private val limitsEnabled: LimitsEnabled,
        @Json(name = "cpRefundSnackTime") private val cpRefundSnackTime: CpRefundSnackTime,
        @Json(name = "currency") private val currency: Currency,
        @Json(name = "clearCache") private val clearCache: ClearCache,
        @Json(name = "deepLinkZaldedexApp") private val deepLinkZaldedexApp: DeepLinkZaldedexApp,
        @Json(name = "getfundingByZaldedex") private val getfundingByZaldedex: GetfundingByZaldedex,
        @Json(name = "sdk_atribucion") private val sdkAtribucion: SdkAtribucion,
        @Json(name = "newOnboarding") private val newOnboarding: NewOnboarding,
        @Json(name = "enableHeaderAuthLogin") private val enableHeaderAuthLogin: EnableHeaderAuthLogin,
        @Json(name = "showMyProfile") private val showMyProfile: ShowMyProfile,
        @Json(name = "validateBIN") private val validateBin: ValidateBin,
        @Json(name = "screen_views_list") private val screenViewsList: ScreenViewsList,
        @Json(name = "benefits_type_snack_allowed") private val benefitsTypeSnackAllowed: BenefitsTypeSnackAllowed,
        @Json(name = "datadog_sessionRate") private val datadogSessionRate: DatadogSessionRate,
        @Json(name = "datadog_replayRate") private val datadogReplayRate: DatadogReplayRate,
        @Json(name = "sectionTitles") private val sectionTitles: SectionTitles,
        @Json(name = "calriFenCardSection") private val calriFenCardSection: CalriFenCardSection,
        @Json(name = "domiciliationEnabled") private val domiciliationEnabled: DomiciliationEnabled,

    ) {

        // Inside this wrapper the name CreditStepAmount resolves to the nested class below. The
        // JSON value is therefore expected as {"credit_step_amount": {"ANDROIDUAT": 5,
        // "ANDROIDPROD": 10}}, placed under the Data key of the same name.
        data class CreditStepAmount(
            @Json(name = "credit_step_amount") val creditStepAmount: CreditStepAmount
        ) {
            /**
             * Holds one Long per environment. Nothing here chooses between androidUat and
             * androidProd; that choice is left to code that uses Enviromentable.
             */
            data class CreditStepAmount(
                @Json(name = "ANDROIDUAT") override val androidUat: Long,
                @Json(name = "ANDROIDPROD") override val androidProd: Long,
            ) : Enviromentable<Long> {

                /**
                 * Prints both environment values, for example CreditStepAmount(androidUat=5,
                 * androidProd=10).
                 */
                override fun toString(): String {
                    return "CreditStepAmount(androidUat=$androidUat, androidProd=$androidProd)"
                }
            }
        }

        // Has the same two-level shape as CreditStepAmount, but the environment values are
        // strings, read from {"noPaymentMethod": {"ANDROIDUAT": "a", "ANDROIDPROD": "b"}}.
        data class NoPaymentMethod(
            @Json(name = "noPaymentMethod") val noPaymentMethod: NoPaymentMethod
        ) {

            data class NoPaymentMethod(
                @Json(name = "ANDROIDUAT") override val androidUat: String,
                @Json(name = "ANDROIDPROD") override val androidProd: String,
            ) : Enviromentable<String> {

                override fun toString(): String {
                    return "NoPaymentMethod(androidUat=$androidUat, androidProd=$androidProd)"
                }
            }
        }

        // Wraps one Boolean per environment. The JSON must hold true or false; a string such as
        // "true" does not match the Boolean type.
        data class EnableSslpngInApp(
            @Json(name = "enableSslpngInApp") val enableSslpngInApp: EnableSslpngInApp,
        ) {
            data class EnableSslpngInApp(
                @Json(name = "ANDROIDUAT") override val androidUat: Boolean,
                @Json(name = "ANDROIDPROD") override val androidProd: Boolean,
            ) : Enviromentable<Boolean> {

                override fun toString(): String {
                    return "EnableSslpngInApp(androidUat=$androidUat, androidProd=$androidProd)"
                }
            }
        }

        // Wraps Long values. A JSON number such as 30 parses as 30, while a number with a
        // fractional part, such as 1.5, does not fit a Long.
        data class UpdateGetUserInfoLite(
            @Json(name = "updateGetUserInfoLite") val updateGetUserInfoLite: UpdateGetUserInfoLite,
        ) {
            data class UpdateGetUserInfoLite(
                @Json(name = "ANDROIDUAT") override val androidUat: Long,
                @Json(name = "ANDROIDPROD") override val androidProd: Long,
            ) : Enviromentable<Long> {

                /**
                 * The output names only the inner class, so a log line reads
                 * UpdateGetUserInfoLite(androidUat=30, androidProd=60) without showing the wrapper
                 * key.
                 */
                override fun toString(): String {
                    return "UpdateGetUserInfoLite(androidUat=$androidUat, androidProd=$androidProd)"
                }
            }
        }
    }
}
