/*
 * Describes an OTP reply: the envelope values go up to PlainResponse, and four nullable properties
 * add expiry details and identifiers.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

/**
 * The first seven parameters are only constructor arguments, not properties of this class.
 */
class GetOtpResponse(
  code: Int,
  message: String,
  subject: String?,
  timestamp: Long?,
  externalId: String?,
  transId: String?,
  messageType: String,
  @Json(name = "expirationTime") val expirationTime: Int?,
  @Json(name = "expirationTimeType") val expirationTimeType: String?,
  @Json(name = "folio") val folio: String?,
  @Json(name = "idOTP") val idOTP: String?
) : PlainResponse(
  code,
  message,
  subject,
  timestamp,
  externalId,
  transId,
  messageType
)
