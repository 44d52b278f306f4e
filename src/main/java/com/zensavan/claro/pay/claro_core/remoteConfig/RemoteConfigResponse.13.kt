/*
 * Describes a remote configuration payload read with Moshi, where each feature is wrapped twice:
 * an outer holder keyed by the feature's name, then an inner object holding separate Android
 * production and UAT values through Enviromentable. Parsing starts at the root's data object, and
 * callers choose between the two values for their environment.
 */
package com.zensavan.claro.pay.claro_core.remoteConfig

import com.zensavan.claro.pay.claro_core.common.utils.JsonString
import com.squareup.moshi.Json

/**
 * The root expects a single top-level "data" key, and the five feature objects sit beneath it.
 */
data class RemoteConfigResponse(val data: Data) {
    data class Data(
        @Json(name = "toggleDeFunciones") val toggleDeFuncionesHolder: ToggleDeFuncionesHolder,
        @Json(name = "deepLinkZaldedexApp") val deepLinkZaldedexApp: DeepLinkZaldedexApp,
        @Json(name = "getfundingByZaldedex") val getfundingByZaldedex: GetfundingByZaldedex,
        @Json(name = "calriFenCardSection") val calriFenCardSection: CalriFenCardSection,
        @Json(name = "app_carousel_sections") val appCarouselSections: AppCarouselSections,
    ) {

        /**
         * The key repeats at two levels, so the expected shape is {"toggleDeFunciones":
         * {"toggleDeFunciones": {"transactionsEnabled": ...}}}.
         */
        data class ToggleDeFuncionesHolder(@Json(name = "toggleDeFunciones") val toggleDeFuncionesHolder: ToggleDeFunciones)

        /**
         * Each of the three flags is an object with boolean ANDROIDPROD and ANDROIDUAT entries,
         * for example {"ANDROIDPROD": true, "ANDROIDUAT": false}.
         */
        data class ToggleDeFunciones(
            @Json(name = "transactionsEnabled") val transactionsEnabledExist: TransactionsEnabled,
            @Json(name = "transactionsData") val transactionsDataExist: TransactionsData,
            @Json(name = "permanenttoken_validation") val permanentTokenValidation: PermanentTokenValidation,
        ) {
            data class TransactionsEnabled(@Json(name = "ANDROIDPROD") override val androidProd: Boolean,
                                           @Json(name = "ANDROIDUAT") override val androidUat: Boolean): Enviromentable<Boolean>
            data class TransactionsData(@Json(name = "ANDROIDPROD") override val androidProd: Boolean,
                                        @Json(name = "ANDROIDUAT") override val androidUat: Boolean): Enviromentable<Boolean>
            data class PermanentTokenValidation(@Json(name = "ANDROIDPROD")override  val androidProd: Boolean,
                                                @Json(name = "ANDROIDUAT")override val androidUat: Boolean): Enviromentable<Boolean>
        }

        /**
         * The constructor parameter's type is the nested class of the same name, not the outer
         * class, so the nesting stops after two levels.
         */
        data class DeepLinkZaldedexApp(@Json(name = "deepLinkZaldedexApp") val deepLinkZaldedexApp: DeepLinkZaldedexApp) {
            /**
             * UAT is declared before PROD here, but Moshi matches properties by JSON name, so
             * declaration order has no effect.
             */
            data class DeepLinkZaldedexApp(@Json(name = "ANDROIDUAT") override val androidUat: String,
                                          @Json(name = "ANDROIDPROD") override val androidProd: String ): Enviromentable<String>
        }


        data class GetfundingByZaldedex(@Json(name = "getfundingByZaldedex") val getfundingByZaldedex: GetfundingByZaldedex) {
            data class GetfundingByZaldedex(@Json(name = "ANDROIDUAT") override val androidUat: Boolean,
                                           @Json(name = "ANDROIDPROD") override val androidProd: Boolean
            ) : Enviromentable<Boolean>
        }

        data class CalriFenCardSection(@Json(name = "calriFenCardSection") val calriFenCardSection: CalriFenCardSection) {
            /**
             * Unlike the deep link strings, both values carry the JsonString annotation as well as
             * their JSON names.
             */
            data class CalriFenCardSection(@JsonString @Json(name = "ANDROIDPROD") override val androidProd: String,
                                           @JsonString @Json(name = "ANDROIDUAT") override val androidUat: String) : Enviromentable<String>
        }

        /**
         * The JSON key uses snake_case, while the Kotlin property uses camelCase.
         */
        data class AppCarouselSections(@Json(name = "app_carousel_sections") val appCarouselSections: AppCarouselSections) {
            data class AppCarouselSections(@JsonString @Json(name = "ANDROIDPROD") override val androidProd: String,
                                           @JsonString @Json(name = "ANDROIDUAT") override val androidUat: String) : Enviromentable<String>
        }
    }
}
