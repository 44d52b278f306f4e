/*
 * Describes the JSON body for changing an existing domiciliation's amount and periodicity; the id
 * is a Long, as in the delete request.
 */
package com.zensavan.claro.pay.domiciliation.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateDomiciliationReq(
    @Json(name = "amount") val amount: Double,
    @Json(name = "claroId") val claroId: String,
    @Json(name = "domiciliationId") val domiciliationId: Long,
    @Json(name = "periodicity") val periodicity: String,
    @Json(name = "pin") val pin: String
)
