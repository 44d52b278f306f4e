/*
 * Serializable wrapper around one required answers string, which has no default.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class IdentityValidationRequest(
        var answers: String
)
