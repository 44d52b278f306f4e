/*
 * Holds the fields sent to save a subscription; Moshi @Json names pin each JSON key, so renaming a
 * property leaves the wire format unchanged.
 */
package com.obderia.sdk.core_banking.features.low_balance.domain

import com.squareup.moshi.Json

data class SaveSuscriptionRequest(
    @Json(name = "claroId") val claroId: String,
    @Json(name = "msisdn") val msisdn: String,
    @Json(name = "nameServiceProvider") val nameServiceProvider: String,
    @Json(name = "accountServiceProvider") val accountServiceProvider: String,
    @Json(name = "serviceId") val serviceId: String,
    @Json(name = "activeNotification") val activeNotification: Boolean
)
