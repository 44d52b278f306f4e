/*
 * Describes the remote configuration payload the app parses, as Kotlin data classes mapped by
 * Moshi. The root holds a few top-level values and a nested data section that groups feature
 * toggles, wording catalogues, snack-bar texts, limits and other settings. Each @field:Json
 * annotation binds a property to its exact JSON key, so a property can be renamed freely, but
 * changing a key string breaks the mapping. Every section inside Data is nullable, so an omitted
 * section parses as null and callers must handle it. Data's last five properties have no
 * annotation and are read from keys equal to their property names.
 */
package com.zensavan.claro.pay.claro_core.remoteConfig

import com.squareup.moshi.Json

/**
 * Root of the payload. cardAssociationEnabled, version and data are private, so code outside this
 * class cannot read them through these properties. scanQrSystemNumberLength reads the key spelled
 * "scan_qr_system_number_lenght" and takes 7 when that key is absent and the adapter applies
 * Kotlin defaults. The other root fields have no default and are non-null, so Moshi's Kotlin
 * adapters reject a payload that lacks any of them.
 */
data class RemoteConfigResponse(
    @field:Json(name = "cardAssociationEnabled")
    private val cardAssociationEnabled: Boolean,
    @field:Json(name = "scan_qr_system_number_lenght")
    val scanQrSystemNumberLength: Int = 7,
    @field:Json(name = "CANCELED")
    val canceled: SDKBizMsgErrorConfig,
    @field:Json(name = "defaultError")
    val defaultError: SDKBizMsgErrorConfig,
    @field:Json(name = "android")
    private val version: AppVersion,
    @field:Json(name = "data")
    private val data: Data
) {

    /**
     * Feature flags from the "Toggle de Funciones" section. Several keys contain spaces or mixed
     * separators, such as "pagos servicios lite" or "activationCard-enabled", and website has no
     * annotation, so its key is "website". All sixteen flags are non-nullable Booleans with no
     * defaults. A toggle section missing any one flag therefore fails to parse instead of yielding
     * false.
     */
    data class ToggleDeFunciones(
        val website: Boolean,
        @field:Json(name = "pagos servicios lite") val pagosServiciosLite: Boolean,
        @field:Json(name = "generar pago en efectivo") val generarPagoEnEfectivo: Boolean,
        @field:Json(name = "crear_promotickets") val crearPromoticket: Boolean,
        @field:Json(name = "notificaciones") val notificaciones: Boolean,
        @field:Json(name = "calrifen_debit") val calriFenDebitEnabled: Boolean,
        @field:Json(name = "reimagen_tablero_inicial") val reimagenTableroInicial: Boolean,
        @field:Json(name = "ActCiecli_enabled") val ActCiecliEnabled: Boolean,
        @field:Json(name = "claro_pay_card_enabled") val calriFenCardEnabled: Boolean,
        @field:Json(name = "activationCard-enabled") val activationCardEnabled: Boolean,
        @field:Json(name = "AdditionalCardOption_enabled") val additionalCardOptionEnabled: Boolean,
        @field:Json(name = "smart_switch_enabled") val smartSwitchEnabled: Boolean,
        @field:Json(name = "followOrderEnabled") val followOrderEnabled: Boolean,
        @field:Json(name = "appCarouselSectionsEnabled") val appCarouselSectionsEnabled: Boolean,
        @field:Json(name = "entryCardEnabled") val entryCardEnabled: Boolean,
        @field:Json(name = "sectionArticlesEnabled") val sectionArticlesEnabled: Boolean
    )

    /**
     * Data binds this to the accented key "Catálogos y Wordings". It only carries the FAQ entry,
     * whose url is kept as a plain String without any format check.
     */
    data class Catue1logosYWordings(
        val faq: FAQ
    )

    data class FAQ(
        val url: String
    )

    /**
     * Like most sections here, this is a one-field wrapper: the JSON object {"enabled": true} maps
     * to RetiroCheques(enabled = true).
     */
    data class RetiroCheques(
        val enabled: Boolean
    )

    data class PromoTicket(
        val enabled: Boolean
    )

    data class ShowCardZaldedexActivation(val enabled: Boolean)

    data class MobileCampaigns(
        val showCampaign: Boolean
    )

    /**
     * stepAmount is a Double and messageStep a String; both are required whenever the
     * credit_step_amount section is present.
     */
    data class CreditStepAmount(
        val stepAmount: Double,
        val messageStep: String
    )

    data class ShowNewInvitationView(
        val enabled: Boolean
    )

    data class EnableN2(
        val enabled: Boolean
    )

    /**
     * Data reads this from "snackbar_credit_services", not from a key matching the class name, and
     * both enabled and message are required there.
     */
    data class ShowSnackBarCredit(
        val enabled: Boolean,
        val message: String
    )

    /**
     * Both fields are held as raw strings exactly as received; nothing here parses updated or
     * inspects authSign.
     */
    data class CertificateInfo(
        val updated: String,
        val authSign: String
    )

    /**
     * Data reads this from "enableSslpngInApp"; enabled and url are both required when the section
     * is present.
     */
    data class EnableSslpngInApp(
        val enabled: Boolean,
        val url: String
    )

    data class UpdateGetUserInfoLite(
        val enabled: Boolean
    )

    data class ActNIPRequired(
        val enabled: Boolean
    )

    data class BalanceNIPRequired(
        val enabled: Boolean
    )

    data class BalancePINtime(
        val enabled: Boolean
    )

    /**
     * Data reads this from the key "INF_URL_BTN_INVITACION_N2"; value is a free String with no
     * format rule here.
     */
    data class UrlBtnInvitationN2(
        val enabled: Boolean,
        val value: String
    )

    /**
     * The single acroServId string is required whenever the DevRetiroCS section is present.
     */
    data class DevRetiroCS(
        val acroServId: String
    )

    /**
     * NoPaymentMethod, LblRecepcion, LblEnvio and CopyDevTarjeta share the same
     * enabled-plus-message shape. They stay separate types, and each maps to its own key in Data.
     */
    data class NoPaymentMethod(
        val enabled: Boolean,
        val message: String
    )

    data class LblRecepcion(
        val enabled: Boolean,
        val message: String
    )

    data class LblEnvio(
        val enabled: Boolean,
        val message: String
    )

    data class CopyDevTarjeta(
        val enabled: Boolean,
        val message: String
    )

    /**
     * The annotation repeats the property name, so the key is "clearCacheFavorites" either way.
     * The flag is required inside the clearCache section.
     */
    data class ClearCache(
        @field:Json(name = "clearCacheFavorites")
        val clearCacheFavorites: Boolean
    )

    /**
     * The false default lets an empty object {} decode as ValidateBin(enabled = false) when the
     * adapter honours Kotlin defaults. Data reads this from the key "validateBIN", with capital
     * letters.
     */
    data class ValidateBin(val enabled: Boolean = false)

    /**
     * Unlike ValidateBin, enabled here has no default, so an empty deepLinkZaldedexApp object
     * fails to parse.
     */
    data class DeepLinkZaldedexApp(val enabled: Boolean)

    /**
     * size is a Double, so a JSON integer such as 250 decodes as 250.0, and url is taken as given.
     */
    data class QR(val size: Double, val url: String)
    /**
     * Both timer values are Doubles as well: a whole number such as 5 in the payload arrives as
     * 5.0, and neither value is bounded here.
     */
    data class Settings(val timerIntervalSeconds: Double, val timerDurationMin: Double)
    /**
     * UpdateView follows the single-enabled pattern, so {"enabled": false} maps to
     * UpdateView(enabled = false).
     */
    data class UpdateView(val enabled: Boolean)

    // Sections of the remote configuration payload
    data class Data(
        @field:Json(name = "Catálogos y Wordings")
        val catalogosYWordings: Catue1logosYWordings?,
        @field:Json(name = "Toggle de Funciones")
        val toggleDeFunciones: ToggleDeFunciones?,
        @field:Json(name = "promoTicket")
        val promoTicket: PromoTicket?,
        @field:Json(name = "showCardZaldedexActivation")
        val showCardZaldedexActivation: ShowCardZaldedexActivation?,
        @field:Json(name = "mobile_campaigns")
        val mobileCampaigns: MobileCampaigns?,
        @field:Json(name = "credit_step_amount")
        val creditStepAmount: CreditStepAmount?,
        @field:Json(name = "showNewInvitationView")
        val showNewInvitationView: ShowNewInvitationView?,
        @field:Json(name = "enableN2")
        val enableN2: EnableN2?,
        @field:Json(name = "certificateInfo")
        val certificateInfo: CertificateInfo?,
        @field:Json(name = "SERVICES_ENABLE_ALLOW")
        val servicesEnableAllow: ServicesEnableAllow?,
        @field:Json(name = "errors_limits")
        val errorsLimits: ErrorsLimits?,
        @field:Json(name = "TRANSACTIONS_ENABLE_ALLOW")
        val transactionsEnableAllow: TransactionsEnableAllow?,
        @field:Json(name = "snackbar_credit_services")
        val showSnackBarCredit: ShowSnackBarCredit?,
        @field:Json(name = "snackBarsConfig")
        val snackBarsConfig: SnackBarsConfig?,
        @field:Json(name = "enableSslpngInApp")
        val enableSslpngInApp: EnableSslpngInApp?,
        @field:Json(name = "sessionApps_allow")
        val sessionAppsAllow: SessionAppsAllow?,
        @field:Json(name = "minLimitOperation")
        val minLimitOperation: MinLimitOperation?,
        @field:Json(name = "reminderServices")
        val reminderServices: ReminderServices?,
        @field:Json(name = "deeplinkSnackTime")
        val deeplinkSnackTime: DeeplinkSnackTime?,
        @field:Json(name = "ActNIPRequired")
        val actNIPRequired: ActNIPRequired?,
        @field:Json(name = "BalanceNIPRequired")
        val balanceNIPRequired: BalanceNIPRequired?,
        @field:Json(name = "BalancePINtime")
        val balancePINtime: BalancePINtime?,
        @field:Json(name = "INF_URL_BTN_INVITACION_N2")
        val urlBtnInvitationN2: UrlBtnInvitationN2?,
        @field:Json(name = "DevRetiroCS")
        val devRetiroCS: DevRetiroCS?,
        @field:Json(name = "noPaymentMethod")
        val noPaymentMethod: NoPaymentMethod?,
        @field:Json(name = "lblRecepcion")
        val lblRecepcion: LblRecepcion?,
        @field:Json(name = "lblEnvio")
        val lblEnvio: LblEnvio?,
        @field:Json(name = "copyDevTarjeta")
        val copyDevTarjeta: CopyDevTarjeta?,
        @field:Json(name = "updateGetUserInfoLite")
        val updateGetUserInfoLite: UpdateGetUserInfoLite?,
        @field:Json(name = "persistenceVariables")
        val persistenceVariables: PersistenceVariables?,
        @field:Json(name = "exceptionCardBins")
        val exceptionCardBins: ExceptionCardBins?,
        @field:Json(name = "limitsEnabled")
        val limitsEnabled: LimitsEnabled?,
        @field:Json(name = "cpRefundSnackTime")
        val cpRefundSnackTime: CpRefundSnackTime?,
        @field:Json(name = "currency")
        val currency: Currency?,
        @field:Json(name = "clearCache")
        val clearCache: ClearCache?,
        @field:Json(name = "deepLinkZaldedexApp")
        val deepLinkZaldedexApp: DeepLinkZaldedexApp?,
        @field:Json(name = "getfundingByZaldedex")
        val getfundingByZaldedex: GetfundingByZaldedex?,
        @field:Json(name = "sdk_atribucion")
        val sdkAtribucion: SdkAtribucion?,
        @field:Json(name = "newOnboarding")
        val newOnboarding: NewOnboarding?,
        @field:Json(name = "enableHeaderAuthLogin")
        val enableHeaderAuthLogin: EnableHeaderAuthLogin?,
        @field:Json(name = "showMyProfile")
        val showMyProfile: ShowMyProfile?,
        @field:Json(name = "validateBIN")
        val validateBin: ValidateBin?,
        @field:Json(name = "screen_views_list")
        val screenViewsList: ScreenViewsList?,
        @field:Json(name = "benefits_type_snack_allowed")
        val benefitsTypeSnackAllowed: BenefitsTypeSnackAllowed?,
        @field:Json(name = "datadog_sessionRate")
        val datadogSessionRate: DatadogSessionRate?,
        @field:Json(name = "datadog_replayRate")
        val datadogReplayRate: DatadogReplayRate?,
        @field:Json(name = "sectionTitles")
        val sectionTitles: SectionTitles?,
        @field:Json(name = "calriFenCardSection")
        val calriFenCardSection: CalriFenCardSection?,
        @field:Json(name = "domiciliationEnabled")
        val domiciliationEnabled: DomiciliationEnabled?,
        val sideMenu: SideMenu?,
        val activeDomiciliation: ActiveDomiciliation?,
        val domicilaryPeriod: DomicilaryPeriod?,
        val appCarouselSections: AppCarouselSections?,
        val getTokenOldImplementation: GetTokenOldImplementation?
    )

}
