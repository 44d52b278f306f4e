/*
 * Holds four read-only string fields that kotlinx serialization encodes under their property
 * names, with none optional.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class SendOtpPasswordlessRequest(
    val phoneNumber : String,
    val username: String,
    val bundleVersion: String,
    val channelDelivery : String
)
