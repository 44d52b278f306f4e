/*
 * Request body for Moshi to serialize; each property is written under the JSON key named in its
 * @Json annotation.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.model.body

import com.squareup.moshi.Json

data class UpdateCardBody(
    @Json(name = "nombre")
    val nombre: String,
    @Json(name = "expiracion_mes")
    val expiracion_mes: String,
    @Json(name = "expiracion_anio")
    val expiracion_anio: String,
    @Json(name = "cvv2")
    val cvv2: String,
    @Json(name = "default")
    val default: Boolean,
)
