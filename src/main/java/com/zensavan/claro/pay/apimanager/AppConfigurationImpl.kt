/*
 * Builds a UrlConfiguration for each backend service from the list supplied by ConfigRepository.
 * The list is read once, when the object is created. Every property getter passes its ApiIdValues
 * constant to getUrlConfiguration, which scans the list for an entry with that id and maps it. The
 * mapping adds the bundle id, build version and so given to the constructor. Nothing is cached, so
 * each read repeats the scan and returns a new object. A service missing from the list yields a
 * configuration whose fields are all empty strings.
 */
package com.zensavan.claro.pay.apimanager

import android.content.Context

import com.zensavan.claro.pay.apimanager.model.UrlConfiguration
import com.zensavan.claro.pay.apimanager.model.UrlConfigurationApi
import com.zensavan.claro.pay.apimanager.repository.ConfigRepository

/**
 * bundleId, buildVersion and so go into every mapped configuration unchanged, so all services
 * report the same client metadata.
 */
class AppConfigurationImpl(
    val ctx: Context,
    private val configRepository: ConfigRepository,
    val bundleId: String,
    val buildVersion: String,
    val so: String,
) : AppConfiguration {

    /**
     * Read once during construction; the getters below only read this field and never call the
     * repository again.
     */
    private var configurationList = configRepository.getConfigurationList()

    /**
     * Some fields are renamed on the way: password becomes apiKey and id becomes service, while
     * url, the integrator and component ids, secretKey and salt pass straight through.
     */
    private fun mapToUrlConfiguration(urlConfigurationApi: UrlConfigurationApi): UrlConfiguration {
        return UrlConfiguration(
            baseUrl = urlConfigurationApi.url,
            apiKey = urlConfigurationApi.password,
            bundleId = bundleId,
            buildVersion = buildVersion,
            so = so,
            service = urlConfigurationApi.id,
            idIntegrador = urlConfigurationApi.idIntegrador,
            idComponente = urlConfigurationApi.idComponente,
            secretKey = urlConfigurationApi.secretKey,
            salt = urlConfigurationApi.salt
        )
    }

    /**
     * Scans the whole list without stopping at a match, so when two entries share an id the later
     * one wins; for example, entries with ids t1 and t1 make T1 return the mapping of the second.
     */
    private fun getUrlConfiguration(apiIdValue: ApiIdValues): UrlConfiguration {
        // This is the result when no id matches: all ten arguments are empty strings, so callers
        // get a blank baseUrl instead of an exception or null.
        var urlConfiguration =
            UrlConfiguration(
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "")
        // Uses exact string equality against ApiIdValues.value, so an entry with id "T1" would not
        // match the constant whose value is t1.
        configurationList.forEach {urlConfigurationApi ->
            if(urlConfigurationApi.id == apiIdValue.value)
                urlConfiguration = mapToUrlConfiguration(urlConfigurationApi)
        }
        return urlConfiguration
    }

    /**
     * The order of properties here does not follow the interface; each property is paired only by
     * the constant its getter passes.
     */
    override val claroIdAppinfoUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_APPINFO)

    override val claroIdAppservicesUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_APPSERVICES)

    override val claroIdAppsyncUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_APPSYNC)

    override val claroIdBalanceUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_BALANCE)

    override val claroIdCachedUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_CACHED)

    override val claroIdCalculadoraComisionesUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_CALCULADORA_COMISIONES)

    override val claroIdCardManagementUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_CARD_MANAGEMENT)

    override val claroIdCercaDeMiUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_CERCADEMI)

    override val claroIdCreditosUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_CREDITOS)

    /**
     * Resolves through MIDW_PASE rather than a CLAROID_ constant, whatever the property name
     * suggests.
     */
    override val claroIdPaseUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.MIDW_PASE)

    override val claroIdPaymentReminderUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_PAYMENT_REMINDER)

    override val claroIdRestContactsUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_RESTCONTACTS)

    override val claroIdRestFlatterUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_REST_FLATTER)

    override val claroIdRestopenapiUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_RESTOPENAPI)

    override val claroIdTrackTransactionUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_TRACK_TRANSACTION)

    override val claroIdUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID)

    /**
     * Follows the same pattern; the passwordless property looks up PWDLESS.
     */
    override val claroIdPasswordlessUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.PWDLESS)

    override val claroIdKeydokUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_KEYDOK)

    override val claroIdConfigUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_CONFIG)

    override val claroIdShowLoginUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_SHOW_LOGIN)

    override val t1PagosUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.T1_PAGOS)

    override val transferPaymentUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.TRANSFER_PAYMENT)

    override val offlinePaymentUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.OFFLINE_PAYMENT)

    /**
     * CLARO T1
     */
    override val t1Url: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.T1)

    /**
     * CLARO MOVIMIENTOS
     */
    override val movementUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.MOVEMENT)

    /**
     * Uses a separate service id from movementUrl, so the two resolve independently from their own
     * list entries.
     */
    override val movement2Url: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.MOVEMENT2)

    /**
     * CLARO FONDEO
     */
    override val fondeoUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.FONDEO)

    /**
     * CLARO VESTA
     */
    override val vestaUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.VESTA)

    /**
     * CLARO CUSTOMER INDEX
     */
    override val customerIndexUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CUSTOMER_INDEX)

    /**
     * CLARO INVITATION
     */
    override val invitationUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.INVITATION)

    /**
     * CLARO BRAZE ANDROID
     */
    override val brazeAndroid: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.BRAZE_ANDROID)

    /**
     * CLARO BRAZE IOS
     */
    override val brazeIos: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.BRAZE_IOS)

    /**
     * REST CAMPAIGN
     */
    override val restcampaignUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.RESTCAMPAIGN)

    /**
     * CLARO CS PROFILE
     */
    override val csProfileUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CS_PROFILE)

    /**
     * CLARO CHANGE NIP
     */
    override val changeNipUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CHANGE_NIP)

    /**
     * CLARO ONBOARDING
     */

    override val onboardingUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.ONBOARDING)

    /**
     * The remaining getters follow the same one-constant-per-property pattern with no extra logic,
     * and each read scans configurationList again.
     */
    override val commissionsPartnerUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.COMMISSIONS_PARTNER)

    override val faqsUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.FAQS)

    override val incodeUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.INCODE)

    override val baseUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.BASE)

    override val dralaroUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.DRALARO)

    override val baseClaroIdUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.BASE_CLARO_ID)

    override val certFileUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CERT_FILE)

    override val chargeRequestUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CHARGE_REQUEST)

    override val closeToMeUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLOSE_TO_ME)

    override val otpManagerUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.OTP_MANAGER)

    override val bellNotificationUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.BELL_NOTIFICATION)
}
