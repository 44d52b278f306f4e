/*
 * Describes a history request that carries a list of mpsTransactions, with Moshi keys fixed by
 * @Json.
 */
package com.zensavan.claro.pay.historyclaro.domain

import com.squareup.moshi.Json
import com.obderia.sdk.core.utils.ServiceUtils

/**
 * Only appVersion, msisdn and mpsTransactions must be passed. externalId calls
 * ServiceUtils.getExternalId() whenever it is omitted, the coordinates default to "0.0", and the
 * remaining IDs and typeOrigin default to empty strings.
 */
data class HistoryWithConceptRequest(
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
    @Json(name = "clientIdT1")
    val clientIDT1: String = "",
    @Json(name = "transactionId")
    val transactionID: String = "",
    @Json(name = "transferAuthorizationId")
    val transferAuthorizationID: String = "",
    @Json(name = "typeOrigin")
    val typeOrigin: String = "",
    @Json(name = "mpsTransactions")
    var mpsTransactions: List<String>
)
