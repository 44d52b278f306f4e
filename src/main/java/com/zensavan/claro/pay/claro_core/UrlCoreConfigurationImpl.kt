/*
 * Supplies the core-functionality URL settings, one property per service, each resolved by the
 * ApiIdValues id it names. The entries come from ConfigRepository once, when the object is built.
 * Every property read rescans them and maps the matching entry's url, password and id, together
 * with the bundle id, build version and so passed in, into the core UrlConfiguration type. The
 * lookup and mapping mirror those of UrlAppManagementConfigurationImpl but produce a different
 * UrlConfiguration class.
 */
package com.zensavan.claro.pay.claro_core

import android.content.Context
import com.zensavan.claro.pay.apimanager.ApiIdValues
import com.zensavan.claro.pay.apimanager.model.UrlConfigurationApi
import com.zensavan.claro.pay.apimanager.repository.ConfigRepository
import com.bradelor.microapps.corefunctionality.model.configuration.UrlConfiguration
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration

class UrlCoreConfigurationImpl(
    val ctx : Context,
    private val configRepository: ConfigRepository,
    val bundleId: String,
    val buildVersion: String,
    val so: String
):UrlCoreConfiguration {

    override val claroIdUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID)

    override val claroIdBalanceUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_BALANCE)

    override val claroIdAppinfoUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_APPINFO)

    override val claroIdAppsyncUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_APPSYNC)

    override val claroIdAppservicesUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_APPSERVICES)

    override val claroIdCachedUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_CACHED)

    override val claroIdRestFlatterUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_REST_FLATTER)


    override val claroIdCreditosUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_CREDITOS)

    override val claroIdCalculadoraComisionesUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_CALCULADORA_COMISIONES)

    override val claroIdRestContactsUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_RESTCONTACTS)

    override val claroIdRestopenapiUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_RESTOPENAPI)

    override val claroIdCercaDeMiUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_CERCADEMI)

    override val claroIdCardManagementUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_CARD_MANAGEMENT)

    override val domiciliationUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.DOMICILIATION)

    override val invitationUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.INVITATION)

    override val claroIdPaymentReminderUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_PAYMENT_REMINDER)

    /**
     * Resolved by ApiIdValues.MIDW_PASE, so a config entry with that id feeds this property.
     */
    override val claroIdPaseUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.MIDW_PASE)

    override val claroIdTrackTransactionUrl: UrlConfiguration
        get() = getUrlConfiguration(ApiIdValues.CLAROID_TRACK_TRANSACTION)

    /**
     * Read once during construction, and the getters never ask the repository again.
     */
    private var configurationList = configRepository.getConfigurationList()

    /**
     * url becomes baseUrl, password becomes apiKey and id becomes service. The other three fields
     * come from the constructor.
     */
    private fun mapToUrlConfiguration(urlConfigurationApi: UrlConfigurationApi): UrlConfiguration {
        return UrlConfiguration(
            baseUrl = urlConfigurationApi.url,
            apiKey = urlConfigurationApi.password,
            bundleId = bundleId,
            buildVersion = buildVersion,
            so = so,
            service = urlConfigurationApi.id
        )
    }

    /**
     * The last matching entry wins because the loop runs to the end. An id absent from the list
     * yields a configuration of six empty strings, not an error.
     */
    private fun getUrlConfiguration(apiIdValue: ApiIdValues): UrlConfiguration {
        var urlConfiguration = UrlConfiguration("", "", "", "", "", "")
        for (urlConfigurationApi in configurationList) {
            if (urlConfigurationApi.id == apiIdValue.value) {
                urlConfiguration = mapToUrlConfiguration(urlConfigurationApi)
            }
        }
        return urlConfiguration

    }

}
