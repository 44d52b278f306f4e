/*
 * JSON body for an OTP send request, carrying only the msisdn.
 */
package com.calrifen.sdk.zaldedex.features.sendOtp.model

import com.squareup.moshi.Json

data class SendOtpRequest (
    @Json (name = "msisdn" ) var msisdn : String
)
