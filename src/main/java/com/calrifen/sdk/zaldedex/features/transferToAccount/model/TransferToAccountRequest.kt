/*
 * Moshi model for the JSON body of the transfer request.
 */
package com.calrifen.sdk.zaldedex.features.transferToAccount.model

import com.squareup.moshi.Json

/**
 * Every field is mutable and has a default, so a caller can create an empty instance and fill it
 * in before sending.
 */
data class TransferToAccountRequest(
    @field:Json(name = "msisdn") var msisdn: String = "",
    @field:Json(name = "externalId") var externalId: String = "",
    @field:Json(name = "amount") var amount: Float = 0f,
    @field:Json(name = "reference") var reference: String = "",
    @field:Json(name = "latitude") var latitude: String = "",
    @field:Json(name = "longitude") var longitude: String = "",
    @field:Json(name = "pin") var pin: String = "",
    @field:Json(name = "pinInb") var pinInb: String = "",
    @field:Json(name = "otp") var otp: String= "0",
    @field:Json(name = "otpStartTime") var otpStartTime: String= "0"
    )
