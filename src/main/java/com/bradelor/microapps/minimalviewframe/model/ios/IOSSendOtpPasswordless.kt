/*
 * Serializable OTP request: phoneNumber and username are required, while bundleVersion and
 * channelDelivery have defaults and may be omitted.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSSendOtpPasswordless(
    var phoneNumber:String,
    var username:String,
    var bundleVersion:String="",
    var channelDelivery:String=""
)
