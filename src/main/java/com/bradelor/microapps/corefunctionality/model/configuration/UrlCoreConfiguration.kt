package com.bradelor.microapps.corefunctionality.model.configuration

/**
 * Each core service group carries its own full UrlConfiguration.
 */
interface UrlCoreConfiguration {
    val claroIdUrl: UrlConfiguration
    val claroIdBalanceUrl: UrlConfiguration
    val claroIdAppinfoUrl: UrlConfiguration
    val claroIdAppsyncUrl: UrlConfiguration
    val claroIdAppservicesUrl: UrlConfiguration
    val claroIdCachedUrl: UrlConfiguration
    val claroIdRestFlatterUrl: UrlConfiguration
    val claroIdCreditosUrl: UrlConfiguration
    val claroIdCalculadoraComisionesUrl: UrlConfiguration
    val claroIdRestContactsUrl: UrlConfiguration
    val claroIdRestopenapiUrl: UrlConfiguration
    val claroIdCercaDeMiUrl: UrlConfiguration
    val claroIdCardManagementUrl: UrlConfiguration
    val domiciliationUrl: UrlConfiguration
    val invitationUrl: UrlConfiguration
    val claroIdPaymentReminderUrl: UrlConfiguration
    val claroIdPaseUrl: UrlConfiguration
    val claroIdTrackTransactionUrl: UrlConfiguration
}
