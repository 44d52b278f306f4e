/*
 * Request payload for a history detail lookup, mapped by Moshi with JSON keys identical to the
 * property names.
 */
package com.zensavan.claro.pay.historyclaro.domain

import com.squareup.moshi.Json
import com.obderia.sdk.core.utils.ServiceUtils

/**
 * Default arguments run on each construction, so an instance built without externalId calls
 * ServiceUtils.getExternalId() again; latitude and longitude default to the string "0.0".
 */
data class HistoryDetailRequest(
    @Json(name = "appVersion")
    val appVersion: String,
    @Json(name = "externalId")
    val externalId: String = ServiceUtils.getExternalId(),
    @Json(name = "latitude")
    val latitude: String = "0.0",
    @Json(name = "longitude")
    val longitude: String = "0.0",
    @Json(name = "msisdn")
    val msisdn: String,
    @Json(name = "claroId")
    var claroId: String,
    @Json(name = "transferAuthorizationId")
    var transferAuthorizationId: String,
    @Json(name = "typeOrigin")
    var typeOrigin: Int,
    @Json(name = "transactionId")
    var transactionId: String
)
