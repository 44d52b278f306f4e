/*
 * Wraps two AppConfiguration sources and answers each overridden UrlConfiguration property by
 * choosing between the remote source and the default source. Each getter reads the remote entry
 * and passes it to requiredFieldsAreEmpty. It returns the default entry only when that check finds
 * the remote entry has no baseUrl, apiKey or secretKey at all; otherwise it returns the remote
 * entry as is. The choice is made again on every read and nothing is stored, so the class keeps no
 * state beyond the two constructor sources and TAG. No call order is required, but both sources
 * must be able to answer whenever a getter is read.
 */
package com.zensavan.claro.pay.apimanager

import android.util.Log

import com.zensavan.claro.pay.apimanager.model.UrlConfiguration

/**
 * Esta la implementación de AppConfiguration que combina valores remotos y predeterminados.
 * Nota: si apiKey, secretKey y baseUrl están vacíos a la vez, se utiliza el valor predeterminado.
 */
class RemoteDefaultAppConfigurationImpl(private val remote: AppConfiguration, private val default: AppConfiguration) : AppConfiguration {

    /**
     * Log tag passed to every Log.d call below; it is a public instance property rather than a
     * companion constant.
     */
    val TAG = "RemoteDefaultAppConfigurationImpl"

    private fun requiredFieldsAreEmpty(urlConfiguration: UrlConfiguration): Boolean {
        // isEmpty is true only for zero length, so a value made of spaces counts as filled and
        // beats the default. The && chain stops at the first non-empty field, testing baseUrl
        // before apiKey and secretKey.
        return urlConfiguration.baseUrl.isEmpty() && urlConfiguration.apiKey.isEmpty() && urlConfiguration.secretKey.isEmpty()
    }

    /**
     * Pattern for every getter below: the remote entry is tested first and the default entry is
     * the fallback. The body runs on each access, so a remote value that changes between reads is
     * seen on the next read without building a new instance.
     */
    override val claroIdAppinfoUrl: UrlConfiguration get() {
        // The remote property is read here and, when it passes the check, read a second time in
        // the else branch, so the returned object is whatever remote yields on that second read.
        return if (requiredFieldsAreEmpty(remote.claroIdAppinfoUrl)) {
            // The debug message names the Java-style getter, so logcat shows which entries fell
            // back; this class logs nothing when the remote entry is used.
            Log.d(TAG, "getClaroIdAppinfoUrl se cargará default")
            // The default entry is returned without being checked, so an entry that is empty in
            // both sources comes back empty instead of raising an error.
            default.claroIdAppinfoUrl
        } else {
            remote.claroIdAppinfoUrl
        }
    }

