/*
 * Maps a remote configuration JSON payload with Moshi: Data holds five entries, and each entry is
 * an outer object whose single field, keyed by the same name, wraps an inner object of ANDROIDPROD
 * and ANDROIDUAT strings. Each inner class fills androidProd and androidUat from
 * Enviromentable<String>.
 */
package com.zensavan.claro.pay.claro_core.remoteConfig

import com.zensavan.claro.pay.claro_core.common.utils.JsonString
import com.squareup.moshi.Json

class RemoteConfigResponse {

    /**
     * The payload is nested two levels per entry, e.g. {"lblRecepcion": {"lblRecepcion":
     * {"ANDROIDPROD": "a", "ANDROIDUAT": "b"}}} becomes lblRecepcion.lblRecepcion.androidUat ==
     * "b".
     */
    data class Data(
        @field:Json(name = "lblRecepcion")
        private val lblRecepcion: LblRecepcion,
        @field:Json(name = "lblEnvio")
        private val lblEnvio: LblEnvio,
        @field:Json(name = "copyDevTarjeta")
        private val copyDevTarjeta: CopyDevTarjeta,
        @field:Json(name = "exceptionCardBins")
        private val exceptionCardBins: ExceptionCardBins,
        @field:Json(name = "currency")
        private val currency: Currency
    ) {

        /**
         * Inside this class the name LblRecepcion resolves to the nested class, which shadows the
         * outer one, so the property's type is the inner class and the type does not contain
         * itself.
         */
        data class LblRecepcion(
            @field:Json(name = "lblRecepcion")
            val lblRecepcion: LblRecepcion
        ) {
            /**
             * Both values are non-null Strings, so Moshi's Kotlin adapters reject a payload that
             * omits either key or sends null for it.
             */
            data class LblRecepcion(
                @JsonString @field:Json(name = "ANDROIDPROD")
                override val androidProd: String,
                @JsonString @field:Json(name = "ANDROIDUAT")
                override val androidUat: String
            ) : Enviromentable<String>
        }

        /**
         * Follows the same two-level shape as LblRecepcion.
         */
        data class LblEnvio(
            @field:Json(name = "lblEnvio")
            val lblEnvio: LblEnvio
        ) {
            data class LblEnvio(
                @JsonString @field:Json(name = "ANDROIDPROD")
                override val androidProd: String,
                @JsonString @field:Json(name = "ANDROIDUAT")
                override val androidUat: String
            ) : Enviromentable<String>
        }

        data class CopyDevTarjeta(
            @field:Json(name = "copyDevTarjeta")
            val copyDevTarjeta: CopyDevTarjeta
        ) {
            data class CopyDevTarjeta(
                @JsonString @field:Json(name = "ANDROIDPROD")
                override val androidProd: String,
                @JsonString @field:Json(name = "ANDROIDUAT")
                override val androidUat: String
            ) : Enviromentable<String>
        }

        /**
         * Follows the same two-level shape as LblRecepcion.
         */
        data class Currency(
            @field:Json(name = "currency")
            val currency: Currency
        ) {
            data class Currency(
                @JsonString @field:Json(name = "ANDROIDPROD")
                override val androidProd: String,
                @JsonString @field:Json(name = "ANDROIDUAT")
                override val androidUat: String
            ) : Enviromentable<String>
        }

        data class ExceptionCardBins(
            @field:Json(name = "exceptionCardBins")
            val exceptionCardBins: ExceptionCardBins
        ) {
            /**
             * These values are kept as single strings per environment; nothing here splits them
             * into separate bins.
             */
            data class ExceptionCardBins(
                @JsonString @field:Json(name = "ANDROIDPROD")
                override val androidProd: String,
                @JsonString @field:Json(name = "ANDROIDUAT")
                override val androidUat: String
            ) : Enviromentable<String>
        }
    }
}
