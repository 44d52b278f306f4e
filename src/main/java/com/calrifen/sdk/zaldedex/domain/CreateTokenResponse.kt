/*
 * Moshi model of a token-creation reply; timeStamp, tiempoRespuesta and mensaje are non-null,
 * while datos and both error codes may be absent or null.
 */
package com.calrifen.sdk.zaldedex.domain

import com.squareup.moshi.Json

open class CreateTokenResponse(
    @Json(name = "timeStamp") val timeStamp: String,
    @Json(name = "datos") val datos: CreateTokenData?,
    @Json(name = "tiempoRespuesta") val tiempoRespuesta: String,
    @Json(name = "mensaje") val mensaje: String,
    @Json(name = "codigoError") val codigoError: Int?,
    @Json(name = "codeError") val codeError: String?
)
