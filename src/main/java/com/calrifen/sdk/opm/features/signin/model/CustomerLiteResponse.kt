/*
 * Models the getCustomerLite reply, mapping JSON keys such as responseCode and timeStamp onto
 * shorter property names; cardNumber here is a nullable Boolean, not a String.
 */
package com.calrifen.sdk.opm.features.signin.model

import com.squareup.moshi.Json

data class CustomerLiteResponse(
        @field:Json(name = "responseCode") val code: Int,
        @field:Json(name = "responseMessage") val message: String,
        @field:Json(name = "responseSubject") val subject: String,
        @field:Json(name = "timeStamp") val timestamp: Long?,
        @field:Json(name = "externalId") val externalId: String,
        @field:Json(name = "cardNumber") val cardNumber: Boolean?
)
