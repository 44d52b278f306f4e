/*
 * Serializable msisdn payload; bundle version and delivery channel default to empty strings.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSInitPasswordless(
    var msisdn: String,
    var bundleVersion: String = "",
    var channelDelivery: String = ""
)
