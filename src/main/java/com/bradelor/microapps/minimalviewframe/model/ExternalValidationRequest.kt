/*
 * Serializable pair of a config id and raw JSON text; either may be absent.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class ExternalValidationRequest(
    var configId: String? = null,
    var json: String? = null
)
