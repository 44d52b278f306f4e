/*
 * Mutable OTP request model with empty defaults; amount stays a Double until the data source
 * formats it.
 */
package com.calrifen.sdk.opm.features.getOtp.model

data class GetOtpRequest(
    var oauthConsumerKey: String = "",
    var pin: String = "",
    var msisdn: String = "",
    var amount: Double = 0.0,
    var appVersion: String = "",
    var channelRouting: String = "",
    var externalId: String = "",
    var latitude: String = "",
    var longitude: String = ""
)
