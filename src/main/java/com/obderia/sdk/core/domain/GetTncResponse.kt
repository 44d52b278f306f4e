/*
 * Extends PlainResponse with mutable counts and an optional TncItem list; being open, it can be
 * subclassed.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

/**
 * totalPendingAmount is the only non-nullable added field; subject, externalId and transId are
 * non-null here, unlike in GetOtpResponse.
 */
open class GetTncResponse(
  code: Int, message: String, subject: String, timestamp: Long?, externalId: String,
  transId: String, messageType: String, @Json(name = "adCount") var adCount: Int?,
  @Json(name = "notificationList") var notificationList: List<TncItem>?,
  @Json(name = "promCount") var promCount: Int?,
  @Json(name = "totalPendingAmount") var totalPendingAmount: Int,
  @Json(name = "totalTnc") var totalTnc: Int?,
  @Json(name = "transCount") var transCount: Int?
) : PlainResponse(
  code, message, subject, timestamp, externalId, transId, messageType
)
