/*
 * Request body for updating a payment notification tied to a credit, serialized by Moshi with
 * explicit JSON key names.
 */
package com.zensavan.claro.pay.claro_core.credito

import com.squareup.moshi.Json

data class UpdatePaymentNotificationRequest(
    @Json(name = "claroId") val claroId: String,
    @Json(name = "idNotification") val idNotification: Long,
    @Json(name = "msisdn") val msisdn: String,
    @Json(name = "creditId") val creditId: Long
)
