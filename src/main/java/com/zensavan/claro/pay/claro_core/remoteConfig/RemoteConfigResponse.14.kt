/*
 * Maps the remote configuration JSON onto Kotlin types for Moshi, going from result to data to
 * five named settings. Each setting repeats its own key one level deeper, and that inner object
 * holds one value per environment under ANDROIDPROD and ANDROIDUAT. The inner classes implement
 * Enviromentable, so callers read androidProd or androidUat the same way for every setting.
 */
package com.zensavan.claro.pay.claro_core.remoteConfig

import com.zensavan.claro.pay.claro_core.common.utils.JsonString
import com.squareup.moshi.Json

/**
 * Every property is non-null, so a Kotlin-aware Moshi adapter rejects a payload that omits any
 * key.
 */
data class RemoteConfigResponse(
    @Json(name = "result") val result: Result,
) {

    data class Result(
        @Json(name = "data") val data: Data,
    )

    /**
     * Adding a setting means adding both an outer wrapper and an inner per-environment class.
     */
    data class Data(
        @Json(name = "domiciliationEnabled") val domiciliationEnabled: DomiciliationEnabled,
        @Json(name = "side_menu") val sideMenu: SideMenu,
        @Json(name = "activeDomiciliation") val activeDomiciliation: ActiveDomiciliation,
        @Json(name = "domicilaryPeriod") val domicilaryPeriod: DomicilaryPeriod,
        @Json(name = "get_token_old_implementation") val getTokenOldImplementation: GetTokenOldImplementation,
    ) {

        data class DomiciliationEnabled(
            @Json(name = "domiciliationEnabled") val domiciliationEnabled: DomiciliationEnabled,
        ) {
            /**
             * For example,
             * {"domiciliationEnabled":{"domiciliationEnabled":{"ANDROIDPROD":…,"ANDROIDUAT":…}}}
             * decodes through both classes. JsonString sends each value through the adapter
             * registered for that qualifier, which must yield a Boolean here.
             */
            data class DomiciliationEnabled(
                @Json(name = "ANDROIDPROD") @JsonString override val androidProd: Boolean,
                @Json(name = "ANDROIDUAT") @JsonString override val androidUat: Boolean,
            ): Enviromentable<Boolean>
        }

        data class SideMenu(
            @Json(name = "side_menu") val sideMenu: SideMenu
        ) {
            /**
             * Same nesting as above, but the JsonString adapter must produce a String.
             */
            data class SideMenu(
                @Json(name = "ANDROIDPROD") @JsonString override val androidProd: String,
                @Json(name = "ANDROIDUAT") @JsonString override val androidUat: String,
            ): Enviromentable<String>
        }

        data class ActiveDomiciliation(
            @Json(name = "activeDomiciliation") val activeDomiciliation: ActiveDomiciliation,
        ) {
            data class ActiveDomiciliation(
                @Json(name = "ANDROIDPROD") @JsonString override val androidProd: String,
                @Json(name = "ANDROIDUAT") @JsonString override val androidUat: String,
            ): Enviromentable<String>
        }

        data class DomicilaryPeriod(
            @Json(name = "domicilaryPeriod") val domicilaryPeriod: DomicilaryPeriod,
        ) {
            data class DomicilaryPeriod(
                @Json(name = "ANDROIDPROD") @JsonString override val androidProd: String,
                @Json(name = "ANDROIDUAT") @JsonString override val androidUat: String,
            ): Enviromentable<String>
        }

        data class GetTokenOldImplementation(
            @Json(name = "get_token_old_implementation") val getTokenOldImplementation: GetTokenOldImplementation,
        ) {
            /**
             * Boolean-typed like DomiciliationEnabled, unlike the three String settings between
             * them.
             */
            data class GetTokenOldImplementation(
                @Json(name = "ANDROIDPROD") @JsonString override val androidProd: Boolean,
                @Json(name = "ANDROIDUAT") @JsonString override val androidUat: Boolean,
            ): Enviromentable<Boolean>
        }
    }
}
