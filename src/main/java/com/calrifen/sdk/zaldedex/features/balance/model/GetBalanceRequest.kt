/*
 * Request body for app/getBalance; Moshi writes each property under the JSON key named in its
 * @Json annotation.
 */
package com.calrifen.sdk.zaldedex.features.balance.model

import com.squareup.moshi.Json

data class GetBalanceRequest(
    @Json(name = "msisdn")
    val msisdn: String,
    @Json(name = "externalId")
    val externalId: String,
    @Json(name = "longitude")
    val longitude: String,
    @Json(name = "latitude")
    val latitude: String,
    @Json(name = "pin")
    val pin: String,
    @Json(name = "pinInb")
    val pinInb: String,
)
