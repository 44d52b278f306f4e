/*
 * Maps a remote configuration payload to Moshi data types, where each entry is a JSON object with
 * ANDROIDUAT and ANDROIDPROD keys whose values fill the matching overridden properties. Moshi
 * matches each property to its JSON key by name, so the order of constructor parameters does not
 * affect parsing. Data and the class inside it hold no state and only group the entry types under
 * one nested name.
 */
package com.zensavan.claro.pay.claro_core.remoteConfig

import com.zensavan.claro.pay.claro_core.common.utils.JsonString
import com.squareup.moshi.Json

// Each entry keeps an Android UAT value and an Android PROD value, and implements Enviromentable.
class RemoteConfigResponse {
    class Data{
        class Catue1logosYWordings{
            /**
             * Both fields carry the JsonString marker as well as a Json name; the Json name ties
             * each field to its upper-case key in the payload.
             */
            data class PopularServices(
                @JsonString
                @Json(name = "ANDROIDUAT") override val androidUat: String,
                @JsonString
                @Json(name = "ANDROIDPROD") override val androidProd: String
            ) : Enviromentable<String>

            data class HomeServices(
                @JsonString
                @Json(name = "ANDROIDUAT") override val androidUat: String,
                @JsonString
                @Json(name = "ANDROIDPROD") override val androidProd: String
            ) : Enviromentable<String>

            data class CreditCardVerificationCopy(
                @JsonString
                @Json(name = "ANDROIDUAT") override val androidUat: String,
                @JsonString
                @Json(name = "ANDROIDPROD") override val androidProd: String
            ) : Enviromentable<String>

            /**
             * Parameters start with androidProd here, unlike the three types above, so positional
             * Kotlin calls must pass the PROD value first; Moshi parsing is unaffected.
             */
            data class OnboardingConfig(
                @JsonString
                @Json(name = "ANDROIDPROD") override val androidProd: String,
                @JsonString
                @Json(name = "ANDROIDUAT") override val androidUat: String
            ) : Enviromentable<String>

            data class OnboardingVersion(
                @JsonString
                @Json(name = "ANDROIDPROD") override val androidProd: String,
                @JsonString
                @Json(name = "ANDROIDUAT") override val androidUat: String
            ) : Enviromentable<String>

            data class TransactionHistory(
                @JsonString
                @Json(name = "ANDROIDPROD") override val androidProd: String,
                @JsonString
                @Json(name = "ANDROIDUAT") override val androidUat: String
            ): Enviromentable<String>

            data class AppCarousel(
                @JsonString
                @Json(name = "ANDROIDPROD") override val androidProd: String,
                @JsonString
                @Json(name = "ANDROIDUAT") override val androidUat: String
            ) : Enviromentable<String>
            /**
             * Unlike its siblings, this type holds Long values without the JsonString marker, so
             * it implements Enviromentable<Long> and both keys must hold values Moshi can read as
             * a Long.
             */
            data class AppCarouselTimer(
              @Json(name = "ANDROIDPROD")override val androidProd: Long,
              @Json(name ="ANDROIDUAT")override val androidUat: Long
            ):Enviromentable<Long>
            data class AppCarouselWoBullets(
                @JsonString
                @Json(name = "ANDROIDPROD") override val androidProd: String,
                @JsonString
                @Json(name = "ANDROIDUAT") override val androidUat: String
            ): Enviromentable<String>
            /**
             * Follows the same PROD-first parameter order as every type from OnboardingConfig
             * onward.
             */
            data class HomeActions(
                @JsonString
                @Json(name = "ANDROIDPROD") override val androidProd: String,
                @JsonString
                @Json(name = "ANDROIDUAT") override val androidUat: String
            ): Enviromentable<String>
        }

    }
}
