/*
 * Serializable read-only payload carrying an msisdn and a bundle version, both required strings.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckEncryptRequest(
    val msisdn: String,
    val bundleVersion: String
)
