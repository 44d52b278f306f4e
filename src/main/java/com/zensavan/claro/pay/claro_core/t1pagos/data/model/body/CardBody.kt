package com.zensavan.claro.pay.claro_core.t1pagos.data.model.body

import com.squareup.moshi.Json

/**
 *
 * @param nombre String
 * @param pan String
 * @param expiracion_mes String
 * @param expiracion_anio String
 * @param cliente_id String
 * @param cvv2 String
 * @param default Boolean
 * @param cargo_unico Boolean
 *
 */
data class CardBody(
    @Json(name = "nombre") val nombre: String,
    @Json(name = "pan") val pan: String,
    @Json(name = "cvv2") val cvv2: String,
    @Json(name = "expiracion_mes") val expiracion_mes: String,
    @Json(name = "expiracion_anio") val expiracion_anio: String,
    @Json(name = "cliente_id") var cliente_id: String,
    @Json(name = "default") val default: Boolean,
    @Json(name = "cargo_unico") val cargo_unico: Boolean
)
