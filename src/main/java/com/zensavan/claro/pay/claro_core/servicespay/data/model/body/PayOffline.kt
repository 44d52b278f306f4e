/*
 * Moshi-mapped request body with service and transaction identifiers, location, msisdn and an
 * offline flag; externalID and transactionID map to camel-case JSON keys.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.body

import com.squareup.moshi.Json

data class PayOffline(
    var appVersion:String = "",
    @Json(name = "serviceId")
    var serviceId:String = "",
    @Json(name = "externalId")
    val externalID: String = "",
    val latitude: String,
    val longitude: String,
    val msisdn: String,
    @Json(name = "transactionId")
    val transactionID: String,
    val offline: Boolean,
)
