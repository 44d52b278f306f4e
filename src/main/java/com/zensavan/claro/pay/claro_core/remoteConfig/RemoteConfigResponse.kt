package com.zensavan.claro.pay.claro_core.remoteConfig

import com.squareup.moshi.Json

/**
 * Moshi maps this response from JSON. Every property here and in Data is a non-null Kotlin type
 * with no default, so if a key is missing or null in the payload, the generated or reflective
 * adapter throws instead of yielding a partial config.
 */
data class RemoteConfigResponse(
    val data: Data,
    val responseStatus: ResponseStatus
) {

    data class Data(
        @Json(name = "Catálogos y Wordings")
        val catalogosYWordings: Catue1logosYWordings,
        @Json(name = "Toggle de Funciones")
        val toggleDeFunciones: ToggleDeFunciones,
        @Json(name = "promoTicket")
        val promoTicket: PromoTicket,
        @Json(name = "showCardZaldedexActivation")
        val showCardZaldedexActivation: ShowCardZaldedexActivation,

        @Json(name = "mobile_campaigns")
        val mobileCampaigns: MobileCampaigns,
        @Json(name = "credit_step_amount")
        val creditStepAmount: CreditStepAmount,
        @Json(name = "showNewInvitationView")
        val showNewInvitationView: ShowNewInvitationView,
        @Json(name = "enableN2")
        val enableN2: EnableN2,
        @Json(name = "certificateInfo")
        val certificateInfo: CertificateInfo,

        @Json(name = "SERVICES_ENABLE_ALLOW")
        val servicesEnableAllow: ServicesEnableAllow,
        @Json(name = "errors_limits")
        val errorsLimits: ErrorsLimits,
        @Json(name = "TRANSACTIONS_ENABLE_ALLOW")
        val transactionsEnableAllow: TransactionsEnableAllow,
        @Json(name = "snackbar_credit_services")
        val showSnackBarCredit: ShowSnackBarCredit,
        @Json(name = "snackBarsConfig")
        val snackBarsConfig: SnackBarsConfig,
        @Json(name = "enableSslpngInApp")
        val enableSslpngInApp: EnableSslpngInApp,
        @Json(name = "sessionApps_allow")
        val sessionAppsAllow: SessionAppsAllow,
        @Json(name = "minLimitOperation")
        val minLimitOperation: MinLimitOperation,
        @Json(name = "reminderServices")
        val reminderServices: ReminderServices,
        @Json(name = "deeplinkSnackTime")
        val deeplinkSnackTime: DeeplinkSnackTime,
        @Json(name = "ActNIPRequired")
        val actNIPRequired: ActNIPRequired,
        @Json(name = "BalanceNIPRequired")
        val balanceNIPRequired: BalanceNIPRequired,
        @Json(name = "BalancePINtime")
        val balancePINtime: BalancePINtime,
        @Json(name = "INF_URL_BTN_INVITACION_N2")
        val urlBtnInvitationN2: UrlBtnInvitationN2,
        @Json(name = "DevRetiroCS")
        val devRetiroCS: DevRetiroCS,
        @Json(name = "noPaymentMethod")
        val noPaymentMethod: NoPaymentMethod,
        @Json(name = "lblRecepcion")
        val lblRecepcion: LblRecepcion,
        @Json(name = "lblEnvio")
        val lblEnvio: LblEnvio,
        @Json(name = "copyDevTarjeta")
        val copyDevTarjeta: CopyDevTarjeta,
        @Json(name = "updateGetUserInfoLite")
        val updateGetUserInfoLite: UpdateGetUserInfoLite,
        @Json(name = "persistenceVariables")
        val persistenceVariables: PersistenceVariables,
        @Json(name = "exceptionCardBins")
        val exceptionCardBins: ExceptionCardBins,
        @Json(name = "limitsEnabled")
        val limitsEnabled: LimitsEnabled,
        @Json(name = "cpRefundSnackTime")
        val cpRefundSnackTime: CpRefundSnackTime,
        @Json(name = "currency")
        val currency: Currency,
        @Json(name = "clearCache")
        val clearCache: ClearCache,
        @Json(name = "deepLinkZaldedexApp")
        val deepLinkZaldedexApp: DeepLinkZaldedexApp,
        @Json(name = "getfundingByZaldedex")
        val getfundingByZaldedex: GetfundingByZaldedex,
        @Json(name = "sdk_atribucion")
        val sdkAtribucion: SdkAtribucion,
        @Json(name = "newOnboarding")
        val newOnboarding: NewOnboarding,
        @Json(name = "enableHeaderAuthLogin")
        val enableHeaderAuthLogin: EnableHeaderAuthLogin,
        @Json(name = "showMyProfile")
        val showMyProfile: ShowMyProfile,
        @Json(name = "validateBIN")
        val validateBin: ValidateBin,
        @Json(name = "screen_views_list")
        val screenViewsList: ScreenViewsList,
        @Json(name = "benefits_type_snack_allowed")
        val benefitsTypeSnackAllowed: BenefitsTypeSnackAllowed,
        @Json(name = "datadog_sessionRate")
        val datadogSessionRate: DatadogSessionRate,
        @Json(name = "datadog_replayRate")
        val datadogReplayRate: DatadogReplayRate,
        @Json(name = "sectionTitles")
        val sectionTitles: SectionTitles,
        @Json(name = "calriFenCardSection")
        val calriFenCardSection: CalriFenCardSection,
        @Json(name = "domiciliationEnabled")
        val domiciliationEnabled: DomiciliationEnabled,
        @Json(name = "side_menu")
        val sideMenu: SideMenu,
        @Json(name = "activeDomiciliation")
        val activeDomiciliation: ActiveDomiciliation,
        @Json(name = "domicilaryPeriod")
        val domicilaryPeriod: DomicilaryPeriod,
        @Json(name = "app_carousel_sections")
        val appCarouselSections: AppCarouselSections,
        @Json(name = "get_token_old_implementation")
        val getTokenOldImplementation: GetTokenOldImplementation
    )
}
