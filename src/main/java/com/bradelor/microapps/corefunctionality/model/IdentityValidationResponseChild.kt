/*
 * Serializable identity-validation response holding one required, mutable response string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.IdentityValidationResponse
import kotlinx.serialization.Serializable

/**
 * The response property has no default, so decoding input that lacks it fails with a missing-field
 * error.
 */
@Serializable
class IdentityValidationResponseChild (override var response: String) : IdentityValidationResponse
