/*
 * Describes the JSON body for deleting a domiciliation picked by its numeric id, serialized by a
 * Moshi-generated adapter.
 */
package com.zensavan.claro.pay.domiciliation.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteDomiciliationReq(
    @Json(name = "claroId") val claroId: String,
    @Json(name = "domiciliationId") val domiciliationId: Long,
    @Json(name = "pin") val pin: String
)
