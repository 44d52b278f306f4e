package com.calrifen.sdk.opm.features.sendmoney.model

import com.squareup.moshi.Json

/**
 * Modelo de datos que representa la respuesta del envío de dinero.
 */
open class PlainResponse(
    @field:Json(name = "responseCode")     val code: Int,
    @field:Json(name = "responseMessage") val message: String,
    @field:Json(name = "responseSubject") val subject: String?,
    @field:Json(name = "timeStamp")       val timestamp: Long?,
    @field:Json(name = "externalId")      val externalId: String?,
    @field:Json(name = "transId")         val transId: String?,
    @field:Json(name = "messageType")     val messageType: String)
