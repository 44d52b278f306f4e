/*
 * Holds the fields of a charge request, each bound by Moshi's @Json to a JSON key of the same
 * name.
 */
package com.calrifen.sdk.zaldedex.features.charge.model

import com.squareup.moshi.Json

/**
 * Platform is the only property without a default, so every construction must pass it; the other
 * strings start empty and isClaroSocio starts false.
 */
data class ChargeRequest(
    @Json(name = "appVersion") var appVersion: String = "",
    @Json(name = "amount") var amount: String = "",
    @Json(name = "claroSocioName") var claroSocioName: String = "",
    @Json(name = "longitude") var longitude: String = "",
    @Json(name = "latitude") var latitude: String = "",
    @Json(name = "msisdn") var msisdn: String = "",
    @Json(name = "externalId") var externalId: String = "",
    @Json(name = "otp") var otp: String = "",
    @Json(name = "transactionType") var transactionType: String = "",
    @Json(name = "isClaroSocio") var isClaroSocio: Boolean = false,

    @Json(name = "platform")
    var platform: String
)
