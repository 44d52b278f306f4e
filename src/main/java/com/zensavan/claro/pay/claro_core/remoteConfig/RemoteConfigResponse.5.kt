/*
 * Models the remote config payload that Moshi reads from JSON, with each property tied to its JSON
 * key by its @Json annotation rather than by the Kotlin name. Each config entry is a one-field
 * object whose inner wrapper holds one string per environment, under ANDROIDUAT and ANDROIDPROD,
 * and exposes them through Enviromentable<String>. The wrappers override toString so that logs
 * show the entry name instead of the wrapper class name.
 */
package com.zensavan.claro.pay.claro_core.remoteConfig

import androidx.annotation.Keep
import com.zensavan.claro.pay.claro_core.common.utils.JsonString
import com.squareup.moshi.Json

/**
 * Root of the response. data is the only nullable property here, so callers must handle a response
 * with no data block before they read any entry.
 */
data class RemoteConfigResponse(
    @Json(name = "data") val data: Data?
) {

    /**
     * The key repeats at two levels, so clearCache is read from
     * {"clearCache":{"clearCache":{"ANDROIDUAT":"a","ANDROIDPROD":"b"}}}, which gives
     * clearCache.clearCache.androidUat == "a". sdk_atribucion nests in the same way.
     */
    data class Data(
        @Json(name = "clearCache") val clearCache: ClearCache,
        @Json(name = "sdk_atribucion") val sdkAtribucion: SdkAtribucion,
    ) {
        /**
         * Outer layer of the clearCache entry, which only holds the inner object under the same
         * key.
         */
        data class ClearCache(
            @Json(name = "clearCache")
            val clearCache: ClearCacheWrapper
        ) {
            @Keep
            data class ClearCacheWrapper(
                @Json(name = "ANDROIDUAT")
                override val androidUat: String,
                @Json(name = "ANDROIDPROD")
                override val androidProd: String
            ) : Enviromentable<String> {
                // Reported under the name of the config entry it wraps
                override fun toString(): String =
                    "ClearCache(androidUat=$androidUat, androidProd=$androidProd)"
            }
        }

        /**
         * Outer layer of the sdk_atribucion entry, which holds the inner per-environment object
         * under the same key.
         */
        @Keep
        data class SdkAtribucion(
            @Json(name = "sdk_atribucion")
            val sdkAtribucion: SdkAtributionWrapper
        ) {
            /**
             * Has the same two-string shape as ClearCacheWrapper, so code written against
             * Enviromentable<String> can read either entry.
             */
            @Keep
            data class SdkAtributionWrapper(
                @Json(name = "ANDROIDUAT")
                override val androidUat: String,
                @Json(name = "ANDROIDPROD")
                override val androidProd: String
            ) : Enviromentable<String> {
                // Reported under the name of the config entry it wraps
                override fun toString(): String =
                    "SdkAtribucion(androidUat=$androidUat, androidProd=$androidProd)"
            }
        }

        /**
         * Groups twelve entries, each under its own snake_case or camelCase JSON key. Its toString
         * lists every property in constructor order.
         */
        @Keep
        data class Catue1logosYWordings(
            @Json(name = "notifications_blacklist") val notificationsBlacklist: NotificationsBlacklist,
            @Json(name = "popular_services") val popularServices: PopularServices,
            @Json(name = "home_services") val homeServices: HomeServices,
            @Json(name = "credit_card_verification_copy") val creditCardVerificationCopy: CreditCardVerificationCopy,
            @Json(name = "onboarding_config") val onboardingConfig: OnboardingConfig,
            @Json(name = "onboarding_version") val onboardingVersion: OnboardingVersion,
            @Json(name = "transaction_history") val transactionHistory: TransactionHistory,
            @Json(name = "app_carousel") val appCarousel: AppCarousel,
            @Json(name = "app_carousel_timer") val appCarouselTimer: AppCarouselTimer,
            @Json(name = "app_carousel_wo_bullets") val appCarouselWoBullets: AppCarouselWoBullets,
            @Json(name = "home_actions") val homeActions: HomeActions,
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

            @Keep
            data class NotificationsBlacklist(
                @Json(name = "ANDROIDUAT")
                @JsonString
                override val androidUat: String,

                @Json(name = "ANDROIDPROD")
                @JsonString
                override val androidProd: String
            ) : Enviromentable<String>

        }
    }

}
