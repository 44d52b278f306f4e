/*
 * Serializable external-validation response wrapping one required response string with no default
 * and no null.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.ExternalValidationResponse
import kotlinx.serialization.Serializable

@Serializable
class ExternalValidationResponseChild(
    override var response: String,
): ExternalValidationResponse
