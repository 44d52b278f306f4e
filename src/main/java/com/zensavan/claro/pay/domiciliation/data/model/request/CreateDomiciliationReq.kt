/*
 * Describes the JSON body for creating a domiciliation, written by a Moshi adapter generated at
 * build time; all fifteen fields are non-null, so every key is always emitted.
 */
package com.zensavan.claro.pay.domiciliation.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateDomiciliationReq(
    @Json(name = "authorizationTyC") val authorizationTyC: Boolean,
    @Json(name = "claroId") val claroId: String,
    @Json(name = "detail") val detail: String,
    @Json(name = "dueDate") val dueDate: Long,
    @Json(name = "expirationDate") val expirationDate: Long,
    @Json(name = "externalId") val externalId: String,
    @Json(name = "initialDay") val initialDay: Long,
    @Json(name = "maxAmount") val maxAmount: Double,
    @Json(name = "msisdn") val msisdn: String,
    @Json(name = "periodicity") val periodicity: String,
    @Json(name = "pin") val pin: String,
    @Json(name = "productId") val productId: String,
    @Json(name = "reference") val reference: String,
    @Json(name = "serviceHolder") val serviceHolder: String,
    @Json(name = "serviceId") val serviceId: String
)
