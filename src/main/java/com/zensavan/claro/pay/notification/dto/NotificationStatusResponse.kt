/*
 * Top-level status reply that pairs the Data payload with its ResponseStatus.
 */
package com.zensavan.claro.pay.notification.dto

import com.squareup.moshi.Json

data class NotificationStatusResponse(
    @Json(name = "data")
    val `data`: Data,
    @Json(name = "responseStatus")
    val responseStatus: ResponseStatus
)
