/*
 * Declares one UrlConfiguration per backend service, so callers ask for a service's base URL, key
 * and client metadata by property instead of by id string.
 */
package com.zensavan.claro.pay.apimanager

import com.zensavan.claro.pay.apimanager.model.UrlConfiguration

/**
 * AppConfigurationImpl resolves each property on every read by matching an ApiIdValues constant
 * against its stored configuration list, so values are recomputed rather than cached.
 */
interface AppConfiguration {

    /**
     * Each property pairs with exactly one ApiIdValues constant in AppConfigurationImpl. Adding a
     * service therefore needs a new constant, a property here and its getter there, or the
     * implementation will not compile.
     */
    val claroIdUrl: UrlConfiguration
    val claroIdCachedUrl: UrlConfiguration
    val claroIdAppsyncUrl: UrlConfiguration
    val claroIdBalanceUrl: UrlConfiguration
    val claroIdAppinfoUrl: UrlConfiguration
    val claroIdRestopenapiUrl: UrlConfiguration
    val claroIdAppservicesUrl: UrlConfiguration
    val claroIdRestFlatterUrl: UrlConfiguration
    val claroIdRestContactsUrl: UrlConfiguration
    val claroIdConfigUrl: UrlConfiguration
    val claroIdPasswordlessUrl: UrlConfiguration
    val claroIdKeydokUrl: UrlConfiguration
    val claroIdShowLoginUrl: UrlConfiguration
    val claroIdPaseUrl: UrlConfiguration
    val claroIdCreditosUrl: UrlConfiguration
    val claroIdTrackTransactionUrl: UrlConfiguration
    val claroIdCardManagementUrl: UrlConfiguration
    val claroIdPaymentReminderUrl: UrlConfiguration
    val claroIdCalculadoraComisionesUrl: UrlConfiguration
    val claroIdCercaDeMiUrl: UrlConfiguration
    val movementUrl: UrlConfiguration
    val t1PagosUrl: UrlConfiguration
    val t1Url: UrlConfiguration
    val transferPaymentUrl: UrlConfiguration
    val vestaUrl: UrlConfiguration
    val brazeAndroid: UrlConfiguration
    val brazeIos: UrlConfiguration
    val restcampaignUrl : UrlConfiguration
    val customerIndexUrl : UrlConfiguration
    val csProfileUrl: UrlConfiguration
    val changeNipUrl: UrlConfiguration
    val onboardingUrl: UrlConfiguration
    val commissionsPartnerUrl: UrlConfiguration
    val faqsUrl: UrlConfiguration
    val incodeUrl: UrlConfiguration
    val baseUrl: UrlConfiguration
    val dralaroUrl: UrlConfiguration
    val fondeoUrl: UrlConfiguration
    val baseClaroIdUrl: UrlConfiguration
    val certFileUrl: UrlConfiguration
    val offlinePaymentUrl: UrlConfiguration
    val chargeRequestUrl: UrlConfiguration
    val movement2Url: UrlConfiguration
    val closeToMeUrl: UrlConfiguration
    val otpManagerUrl: UrlConfiguration
    val bellNotificationUrl: UrlConfiguration
    val invitationUrl: UrlConfiguration

}
