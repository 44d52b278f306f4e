package com.zensavan.claro.pay.claro_core.t1pagos.data.model.body

import com.squareup.moshi.Json

/**
 *
 * @param id_externo String
 * @param nombre String
 * @param apellido_paterno String
 * @param email String
 * @param direccion AddressClientRequest
 *
 */
data class ClientBodyRequest(
    @Json(name = "id_externo") val id_externo: String,
    @Json(name = "nombre") val nombre: String = "Nombre",
    @Json(name = "apellido_paterno") val apellido_paterno: String = "Apellido",
    @Json(name = "email") val email: String,
    @Json(name = "direccion")
    val direccion: AddressClientRequest,
)
