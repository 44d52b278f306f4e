/*
 * Serializable payload of refresh_token and bundleVersion, whose property names become its
 * serialized keys.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class RenovateTokenPasswordlessRequest(
    val refresh_token: String,
    val bundleVersion: String
)
