/*
 * Moshi model of the reply to a debit-card application, with response code and message, subject,
 * timestamp, tracking ids, a folio and an expiration time with its type. Every field except code
 * is nullable; expirationTime defaults to 0.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

class ApplyForDebitCardResponse(
    @field:Json(name = "responseCode")
    val code: Int,
    @field:Json(name = "responseMessage")
    val message: String?,
    @field:Json(name = "responseSubject")
    val subject: String?,
    @field:Json(name = "timeStamp")
    val timestamp : Long?,
    @field:Json(name = "externalId")
    val externalId : String?,
    @field:Json(name = "transId")
    val transId : String?,
    @field:Json(name = "folio")
    var folio : String?,
    @field:Json(name = "expirationTime")
    var expirationTime: Long = 0,
    @field:Json(name = "expirationTimeType")
    var expirationTimeType: String?
)
