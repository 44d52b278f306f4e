/*
 * This open response model keeps timeStamp non-null, while datos, tiempoRespuesta, mensaje and
 * codeError may be null.
 */
package com.calrifen.sdk.zaldedex.features.createToken.model

import com.squareup.moshi.Json

open class RegisterTokenResponse (
    @Json(name = "timeStamp")
val timeStamp: String,
    @Json(name = "datos")
val datos: String?,
    @Json(name = "tiempoRespuesta")
val tiempoRespuesta: String?,
    @Json(name = "mensaje")
val mensaje: String?,
    @Json(name = "codeError")
val codeError: String?
)
