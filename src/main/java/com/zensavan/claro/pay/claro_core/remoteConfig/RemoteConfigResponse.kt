/*
 * Models the JSON reply of a remote configuration request as immutable Moshi-mapped data classes:
 * a `data` object of named settings plus a `responseStatus`. Every leaf setting implements
 * Enviromentable and carries one value for UAT and one for prod, read from the ANDROIDUAT and
 * ANDROIDPROD keys, except where a class maps a different key. Most entries in Data are a wrapper
 * whose single field repeats the entry's JSON key, so a value sits two levels down, e.g.
 * {"enableN2":{"enableN2":{"ANDROIDPROD":true}}} ends in data.enableN2.enableN2.androidProd ==
 * true. Two grouped sections, "Catálogos y Wordings" and "Toggle de Funciones", hold their
 * settings directly with no repeated key. Several leaf types override toString to print a name
 * other than their own class name.
 */
package com.zensavan.claro.pay.claro_core.remoteConfig

import com.squareup.moshi.Json
import androidx.annotation.Keep
import com.zensavan.claro.pay.claro_core.common.utils.JsonString

/**
 * Root of the parsed reply. It pairs the settings payload with the status block, and both
 * properties are non-null with no default value.
 */
data class RemoteConfigResponse(
    val data: Data,
    val responseStatus: ResponseStatus
) {

    /**
     * One constructor parameter per top-level key of `data`. Keys are matched by the string in
     * each Json annotation, not by parameter name or position. Renaming a Kotlin property leaves
     * parsing unchanged, but editing the annotation string changes which key is read. Some keys
     * contain spaces, accents or snake_case, e.g. "Toggle de Funciones" and "errors_limits".
     * Adding a setting means adding a parameter here plus a wrapper and leaf type below.
     */
    data class Data(
        @field:Json(name = "Catálogos y Wordings")
        val catalogosYWordings: Catue1logosYWordings,
        @field:Json(name = "Toggle de Funciones")
        val toggleDeFunciones: ToggleDeFunciones,
        @Json(name = "promoTicket")
        val promoTicket: PromoTicket,
        @Json(name = "showCardZaldedexActivation")
        val showCardZaldedexActivation: ShowCardZaldedexActivation,

        @field:Json(name = "mobile_campaigns")
        val mobileCampaigns: MobileCampaigns,
        @field:Json(name = "credit_step_amount")
        val creditStepAmount: CreditStepAmount,
        @Json(name = "showNewInvitationView")
        val showNewInvitationView: ShowNewInvitationView,
        @Json(name = "enableN2")
        val enableN2: EnableN2,
        @Json(name = "certificateInfo")
        val certificateInfo: CertificateInfo,

        @field:Json(name = "SERVICES_ENABLE_ALLOW")
        val servicesEnableAllow: ServicesEnableAllow,
        @field:Json(name = "errors_limits")
        val errorsLimits: ErrorsLimits,
        @field:Json(name = "TRANSACTIONS_ENABLE_ALLOW")
        val transactionsEnableAllow: TransactionsEnableAllow,
        @field:Json(name = "snackbar_credit_services")
        val showSnackBarCredit: ShowSnackBarCredit,
        @Json(name = "snackBarsConfig")
        val snackBarsConfig: SnackBarsConfig,
        @Json(name = "enableSslpngInApp")
        val enableSslpngInApp: EnableSslpngInApp,
        @field:Json(name = "sessionApps_allow")
        val sessionAppsAllow: SessionAppsAllow,
        @Json(name = "minLimitOperation")
        val minLimitOperation: MinLimitOperation,
        @Json(name = "reminderServices")
        val reminderServices: ReminderServices,
        @Json(name = "deeplinkSnackTime")
        val deeplinkSnackTime: DeeplinkSnackTime,
        @field:Json(name = "ActNIPRequired")
        val actNIPRequired: ActNIPRequired,
        @field:Json(name = "BalanceNIPRequired")
        val balanceNIPRequired: BalanceNIPRequired,
        @field:Json(name = "BalancePINtime")
        val balancePINtime: BalancePINtime,
        @field:Json(name = "INF_URL_BTN_INVITACION_N2")
        val urlBtnInvitationN2: UrlBtnInvitationN2,
        @field:Json(name = "DevRetiroCS")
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
        @field:Json(name = "sdk_atribucion")
        val sdkAtribucion: SdkAtribucion,
        @Json(name = "newOnboarding")
        val newOnboarding: NewOnboarding,
        @Json(name = "enableHeaderAuthLogin")
        val enableHeaderAuthLogin: EnableHeaderAuthLogin,
        @Json(name = "showMyProfile")
        val showMyProfile: ShowMyProfile,
        @field:Json(name = "validateBIN")
        val validateBin: ValidateBin,
        @field:Json(name = "screen_views_list")
        val screenViewsList: ScreenViewsList,
        @field:Json(name = "benefits_type_snack_allowed")
        val benefitsTypeSnackAllowed: BenefitsTypeSnackAllowed,
        @field:Json(name = "datadog_sessionRate")
        val datadogSessionRate: DatadogSessionRate,
        @field:Json(name = "datadog_replayRate")
        val datadogReplayRate: DatadogReplayRate,
        @Json(name = "sectionTitles")
        val sectionTitles: SectionTitles,
        @Json(name = "calriFenCardSection")
        val calriFenCardSection: CalriFenCardSection,
        @Json(name = "domiciliationEnabled")
        val domiciliationEnabled: DomiciliationEnabled,
        @field:Json(name = "side_menu")
        val sideMenu: SideMenu,
        @Json(name = "activeDomiciliation")
        val activeDomiciliation: ActiveDomiciliation,
        @Json(name = "domicilaryPeriod")
        val domicilaryPeriod: DomicilaryPeriod,
        @field:Json(name = "app_carousel_sections")
        val appCarouselSections: AppCarouselSections,
        @field:Json(name = "get_token_old_implementation")
        val getTokenOldImplementation: GetTokenOldImplementation
    )

    /**
     * Status block beside `data`. code, desc and tokenOperation are non-null Strings.
     * responseMessage and responseSubject are typed Any?, so Moshi fills them with whatever JSON
     * appears: a Map, List, String, Double, Boolean or null. Readers must check the runtime type
     * before using them.
     */
    data class ResponseStatus(
        val code: String,

        val desc: String,

        val responseMessage: Any?,

        val responseSubject: Any?,

        val tokenOperation: String
    )

            /**
             * Grouped section whose settings sit directly under it, with no repeated wrapper key.
             * A value is reached as data["Catálogos y Wordings"]["home_services"]["ANDROIDPROD"],
             * i.e. data.catalogosYWordings.homeServices.androidProd. Every member holds String
             * pairs except appCarouselTimer, which holds Long. The hand-written toString must list
             * any newly added property, or that property will not appear in the printed text.
             */
            @Keep
            data class Catue1logosYWordings(
                @field:Json(name = "notifications_blacklist") val notificationsBlacklist: NotificationsBlacklist,
                @field:Json(name = "popular_services") val popularServices: PopularServices,
                @field:Json(name = "home_services") val homeServices: HomeServices,
                @field:Json(name = "credit_card_verification_copy") val creditCardVerificationCopy: CreditCardVerificationCopy,
                @field:Json(name = "onboarding_config") val onboardingConfig: OnboardingConfig,
                @field:Json(name = "onboarding_version") val onboardingVersion: OnboardingVersion,
                @field:Json(name = "transaction_history") val transactionHistory: TransactionHistory,
                @field:Json(name = "app_carousel") val appCarousel: AppCarousel,
                @field:Json(name = "app_carousel_timer") val appCarouselTimer: AppCarouselTimer,
                @field:Json(name = "app_carousel_wo_bullets") val appCarouselWoBullets: AppCarouselWoBullets,
                @field:Json(name = "home_actions") val homeActions: HomeActions,
                @Json(name = "notificationTypeInfo") val notificationTypeInfo: NotificationTypeInfo
            ) {

                // Reported under the accented display name
                override fun toString(): String =
                    "Cat\u00e1logosYWordings(notificationsBlacklist=$notificationsBlacklist, popularServices=" +
                        "$popularServices, homeServices=$homeServices, creditCardVerificationCopy=" +
                        "$creditCardVerificationCopy, onboardingConfig=$onboardingConfig, onboardingVersion=" +
                        "$onboardingVersion, transactionHistory=$transactionHistory, appCarousel=" +
                        "$appCarousel, appCarouselTimer=$appCarouselTimer, appCarouselWoBullets=" +
                        "$appCarouselWoBullets, homeActions=$homeActions, notificationTypeInfo=" +
                        "$notificationTypeInfo)"

                // String pair with UAT declared first, so component1() yields the UAT value.
                // Siblings that declare prod first destructure the other way round.
                @Keep
                data class NotificationsBlacklist(
                    @field:Json(name = "ANDROIDUAT")
                    @JsonString
                    override val androidUat: String,

                    @field:Json(name = "ANDROIDPROD")
                    @JsonString
                    override val androidProd: String
                ) : Enviromentable<String>

     // Prod is declared first here, so component1() is the prod value. Both qualifiers carry the
     // field: use-site target, whereas neighbouring classes put JsonString on the parameter with
     // no target.
     data class NotificationTypeInfo(
                    @field:JsonString
                    @field:Json(name = "ANDROIDPROD")
                    override val androidProd: String,
                    @field:JsonString
                    @field:Json(name = "ANDROIDUAT")
                    override val androidUat: String
                ) : Enviromentable<String>

                // String pair, UAT first, keyed "popular_services" in the section.
                data class PopularServices(
                    @JsonString
                    @field:Json(name = "ANDROIDUAT") override val androidUat: String,
                    @JsonString
                    @field:Json(name = "ANDROIDPROD") override val androidProd: String
                ) : Enviromentable<String>

                // String pair, UAT first, read from "home_services".
                data class HomeServices(
                    @JsonString
                    @field:Json(name = "ANDROIDUAT") override val androidUat: String,
                    @JsonString
                    @field:Json(name = "ANDROIDPROD") override val androidProd: String
                ) : Enviromentable<String>

                // String pair, UAT first, read from "credit_card_verification_copy".
                data class CreditCardVerificationCopy(
                    @JsonString
                    @field:Json(name = "ANDROIDUAT") override val androidUat: String,
                    @JsonString
                    @field:Json(name = "ANDROIDPROD") override val androidProd: String
                ) : Enviromentable<String>

                // Prod-first String pair read from "onboarding_config". Keys are still matched by
                // name, so the declaration order affects only destructuring and the generated
                // toString.
                data class OnboardingConfig(
                    @JsonString
                    @field:Json(name = "ANDROIDPROD") override val androidProd: String,
                    @JsonString
                    @field:Json(name = "ANDROIDUAT") override val androidUat: String
                ) : Enviromentable<String>

                // Held as a String rather than a number, so any comparison of versions needs the
                // reader to convert it first.
                data class OnboardingVersion(
                    @JsonString
                    @field:Json(name = "ANDROIDPROD") override val androidProd: String,
                    @JsonString
                    @field:Json(name = "ANDROIDUAT") override val androidUat: String
                ) : Enviromentable<String>

                // Prod-first String pair read from "transaction_history".
                data class TransactionHistory(
                    @JsonString
                    @field:Json(name = "ANDROIDPROD") override val androidProd: String,
                    @JsonString
                    @field:Json(name = "ANDROIDUAT") override val androidUat: String
                ): Enviromentable<String>

                // Prod-first String pair read from "app_carousel"; its companion settings are the
                // timer and the no-bullets variant below.
                data class AppCarousel(
                    @JsonString
                    @field:Json(name = "ANDROIDPROD") override val androidProd: String,
                    @JsonString
                    @field:Json(name = "ANDROIDUAT") override val androidUat: String
                ) : Enviromentable<String>

                // Only member of this section typed Long, with no JsonString tag. Both keys must
                // hold whole JSON numbers, e.g. {"ANDROIDPROD":5000,"ANDROIDUAT":3000} gives
                // androidProd = 5000L.
                data class AppCarouselTimer(
                  @field:Json(name = "ANDROIDPROD")override val androidProd: Long,
                  @field:Json(name = "ANDROIDUAT")override val androidUat: Long
                ):Enviromentable<Long>

                // Prod-first String pair read from "app_carousel_wo_bullets".
                data class AppCarouselWoBullets(
                    @JsonString
                    @field:Json(name = "ANDROIDPROD") override val androidProd: String,
                    @JsonString
                    @field:Json(name = "ANDROIDUAT") override val androidUat: String
                ): Enviromentable<String>

                // Prod-first String pair read from "home_actions". It is the last member of the
                // Catálogos section.
                data class HomeActions(
                    @JsonString
                    @field:Json(name = "ANDROIDPROD") override val androidProd: String,
                    @JsonString
                    @field:Json(name = "ANDROIDUAT") override val androidUat: String
                ): Enviromentable<String>
    }

        /**
         * Second grouped section, with settings held directly. For example, data["Toggle de
         * Funciones"]["amex_enabled"]["ANDROIDUAT"] becomes
         * toggleDeFunciones.amexEnabled.androidUat. Its value types vary: Boolean flags, plus
         * String for appsync_config and max_fee_cs.
         */
        data class ToggleDeFunciones (

    		@field:Json(name = "amex_enabled") val amexEnabled : AmexEnabled,
    		@field:Json(name = "vesta_enabled") val vestaEnabled: VestaEnabled,
    		@field:Json(name = "appsync_config") val appsyncConfig : AppsyncConfig,
    		@field:Json(name = "clarosocios_enabled") val clarosociosEnabled : ClarosociosEnabled,
    		@field:Json(name = "max_fee_cs") val maxFeeCs : MaxFeeCs,
    		@field:Json(name = "permanentTokenValidation") val permanentTokenValidation : PermanentTokenValidation,
    		@field:Json(name = "transactions_data") val transactionsData :TransactionsData,
    		@field:Json(name = "transactions_enabled") val transactionsEnabled: TransactionsEnabled
        ) {

    	/**
    	 * Boolean pair, UAT first, so component1() is the UAT flag.
    	 */
    	data class AmexEnabled(

    		@field:Json(name = "ANDROIDUAT") override val androidUat : Boolean,
    		@field:Json(name = "ANDROIDPROD") override val androidProd : Boolean

    	) : Enviromentable<Boolean>

    	/**
    	 * Boolean pair, UAT first, read from "vesta_enabled".
    	 */
    	data class VestaEnabled(

    		@field:Json(name = "ANDROIDUAT") override val androidUat : Boolean,
    		@field:Json(name = "ANDROIDPROD") override val androidProd : Boolean

    	) : Enviromentable<Boolean>

    	/**
    	 * String pair, prod first, declared without the JsonString tag that most String settings
    	 * here carry.
    	 */
    	data class AppsyncConfig(

    		@field:Json(name = "ANDROIDPROD") override val androidProd : String,
    		@field:Json(name = "ANDROIDUAT") override val androidUat : String

    	) : Enviromentable<String>

    	/**
    	 * The UAT value is read from the key "Usuarios UAT Bundle ID" instead of ANDROIDUAT, and
    	 * stored as usuariosUATBundleID. For {"Usuarios UAT Bundle ID":true,"ANDROIDPROD":false},
    	 * androidUat is true and androidProd is false. Only usuariosUATBundleID and androidProd
    	 * are constructor properties, so equals, copy and toString use those two names.
    	 */
    	data class ClarosociosEnabled(

    		@field:Json(name = "Usuarios UAT Bundle ID") val usuariosUATBundleID : Boolean,
    		@field:Json(name = "ANDROIDPROD")  override val androidProd : Boolean

    	) : Enviromentable<Boolean>{
    		/**
    		 * Satisfies the Enviromentable contract by returning the constructor value. It has no
    		 * backing field, so the value always matches usuariosUATBundleID.
    		 */
    		override val androidUat: Boolean
    			get() = usuariosUATBundleID
    	}

    	/**
    	 * The fee is held as a String, so numeric use needs conversion by whoever reads it.
    	 */
    	data class MaxFeeCs(

    		@field:Json(name = "ANDROIDPROD") override val androidProd : String,
    		@field:Json(name = "ANDROIDUAT") override val androidUat : String

    	) : Enviromentable<String>

                /**
                 * Prod-first Boolean pair read from "transactions_enabled".
                 */
                data class TransactionsEnabled(@field:Json(name = "ANDROIDPROD") override val androidProd: Boolean,
                                               @field:Json(name = "ANDROIDUAT") override val androidUat: Boolean): Enviromentable<Boolean>
                /**
                 * Prod-first Boolean pair read from "transactions_data".
                 */
                data class TransactionsData(@field:Json(name = "ANDROIDPROD") override val androidProd: Boolean,
                                            @field:Json(name = "ANDROIDUAT") override val androidUat: Boolean): Enviromentable<Boolean>
                /**
                 * Prod-first Boolean pair read from "permanentTokenValidation".
                 */
                data class PermanentTokenValidation(@field:Json(name = "ANDROIDPROD")override  val androidProd: Boolean,
                                                    @field:Json(name = "ANDROIDUAT")override val androidUat: Boolean): Enviromentable<Boolean>
    }

    /**
     * Wrapper whose field repeats the entry key. The full path is
     * data.promoTicket.promoTicket.androidProd, matching JSON
     * {"promoTicket":{"promoTicket":{...}}}. The inner class reads its UAT value from
     * "UAT-IOS-Android", not ANDROIDUAT, so a payload carrying only ANDROIDUAT leaves that value
     * unmatched.
     */
    data class PromoTicket(
        @field:Json(name = "promoTicket")
        val promoTicket: PromoTicket
    ) { data class PromoTicket(
            @field:JsonString
            @field:Json(name = "UAT-IOS-Android")
            override val androidUat: String,
            @field:JsonString
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: String
        ) : Enviromentable<String>
    }

    /**
     * Two-level wrapper around a prod-first Boolean pair. The inner class shares the wrapper's
     * name and is resolved as the nested type.
     */
    data class ShowCardZaldedexActivation(
        @field:Json(name = "showCardZaldedexActivation")
        val showCardZaldedexActivation: ShowCardZaldedexActivation
    ) { data class ShowCardZaldedexActivation(
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: Boolean,
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: Boolean
        ) : Enviromentable<Boolean>
    }

    /**
     * Two-level wrapper keyed "mobile_campaigns" around a prod-first String pair tagged
     * JsonString.
     */
    data class MobileCampaigns(
        @field:Json(name = "mobile_campaigns")
        val mobileCampaigns: MobileCampaigns
    ) { data class MobileCampaigns(
            @field:JsonString
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: String,
            @field:JsonString
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: String
        ) : Enviromentable<String>
    }

    /**
     * Two-level wrapper keyed "credit_step_amount". The value is read as
     * data.creditStepAmount.creditStepAmount.androidProd.
     */
    data class CreditStepAmount(
        @field:Json(name = "credit_step_amount") val creditStepAmount: CreditStepAmount
    ) {
        /**
         * Long pair declared UAT first. For CreditStepAmount(androidUat = 5, androidProd = 10),
         * val (a, b) gives a = 5 and b = 10.
         */
        data class CreditStepAmount(
            @field:Json(name = "ANDROIDUAT") override val androidUat: Long,
            @field:Json(name = "ANDROIDPROD") override val androidProd: Long,
        ) : Enviromentable<Long> {

            /**
             * Prints UAT before prod, in constructor order. The example above prints
             * CreditStepAmount(androidUat=5, androidProd=10).
             */
            override fun toString(): String {
                return "CreditStepAmount(androidUat=$androidUat, androidProd=$androidProd)"
            }
        }
    }

    /**
     * Two-level wrapper around a prod-first Boolean pair. The Json annotation on the wrapper field
     * has no use-site target.
     */
    data class ShowNewInvitationView(
        @Json(name = "showNewInvitationView")
        val showNewInvitationView: ShowNewInvitationView
    ){
        data class ShowNewInvitationView(
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: Boolean,
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: Boolean
        ) : Enviromentable<Boolean>
    }

    /**
     * Two-level wrapper; a payload
     * {"enableN2":{"enableN2":{"ANDROIDPROD":true,"ANDROIDUAT":false}}} yields
     * enableN2.enableN2.androidUat == false.
     */
    data class EnableN2(
        @Json(name = "enableN2")
        val enableN2: EnableN2
    ){
        data class EnableN2(
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: Boolean,
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: Boolean
        ) : Enviromentable<Boolean>
    }

    /**
     * Two-level wrapper around a String pair tagged JsonString, read from "certificateInfo".
     */
    data class CertificateInfo(
        @Json(name = "certificateInfo")
        val certificateInfo: CertificateInfo
    ){
        data class CertificateInfo(
            @JsonString
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: String,
            @JsonString
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: String
        ) : Enviromentable<String>
    }

    /**
     * Two-level wrapper whose JSON key and inner key are both "SERVICES_ENABLE_ALLOW".
     */
    data class ServicesEnableAllow(
        @field:Json(name = "SERVICES_ENABLE_ALLOW")
        val servicesEnableAllow: ServicesEnableAllow
    ){
        data class ServicesEnableAllow(
            @JsonString
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: String,
            @JsonString
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: String
        ) : Enviromentable<String>
    }

    /**
     * Two-level wrapper keyed "errors_limits" around a prod-first String pair.
     */
    data class ErrorsLimits(
        @field:Json(name = "errors_limits")
        val errorsLimits: ErrorsLimits
    ){
        data class ErrorsLimits(
            @JsonString
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: String,
            @JsonString
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: String
        ) : Enviromentable<String>
    }

    /**
     * Two-level wrapper whose inner class carries a _2 suffix instead of repeating the wrapper
     * name. Code that names the inner type must therefore use
     * TransactionsEnableAllow.TransactionsEnableAllow_2.
     */
    data class TransactionsEnableAllow(
        @field:Json(name = "TRANSACTIONS_ENABLE_ALLOW")
        val transactionsEnableAllow: TransactionsEnableAllow_2
    ) {



        /**
         * Prod-first String pair. TransactionsEnableAllow_2("a", "b").toString() prints
         * TransactionsEnableAllow(androidProd=a, androidUat=b), so log text does not show the _2
         * suffix.
         */
        data class TransactionsEnableAllow_2(
            @field:Json(name = "ANDROIDPROD")
            @JsonString override val androidProd: String,
            @field:Json(name = "ANDROIDUAT")
            @JsonString override val androidUat: String
        ) : Enviromentable<String> {
            // Printed under the enclosing type's name
            override fun toString(): String =
                "TransactionsEnableAllow(androidProd=$androidProd, androidUat=$androidUat)"
        }
    }

    /**
     * The Data property is called showSnackBarCredit but reads the key "snackbar_credit_services".
     * Both levels use that same key.
     */
    data class ShowSnackBarCredit(
        @field:Json(name = "snackbar_credit_services")
        val showSnackBarCredit: ShowSnackBarCredit
    ) { data class ShowSnackBarCredit(
            @field:JsonString
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: String,
            @field:JsonString
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: String
        ) : Enviromentable<String>
    }

    /**
     * Two-level wrapper around a prod-first String pair read from "snackBarsConfig".
     */
    data class SnackBarsConfig(
        @Json(name = "snackBarsConfig")
        val snackBarsConfig: SnackBarsConfig
    ){
        data class SnackBarsConfig(
            @JsonString
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: String,
            @JsonString
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: String
        ) : Enviromentable<String>
    }

    /**
     * Two-level wrapper around a UAT-first Boolean pair.
     */
    data class EnableSslpngInApp(
        @Json(name = "enableSslpngInApp") val enableSslpngInApp: EnableSslpngInApp,
    ) {
        /**
         * The UAT flag is declared first, so component1() is androidUat.
         */
        data class EnableSslpngInApp(
            @field:Json(name = "ANDROIDUAT") override val androidUat: Boolean,
            @field:Json(name = "ANDROIDPROD") override val androidProd: Boolean,
        ) : Enviromentable<Boolean> {

            /**
             * Prints UAT then prod. EnableSslpngInApp(androidUat = true, androidProd = false)
             * prints EnableSslpngInApp(androidUat=true, androidProd=false).
             */
            override fun toString(): String {
                return "EnableSslpngInApp(androidUat=$androidUat, androidProd=$androidProd)"
            }
        }
    }

    /**
     * The wrapper field is named sessionapps_allow and reads key "sessionApps_allow". The inner
     * pair declares UAT first.
     */
    data class SessionAppsAllow(
        @field:Json(name = "sessionApps_allow")
        val sessionapps_allow: SessionAppsAllow
    ) { data class SessionAppsAllow(
            @field:JsonString
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: String,
            @field:JsonString
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: String
        ) : Enviromentable<String>
    }

    /**
     * Wrapper around the only Double-typed setting in the payload. Both environments accept
     * fractional values, e.g. 0.5.
     */
    data class MinLimitOperation(
        @Json(name = "minLimitOperation")
        val minLimitOperation: MinLimitOperation_2
    ) {



        /**
         * Double pair, prod first. The overridden toString drops the _2 suffix, e.g.
         * MinLimitOperation(androidProd=0.5, androidUat=1.0).
         */
        data class MinLimitOperation_2(
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: Double,
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: Double
        ) : Enviromentable<Double> {
            // Printed under the enclosing type's name
            override fun toString(): String =
                "MinLimitOperation(androidProd=$androidProd, androidUat=$androidUat)"
        }
    }

    /**
     * Two-level wrapper keyed "reminderServices". Its inner type has the _2 suffix.
     */
    data class ReminderServices(
        @Json(name = "reminderServices")
        val reminderServices: ReminderServices_2
    ) {


        /**
         * Prod-first String pair tagged JsonString; it prints under the name ReminderServices.
         */
        data class ReminderServices_2(
            @field:Json(name = "ANDROIDPROD")
            @JsonString override val androidProd: String,
            @field:Json(name = "ANDROIDUAT")
            @JsonString override val androidUat: String
        ) : Enviromentable<String> {
            // Printed under the enclosing type's name
            override fun toString(): String =
                "ReminderServices(androidProd=$androidProd, androidUat=$androidUat)"
        }
    }

    /**
     * Two-level wrapper keyed "deeplinkSnackTime". The time is held as a String, unlike
     * cpRefundSnackTime, which holds Long.
     */
    data class DeeplinkSnackTime(
        @Json(name = "deeplinkSnackTime")
        val deeplinkSnackTime: DeeplinkSnackTime_2
    ) {

        /**
         * Prod-first String pair; any numeric use of the value needs conversion by its reader.
         */
        data class DeeplinkSnackTime_2(
            @field:Json(name = "ANDROIDPROD")
            @JsonString override val androidProd: String,
            @field:Json(name = "ANDROIDUAT")
            @JsonString override val androidUat: String
        ) : Enviromentable<String> {
            // Printed under the enclosing type's name
            override fun toString(): String =
                "DeeplinkSnackTime(androidProd=$androidProd, androidUat=$androidUat)"
        }
    }

    /**
     * Two-level wrapper keyed "ActNIPRequired" around a Boolean pair tagged JsonString.
     */
    data class ActNIPRequired(
        @field:Json(name = "ActNIPRequired")
        val actNIPRequired: ActNIPRequired_2
    ) {


        /**
         * Prod-first Boolean pair. toString prints ActNIPRequired(androidProd=…, androidUat=…)
         * with no suffix.
         */
        data class ActNIPRequired_2(
            @field:Json(name = "ANDROIDPROD")
            @JsonString override val androidProd: Boolean,
            @field:Json(name = "ANDROIDUAT")
            @JsonString override val androidUat: Boolean
        ) : Enviromentable<Boolean> {
            // Printed under the enclosing type's name
            override fun toString(): String =
                "ActNIPRequired(androidProd=$androidProd, androidUat=$androidUat)"
        }
    }

    /**
     * Two-level wrapper keyed "BalanceNIPRequired". Its Boolean pair carries no JsonString tag,
     * unlike ActNIPRequired.
     */
    data class BalanceNIPRequired(
        @field:Json(name = "BalanceNIPRequired")
        val balanceNIPRequired: BalanceNIPRequired
    ){
        /**
         * Prod-first Boolean pair read from plain JSON booleans.
         */
        data class BalanceNIPRequired(
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: Boolean,
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: Boolean
        ): Enviromentable<Boolean>
    }

    /**
     * Two-level wrapper keyed "BalancePINtime" around whole-number values.
     */
    data class BalancePINtime(
        @field:Json(name = "BalancePINtime")
        val balancePINtime: BalancePINtime
    ){
        /**
         * Long pair, prod first; fractional JSON numbers do not fit this type.
         */
        data class BalancePINtime(
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: Long,
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: Long
        ): Enviromentable<Long>
    }

    /**
     * The Data property is urlBtnInvitationN2, but the key read is "INF_URL_BTN_INVITACION_N2" at
     * both levels.
     */
    data class UrlBtnInvitationN2(
        @field:Json(name = "INF_URL_BTN_INVITACION_N2")
        val urlBtnInvitationN2: UrlBtnInvitationN2
    ){
        /**
         * Prod-first String pair with no JsonString tag.
         */
        data class UrlBtnInvitationN2(
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: String,
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: String
        ): Enviromentable<String>
    }

    /**
     * Two-level wrapper keyed "DevRetiroCS".
     */
    data class DevRetiroCS(
        @field:Json(name = "DevRetiroCS")
        val devRetiroCS: DevRetiroCS
    ){
        /**
         * Boolean pair tagged JsonString, prod first.
         */
        data class DevRetiroCS(
            @field:Json(name = "ANDROIDPROD")
            @JsonString
            override val androidProd: Boolean,
            @field:Json(name = "ANDROIDUAT")
            @JsonString
            override val androidUat: Boolean
        ): Enviromentable<Boolean>
    }

    /**
     * Two-level wrapper keyed "noPaymentMethod" around a UAT-first String pair.
     */
    data class NoPaymentMethod(
        @Json(name = "noPaymentMethod") val noPaymentMethod: NoPaymentMethod
    ) {

        /**
         * UAT-first String pair with no JsonString tag.
         */
        data class NoPaymentMethod(
            @field:Json(name = "ANDROIDUAT") override val androidUat: String,
            @field:Json(name = "ANDROIDPROD") override val androidProd: String,
        ) : Enviromentable<String> {

            /**
             * Prints UAT before prod, in constructor order, under the class's own name.
             */
            override fun toString(): String {
                return "NoPaymentMethod(androidUat=$androidUat, androidProd=$androidProd)"
            }
        }
    }

    /**
     * Two-level wrapper keyed "lblRecepcion". It pairs with lblEnvio below.
     */
    data class LblRecepcion(
        @field:Json(name = "lblRecepcion")
        val lblRecepcion: LblRecepcion
    ) {
        /**
         * Prod-first String pair; JsonString sits on the parameter while Json targets the field.
         */
        data class LblRecepcion(
            @JsonString @field:Json(name = "ANDROIDPROD")
            override val androidProd: String,
            @JsonString @field:Json(name = "ANDROIDUAT")
            override val androidUat: String
        ) : Enviromentable<String>
    }

    /**
     * Two-level wrapper keyed "lblEnvio", built like lblRecepcion.
     */
    data class LblEnvio(
        @field:Json(name = "lblEnvio")
        val lblEnvio: LblEnvio
    ) {
        /**
         * Prod-first String pair tagged JsonString.
         */
        data class LblEnvio(
            @JsonString @field:Json(name = "ANDROIDPROD")
            override val androidProd: String,
            @JsonString @field:Json(name = "ANDROIDUAT")
            override val androidUat: String
        ) : Enviromentable<String>
    }

    /**
     * Two-level wrapper keyed "copyDevTarjeta".
     */
    data class CopyDevTarjeta(
        @field:Json(name = "copyDevTarjeta")
        val copyDevTarjeta: CopyDevTarjeta
    ) {
        /**
         * Prod-first String pair tagged JsonString.
         */
        data class CopyDevTarjeta(
            @JsonString @field:Json(name = "ANDROIDPROD")
            override val androidProd: String,
            @JsonString @field:Json(name = "ANDROIDUAT")
            override val androidUat: String
        ) : Enviromentable<String>
    }

    /**
     * Two-level wrapper keyed "updateGetUserInfoLite" around a UAT-first Long pair.
     */
    data class UpdateGetUserInfoLite(
        @Json(name = "updateGetUserInfoLite") val updateGetUserInfoLite: UpdateGetUserInfoLite,
    ) {
        /**
         * Long pair, UAT first; both keys must hold whole JSON numbers.
         */
        data class UpdateGetUserInfoLite(
            @field:Json(name = "ANDROIDUAT") override val androidUat: Long,
            @field:Json(name = "ANDROIDPROD") override val androidProd: Long,
        ) : Enviromentable<Long> {

            /**
             * Prints UAT then prod under the class's own name. For example,
             * UpdateGetUserInfoLite(androidUat=1, androidProd=2).
             */
            override fun toString(): String {
                return "UpdateGetUserInfoLite(androidUat=$androidUat, androidProd=$androidProd)"
            }
        }
    }

    /**
     * Two-level wrapper keyed "persistenceVariables"; its inner type carries the _2 suffix.
     */
    data class PersistenceVariables (
        @Json(name="persistenceVariables")
        val persistenceVariables : PersistenceVariables_2
    )
    {
        /**
         * UAT-first String pair tagged JsonString. toString hides the _2 suffix.
         */
        data class PersistenceVariables_2(
            @JsonString
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: String,
            @JsonString
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: String
        ) : Enviromentable<String> {
            // Printed under the wrapper's name.
            override fun toString(): String =
                "PersistenceVariables(androidUat=$androidUat, androidProd=$androidProd)"
        }
    }

    /**
     * Two-level wrapper keyed "exceptionCardBins" around a String pair tagged JsonString.
     */
    data class ExceptionCardBins(
        @field:Json(name = "exceptionCardBins")
        val exceptionCardBins: ExceptionCardBins
    ) {
        /**
         * Prod-first String pair; any list of bins inside stays a single String here.
         */
        data class ExceptionCardBins(
            @JsonString @field:Json(name = "ANDROIDPROD")
            override val androidProd: String,
            @JsonString @field:Json(name = "ANDROIDUAT")
            override val androidUat: String
        ) : Enviromentable<String>
    }

    /**
     * Two-level wrapper keyed "limitsEnabled".
     */
    data class LimitsEnabled(
        @Json(name = "limitsEnabled")
        val limitsEnabled: LimitsEnabled
    ){
        /**
         * Prod-first Boolean pair tagged JsonString.
         */
        data class LimitsEnabled(
            @field:Json(name = "ANDROIDPROD")
            @JsonString
            override val androidProd: Boolean,
            @field:Json(name = "ANDROIDUAT")
            @JsonString
            override val androidUat: Boolean
        ): Enviromentable<Boolean>
    }

        /**
         * @property cpRefundSnackTime contains the android specific environment details
         */
        data class CpRefundSnackTime(

    		@field:Json(name = "cpRefundSnackTime") val cpRefundSnackTime : CpRefundSnackTime_2

    	) {

    		/**
    		 * @property androidUat time value for the uat environment
    		 * @property androidProd time value for the prod environment
    		 */
    		data class CpRefundSnackTime_2(

    			@field:Json(name = "ANDROIDPROD") override val androidProd : Long,
    			@field:Json(name = "ANDROIDUAT") override val androidUat : Long

    		) : Enviromentable<Long> {
    			/**
    			 * Prints prod before UAT, the reverse of UpdateGetUserInfoLite, and uses the
    			 * wrapper's name without the _2 suffix.
    			 */
    			override fun toString(): String =
    				"CpRefundSnackTime(androidProd=$androidProd, androidUat=$androidUat)"
    		}

    	}

    /**
     * Two-level wrapper keyed "currency" around a prod-first String pair.
     */
    data class Currency(
        @field:Json(name = "currency")
        val currency: Currency
    ) {
        /**
         * String pair tagged JsonString, prod first.
         */
        data class Currency(
            @JsonString @field:Json(name = "ANDROIDPROD")
            override val androidProd: String,
            @JsonString @field:Json(name = "ANDROIDUAT")
            override val androidUat: String
        ) : Enviromentable<String>
    }

    /**
     * Two-level wrapper keyed "clearCache". The inner type is named ClearCacheWrapper rather than
     * repeating the wrapper name.
     */
    data class ClearCache(
        @Json(name = "clearCache")
        val clearCache: ClearCacheWrapper
    ) {
        @Keep
        data class ClearCacheWrapper(
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: String,
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: String
        ) : Enviromentable<String> {
            // Reported under the name of the config entry it wraps
            override fun toString(): String =
                "ClearCache(androidUat=$androidUat, androidProd=$androidProd)"
        }
    }

    /**
     * Two-level wrapper declared on one line; the inner class shares the wrapper's name.
     */
    data class DeepLinkZaldedexApp(@Json(name = "deepLinkZaldedexApp") val deepLinkZaldedexApp: DeepLinkZaldedexApp) {
        /**
         * UAT-first String pair with no JsonString tag.
         */
        data class DeepLinkZaldedexApp(@field:Json(name = "ANDROIDUAT") override val androidUat: String,
                                      @field:Json(name = "ANDROIDPROD") override val androidProd: String ): Enviromentable<String>
    }

    /**
     * Two-level wrapper keyed "getfundingByZaldedex".
     */
    data class GetfundingByZaldedex(@Json(name = "getfundingByZaldedex") val getfundingByZaldedex: GetfundingByZaldedex) {
        /**
         * UAT-first Boolean pair read from plain JSON booleans.
         */
        data class GetfundingByZaldedex(@field:Json(name = "ANDROIDUAT") override val androidUat: Boolean,
                                       @field:Json(name = "ANDROIDPROD") override val androidProd: Boolean
        ) : Enviromentable<Boolean>
    }

    @Keep
    data class SdkAtribucion(
        @field:Json(name = "sdk_atribucion")
        val sdkAtribucion: SdkAtributionWrapper
    ) {
        /**
         * UAT-first String pair. toString prints it under the wrapper's name, e.g.
         * SdkAtribucion(androidUat=…, androidProd=…).
         */
        @Keep
        data class SdkAtributionWrapper(
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: String,
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: String
        ) : Enviromentable<String> {
            // Reported under the name of the config entry it wraps
            override fun toString(): String =
                "SdkAtribucion(androidUat=$androidUat, androidProd=$androidProd)"
        }
    }

    /**
     * Two-level wrapper keyed "newOnboarding"; its inner type carries the _2 suffix.
     */
    data class NewOnboarding(
        @Json(name = "newOnboarding")
        val newOnboarding: NewOnboarding_2
    ) {
        /**
         * Prod-first Boolean pair with no JsonString tag.
         */
        data class NewOnboarding_2(
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: Boolean,
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: Boolean
        ) : Enviromentable<Boolean> {
            // Printed under the wrapper's name.
            override fun toString(): String =
                "NewOnboarding(androidProd=$androidProd, androidUat=$androidUat)"
        }
    }

    /**
     * Two-level wrapper keyed "enableHeaderAuthLogin".
     */
    data class EnableHeaderAuthLogin(
        @Json(name = "enableHeaderAuthLogin")
        val enableHeaderAuthLogin: EnableHeaderAuthLogin_2
    ) {
        /**
         * Prod-first Boolean pair; it prints as EnableHeaderAuthLogin without the suffix.
         */
        data class EnableHeaderAuthLogin_2(
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: Boolean,
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: Boolean
        ) : Enviromentable<Boolean> {
            // Printed under the wrapper's name.
            override fun toString(): String =
                "EnableHeaderAuthLogin(androidProd=$androidProd, androidUat=$androidUat)"
        }
    }

    /**
     * Two-level wrapper keyed "showMyProfile".
     */
    data class ShowMyProfile(
        @Json(name = "showMyProfile")
        val showMyProfile: ShowMyProfile_2
    ) {
        /**
         * UAT-first Boolean pair tagged JsonString.
         */
        data class ShowMyProfile_2(
            @JsonString
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: Boolean,
            @JsonString
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: Boolean
        ) : Enviromentable<Boolean> {
            // Printed under the wrapper's name.
            override fun toString(): String =
                "ShowMyProfile(androidUat=$androidUat, androidProd=$androidProd)"
        }
    }

    /**
     * The Data property validateBin reads key "validateBIN" at both levels.
     */
    data class ValidateBin(
        @field:Json(name = "validateBIN")
        val validateBin : ValidateBin_2
    ) {
        /**
         * UAT-first Boolean pair tagged JsonString; it prints as ValidateBin.
         */
        data class ValidateBin_2(
            @JsonString
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: Boolean,
            @JsonString
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: Boolean
        ) : Enviromentable<Boolean> {
            // Printed under the wrapper's name.
            override fun toString(): String =
                "ValidateBin(androidUat=$androidUat, androidProd=$androidProd)"
        }
    }

    /**
     * The field type is spelled with its full nested path, naming the inner ScreenViewsList rather
     * than the wrapper. Both levels read "screen_views_list".
     */
    data class ScreenViewsList(
        @field:Json(name = "screen_views_list")
        val screenViewsList: RemoteConfigResponse.ScreenViewsList.ScreenViewsList
    ) {
        /**
         * UAT-first String pair, with both qualifiers on the field target.
         */
        data class ScreenViewsList(
            @field:JsonString
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: String,
            @field:JsonString
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: String
        ) : Enviromentable<String>
    }

    /**
     * Field typed with the full nested path to the inner class. Both levels read
     * "benefits_type_snack_allowed".
     */
    data class BenefitsTypeSnackAllowed(
        @field:Json(name = "benefits_type_snack_allowed")
        val benefitsTypeSnackAllowed: RemoteConfigResponse.BenefitsTypeSnackAllowed.BenefitsTypeSnackAllowed
    ) {
        /**
         * UAT-first String pair tagged JsonString.
         */
        data class BenefitsTypeSnackAllowed(
            @field:JsonString
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: String,
            @field:JsonString
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: String
        ) : Enviromentable<String>
    }

    /**
     * Field typed with the full nested path. The key "datadog_sessionRate" repeats at both levels.
     */
    data class DatadogSessionRate(
        @field:Json(name = "datadog_sessionRate")
        val datadogSessionRate: RemoteConfigResponse.DatadogSessionRate.DatadogSessionRate
    ) {
        /**
         * UAT-first Long pair; both keys need whole JSON numbers.
         */
        data class DatadogSessionRate(
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: Long,
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: Long
        ) : Enviromentable<Long>
    }

    /**
     * Built like datadogSessionRate, keyed "datadog_replayRate".
     */
    data class DatadogReplayRate(
        @field:Json(name = "datadog_replayRate")
        val datadogReplayRate: RemoteConfigResponse.DatadogReplayRate.DatadogReplayRate
    ) {
        /**
         * UAT-first Long pair read from whole JSON numbers.
         */
        data class DatadogReplayRate(
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: Long,
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: Long
        ) : Enviromentable<Long>
    }

    /**
     * Two-level wrapper keyed "sectionTitles"; its inner type carries the _2 suffix.
     */
    data class SectionTitles(
        @Json(name = "sectionTitles")
        val sectionTitles: SectionTitles_2
    ) {
        /**
         * UAT-first String pair tagged JsonString; it prints as SectionTitles.
         */
        data class SectionTitles_2(
            @JsonString
            @field:Json(name = "ANDROIDUAT")
            override val androidUat: String,
            @JsonString
            @field:Json(name = "ANDROIDPROD")
            override val androidProd: String
        ) : Enviromentable<String> {
            // Printed under the wrapper's name.
            override fun toString(): String =
                "SectionTitles(androidUat=$androidUat, androidProd=$androidProd)"
        }
    }

    /**
     * One-line two-level wrapper keyed "calriFenCardSection".
     */
    data class CalriFenCardSection(@Json(name = "calriFenCardSection") val calriFenCardSection: CalriFenCardSection) {
        /**
         * Prod-first String pair tagged JsonString.
         */
        data class CalriFenCardSection(@JsonString @field:Json(name = "ANDROIDPROD") override val androidProd: String,
                                       @JsonString @field:Json(name = "ANDROIDUAT") override val androidUat: String) : Enviromentable<String>
    }

    /**
     * Two-level wrapper keyed "domiciliationEnabled" around a Boolean pair.
     */
    data class DomiciliationEnabled(
        @Json(name = "domiciliationEnabled") val domiciliationEnabled: DomiciliationEnabled,
    ) {
        /**
         * Prod-first Boolean pair tagged JsonString.
         */
        data class DomiciliationEnabled(
            @field:Json(name = "ANDROIDPROD") @JsonString override val androidProd: Boolean,
            @field:Json(name = "ANDROIDUAT") @JsonString override val androidUat: Boolean,
        ): Enviromentable<Boolean>
    }

    /**
     * Two-level wrapper keyed "side_menu".
     */
    data class SideMenu(
        @field:Json(name = "side_menu") val sideMenu: SideMenu
    ) {
        /**
         * Prod-first String pair tagged JsonString.
         */
        data class SideMenu(
            @field:Json(name = "ANDROIDPROD") @JsonString override val androidProd: String,
            @field:Json(name = "ANDROIDUAT") @JsonString override val androidUat: String,
        ): Enviromentable<String>
    }

    /**
     * Two-level wrapper keyed "activeDomiciliation". Unlike domiciliationEnabled, it holds
     * Strings.
     */
    data class ActiveDomiciliation(
        @Json(name = "activeDomiciliation") val activeDomiciliation: ActiveDomiciliation,
    ) {
        /**
         * Prod-first String pair tagged JsonString.
         */
        data class ActiveDomiciliation(
            @field:Json(name = "ANDROIDPROD") @JsonString override val androidProd: String,
            @field:Json(name = "ANDROIDUAT") @JsonString override val androidUat: String,
        ): Enviromentable<String>
    }

    /**
     * Two-level wrapper keyed "domicilaryPeriod".
     */
    data class DomicilaryPeriod(
        @Json(name = "domicilaryPeriod") val domicilaryPeriod: DomicilaryPeriod,
    ) {
        /**
         * The period is held as a prod-first String, so any numeric use needs conversion.
         */
        data class DomicilaryPeriod(
            @field:Json(name = "ANDROIDPROD") @JsonString override val androidProd: String,
            @field:Json(name = "ANDROIDUAT") @JsonString override val androidUat: String,
        ): Enviromentable<String>
    }

    /**
     * One-line two-level wrapper keyed "app_carousel_sections".
     */
    data class AppCarouselSections(@field:Json(name = "app_carousel_sections") val appCarouselSections: AppCarouselSections) {
        /**
         * Prod-first String pair tagged JsonString.
         */
        data class AppCarouselSections(@JsonString @field:Json(name = "ANDROIDPROD") override val androidProd: String,
                                       @JsonString @field:Json(name = "ANDROIDUAT") override val androidUat: String) : Enviromentable<String>
    }

    /**
     * Last entry in Data, a two-level wrapper keyed "get_token_old_implementation".
     */
    data class GetTokenOldImplementation(
        @field:Json(name = "get_token_old_implementation") val getTokenOldImplementation: GetTokenOldImplementation,
    ) {
        /**
         * Prod-first Boolean pair tagged JsonString.
         */
        data class GetTokenOldImplementation(
            @field:Json(name = "ANDROIDPROD") @JsonString override val androidProd: Boolean,
            @field:Json(name = "ANDROIDUAT") @JsonString override val androidUat: Boolean,
        ): Enviromentable<Boolean>
    }
}