    override val claroIdAppservicesUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.claroIdAppservicesUrl)) {
            Log.d(TAG, "getClaroIdAppservicesUrl se cargará default")
            default.claroIdAppservicesUrl
        } else {
            remote.claroIdAppservicesUrl
        }
    }

    override val claroIdAppsyncUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.claroIdAppsyncUrl)) {
            Log.d(TAG, "getClaroIdAppsyncUrl se cargará default")
            default.claroIdAppsyncUrl
        } else {
            remote.claroIdAppsyncUrl
        }
    }

    override val claroIdBalanceUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.claroIdBalanceUrl)) {
            Log.d(TAG, "getClaroIdBalanceUrl se cargará default")
            default.claroIdBalanceUrl
        } else {
            remote.claroIdBalanceUrl
        }
    }

    override val claroIdCachedUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.claroIdCachedUrl)) {
            Log.d(TAG, "getClaroIdCachedUrl se cargará default")
            default.claroIdCachedUrl
        } else {
            remote.claroIdCachedUrl
        }
    }

    /**
     * Fallback is decided per property. Here the remote claroIdCalculadoraComisionesUrl may be
     * used while claroIdAppinfoUrl above comes from default, so one configuration can mix entries
     * from both sources.
     */
    override val claroIdCalculadoraComisionesUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.claroIdCalculadoraComisionesUrl)) {
            Log.d(TAG, "getClaroIdCalculadoraComisionesUrl se cargará default")
            default.claroIdCalculadoraComisionesUrl
        } else {
            remote.claroIdCalculadoraComisionesUrl
        }
    }

    override val claroIdCardManagementUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.claroIdCardManagementUrl)) {
            Log.d(TAG, "getClaroIdCardManagementUrl se cargará default")
            default.claroIdCardManagementUrl
        } else {
            remote.claroIdCardManagementUrl
        }
    }

    override val claroIdCercaDeMiUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.claroIdCercaDeMiUrl)) {
            Log.d(TAG, "getClaroIdCercaDeMiUrl se cargará default")
            default.claroIdCercaDeMiUrl
        } else {
            remote.claroIdCercaDeMiUrl
        }
    }

    override val claroIdCreditosUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.claroIdCreditosUrl)) {
            Log.d(TAG, "getClaroIdCreditosUrl se cargará default")
            default.claroIdCreditosUrl
        } else {
            remote.claroIdCreditosUrl
        }
    }

    override val claroIdPaseUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.claroIdPaseUrl)) {
            Log.d(TAG, "getClaroIdPaseUrl se cargará default")
            default.claroIdPaseUrl
        } else {
            remote.claroIdPaseUrl
        }
    }

    override val claroIdPaymentReminderUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.claroIdPaymentReminderUrl)) {
            Log.d(TAG, "getClaroIdPaymentReminderUrl se cargará default")
            default.claroIdPaymentReminderUrl
        } else {
            remote.claroIdPaymentReminderUrl
        }
    }

    override val claroIdRestContactsUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.claroIdRestContactsUrl)) {
            Log.d(TAG, "getClaroIdRestContactsUrl se cargará default")
            default.claroIdRestContactsUrl
        } else {
            remote.claroIdRestContactsUrl
        }
    }

    override val claroIdRestFlatterUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.claroIdRestFlatterUrl)) {
            Log.d(TAG, "getClaroIdRestFlatterUrl se cargará default")
            default.claroIdRestFlatterUrl
        } else {
            remote.claroIdRestFlatterUrl
        }
    }

    override val claroIdRestopenapiUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.claroIdRestopenapiUrl)) {
            Log.d(TAG, "getClaroIdRestopenapiUrl se cargará default")
            default.claroIdRestopenapiUrl
        } else {
            remote.claroIdRestopenapiUrl
        }
    }

    override val claroIdTrackTransactionUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.claroIdTrackTransactionUrl)) {
            Log.d(TAG, "getClaroIdTrackTransactionUrl se cargará default")
            default.claroIdTrackTransactionUrl
        } else {
            remote.claroIdTrackTransactionUrl
        }
    }

    /**
     * claroIdUrl follows the same rule; its result neither depends on nor affects the other
     * claroId entries, because each getter reads only its own property from each source.
     */
    override val claroIdUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.claroIdUrl)) {
            Log.d(TAG, "getClaroIdUrl se cargará default")
            default.claroIdUrl
        } else {
            remote.claroIdUrl
        }
    }

    override val claroIdPasswordlessUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.claroIdPasswordlessUrl)) {
            Log.d(TAG, "getClaroIdPasswordlessUrl se cargará default")
            default.claroIdPasswordlessUrl
        } else {
            remote.claroIdPasswordlessUrl
        }
    }

    override val claroIdKeydokUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.claroIdKeydokUrl)) {
            Log.d(TAG, "getClaroIdKeydokUrl se cargará default")
            default.claroIdKeydokUrl
        } else {
            remote.claroIdKeydokUrl
        }
    }

    override val claroIdConfigUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.claroIdConfigUrl)) {
            Log.d(TAG, "getClaroIdConfigUrl se cargará default")
            default.claroIdConfigUrl
        } else {
            remote.claroIdConfigUrl
        }
    }

    override val claroIdShowLoginUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.claroIdShowLoginUrl)) {
            Log.d(TAG, "getClaroIdShowLoginUrl se cargará default")
            default.claroIdShowLoginUrl
        } else {
            remote.claroIdShowLoginUrl
        }
    }

    /**
     * Only the three fields tested by requiredFieldsAreEmpty decide the choice; any other content
     * of the remote t1PagosUrl plays no part in the test and is kept or discarded with the entry
     * as a whole.
     */
    override val t1PagosUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.t1PagosUrl)) {
            Log.d(TAG, "getT1PagosUrl se cargará default")
            default.t1PagosUrl
        } else {
            remote.t1PagosUrl
        }
    }

    /**
     * Entries are never merged field by field. A remote transferPaymentUrl with baseUrl set and
     * apiKey empty is returned whole, and the default apiKey is not copied into it.
     */
    override val transferPaymentUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.transferPaymentUrl)) {
            Log.d(TAG, "getTransferPaymentUrl se cargará default")
            default.transferPaymentUrl
        } else {
            remote.transferPaymentUrl
        }
    }

    override val offlinePaymentUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.offlinePaymentUrl)) {
            Log.d(TAG, "getOfflinePaymentUrl se cargará default")
            default.offlinePaymentUrl
        } else {
            remote.offlinePaymentUrl
        }
    }

    override val t1Url: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.t1Url)) {
            Log.d(TAG, "getT1Url se cargará default")
            default.t1Url
        } else {
            remote.t1Url
        }
    }

    override val movementUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.movementUrl)) {
            Log.d(TAG, "getMovementUrl se cargará default")
            default.movementUrl
        } else {
            remote.movementUrl
        }
    }

    override val movement2Url: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.movement2Url)) {
            Log.d(TAG, "getMovement2Url se cargará default")
            default.movement2Url
        } else {
            remote.movement2Url
        }
    }

    override val fondeoUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.fondeoUrl)) {
            Log.d(TAG, "getFondeoUrl se cargará default")
            default.fondeoUrl
        } else {
            remote.fondeoUrl
        }
    }

    override val vestaUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.vestaUrl)) {
            Log.d(TAG, "getVestaUrl se cargará default")
            default.vestaUrl
        } else {
            remote.vestaUrl
        }
    }

    override val customerIndexUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.customerIndexUrl)) {
            Log.d(TAG, "getCustomerIndexUrl se cargará default")
            default.customerIndexUrl
        } else {
            remote.customerIndexUrl
        }
    }

    override val invitationUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.invitationUrl)) {
            Log.d(TAG, "getInvitationUrl se cargará default")
            default.invitationUrl
        } else {
            remote.invitationUrl
        }
    }

    /**
     * brazeAndroid and brazeIos are separate entries that fall back independently, so one can come
     * from remote while the other uses default.
     */
    override val brazeAndroid: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.brazeAndroid)) {
            Log.d(TAG, "getBrazeAndroid se cargará default")
            default.brazeAndroid
        } else {
            remote.brazeAndroid
        }
    }

    override val brazeIos: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.brazeIos)) {
            Log.d(TAG, "getBrazeIos se cargará default")
            default.brazeIos
        } else {
            remote.brazeIos
        }
    }

    override val restcampaignUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.restcampaignUrl)) {
            Log.d(TAG, "getRestcampaignUrl se cargará default")
            default.restcampaignUrl
        } else {
            remote.restcampaignUrl
        }
    }

    override val csProfileUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.csProfileUrl)) {
            Log.d(TAG, "getCsProfileUrl se cargará default")
            default.csProfileUrl
        } else {
            remote.csProfileUrl
        }
    }

    override val changeNipUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.changeNipUrl)) {
            Log.d(TAG, "getChangeNipUrl se cargará default")
            default.changeNipUrl
        } else {
            remote.changeNipUrl
        }
    }

    override val onboardingUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.onboardingUrl)) {
            Log.d(TAG, "getOnboardingUrl se cargará default")
            default.onboardingUrl
        } else {
            remote.onboardingUrl
        }
    }

    override val commissionsPartnerUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.commissionsPartnerUrl)) {
            Log.d(TAG, "getCommissionsPartnerUrl se cargará default")
            default.commissionsPartnerUrl
        } else {
            remote.commissionsPartnerUrl
        }
    }

    override val faqsUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.faqsUrl)) {
            Log.d(TAG, "getFaqsUrl se cargará default")
            default.faqsUrl
        } else {
            remote.faqsUrl
        }
    }

    override val incodeUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.incodeUrl)) {
            Log.d(TAG, "getIncodeUrl se cargará default")
            default.incodeUrl
        } else {
            remote.incodeUrl
        }
    }

    /**
     * This baseUrl is the interface property holding a whole UrlConfiguration. It is not the
     * baseUrl text field that requiredFieldsAreEmpty tests inside each entry.
     */
    override val baseUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.baseUrl)) {
            Log.d(TAG, "getBaseUrl se cargará default")
            default.baseUrl
        } else {
            remote.baseUrl
        }
    }

    override val dralaroUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.dralaroUrl)) {
            Log.d(TAG, "getDralaroUrl se cargará default")
            default.dralaroUrl
        } else {
            remote.dralaroUrl
        }
    }

    override val baseClaroIdUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.baseClaroIdUrl)) {
            Log.d(TAG, "getBaseClaroIdUrl se cargará default")
            default.baseClaroIdUrl
        } else {
            remote.baseClaroIdUrl
        }
    }

    /**
     * certFileUrl goes through the same three-field test as the other entries, so a remote entry
     * whose only filled field is secretKey still replaces the default one.
     */
    override val certFileUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.certFileUrl)) {
            Log.d(TAG, "getCertFileUrl se cargará default")
            default.certFileUrl
        } else {
            remote.certFileUrl
        }
    }

    override val chargeRequestUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.chargeRequestUrl)) {
            Log.d(TAG, "getChargeRequestUrl se cargará default")
            default.chargeRequestUrl
        } else {
            remote.chargeRequestUrl
        }
    }

    override val closeToMeUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.closeToMeUrl)) {
            Log.d(TAG, "getCloseToMeUrl se cargará default")
            default.closeToMeUrl
        } else {
            remote.closeToMeUrl
        }
    }

    override val otpManagerUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.otpManagerUrl)) {
            Log.d(TAG, "getOtpManagerUrl se cargará default")
            default.otpManagerUrl
        } else {
            remote.otpManagerUrl
        }
    }

    /**
     * A new entry needs the same three steps as this one: test the remote value, log and return
     * the default when the test passes, otherwise return the remote value, with its own getter
     * name in the log text.
     */
    override val bellNotificationUrl: UrlConfiguration get() {
        return if (requiredFieldsAreEmpty(remote.bellNotificationUrl)) {
            Log.d(TAG, "getBellNotificationUrl se cargará default")
            default.bellNotificationUrl
        } else {
            remote.bellNotificationUrl
        }
    }
}
