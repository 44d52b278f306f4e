package com.zensavan.claro.pay.claro_core.t1pagos.data.model.body

import com.squareup.moshi.Json

/**
 *
 * @param cp String
 * @param ciudad String
 * @param linea1 String
 * @param telefono PhoneClient
 *
 */
data class AddressClientRequest(
    @Json(name = "cp") val cp: String = "00000",
    @Json(name = "ciudad") val ciudad: String = "CMX",
    @Json(name = "linea1") val linea1: String = "Calle",
    @Json(name = "telefono")
    val telefono: PhoneClient,
)
