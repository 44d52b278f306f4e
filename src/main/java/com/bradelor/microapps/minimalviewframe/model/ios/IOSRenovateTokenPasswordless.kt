/*
 * Serializable payload pairing a reassignable refresh token with a bundle version string.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSRenovateTokenPasswordless(
    var refresh_token: String,
    val bundleVersion: String
)
