/*
 * Models the remote configuration payload as a tree of Moshi data classes: the root holds one
 * `data` object, and each feature entry below it wraps a value that has separate production and
 * UAT variants. Every leaf implements Enviromentable with a type argument of String or Boolean, so
 * callers can pick a variant through the shared androidProd and androidUat properties. Keys are
 * bound by the @field:Json names rather than by the Kotlin property names. This means JSON key
 * order and constructor parameter order do not matter.
 */
package com.zensavan.claro.pay.claro_core.remoteConfig

import com.zensavan.claro.pay.claro_core.common.utils.JsonString
import com.squareup.moshi.Json

/**
 * Root of the payload; the JSON is expected to nest all feature settings under a single "data"
 * key.
 */
data class RemoteConfigResponse(
    @field:Json(name = "data")
    val `data`: Data
) {
    /**
     * Each property is bound to the JSON key in its annotation. For example, the
     * "snackbar_credit_services" key fills showSnackBarCredit, and "mobile_campaigns" fills
     * mobileCampaigns.
     */
    data class Data(
        @field:Json(name = "catue1logosYWordings")
        val catue1logosYWordings: Catue1logosYWordings,
        @field:Json(name = "promoTicket")
        val promoTicket: PromoTicket,
        @field:Json(name = "opposition")
        val opposition: Opposition,
        @field:Json(name = "showCardZaldedexActivation")
        val showCardZaldedexActivation: ShowCardZaldedexActivation,
        @field:Json(name = "sessionApps_allow")
        val sessionApps_allow: SessionAppsAllow,
        @field:Json(name = "mobile_campaigns")
        val mobileCampaigns: MobileCampaigns,
        @field:Json(name = "snackbar_credit_services")
        val showSnackBarCredit: ShowSnackBarCredit,
        @field:Json(name = "enrollments")
        val enrollments: Enrollments
        
    ) {
        /**
         * Unlike the wrappers below, the inner key "notificationTypeInfo" differs from the outer
         * key, and the Kotlin property is named notifications.
         */
        data class Catue1logosYWordings(
            @field:Json(name = "notificationTypeInfo")
            val notifications: NotificationTypeInfo
        ) { data class NotificationTypeInfo(
                @field:JsonString
                @field:Json(name = "ANDROIDPROD")
                override val androidProd: String,
                @field:JsonString
                @field:Json(name = "ANDROIDUAT")
                override val androidUat: String
            ) : Enviromentable<String>
        }

        /**
         * Uses the same name at two levels: the inner PromoTicket shadows the outer one, so the
         * property type refers to the nested class. Its UAT value is read from the
         * "UAT-IOS-Android" key, not from "ANDROIDUAT".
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
         * Here the outer key "sessionApps_allow" is repeated one level down, so the JSON nests the
         * environment values under that key twice.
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
         * Same wrapper shape as the other string entries, with a per-environment String under
         * "mobile_campaigns".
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
         * Has no extra wrapper level, so its two flags sit directly under "enrollments", each with
         * its own environment pair.
         */
        data class Enrollments(
            @field:Json(name = "flagEnrollMenuItem")
            val flagEnrollMenuItem: FlagEnrollMenuItem,
            @field:Json(name = "enrollPromoFlag")
            val flagEnrollPromo: FlagEnrollPromo
        ) {
            /**
             * Read from the "flagEnrollMenuItem" key.
             */
            data class FlagEnrollMenuItem(
                @field:Json(name = "ANDROIDUAT")
                override val androidUat: Boolean,
                @field:Json(name = "ANDROIDPROD")
                override val androidProd: Boolean
            ) : Enviromentable<Boolean>
            /**
             * Read from the "enrollPromoFlag" key, not from a key named after the property.
             */
            data class FlagEnrollPromo(
                @field:Json(name = "ANDROIDUAT")
                override val androidUat: Boolean,
                @field:Json(name = "ANDROIDPROD")
                override val androidProd: Boolean
            ) : Enviromentable<Boolean>
        }
    }
}
