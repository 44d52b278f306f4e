/*
 * Serializable identity-validation request whose nullable answers string overrides the
 * IdentityValidationRequest property.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.IdentityValidationRequest
import kotlinx.serialization.Serializable

/**
 * Because answers defaults to null, decoding input that lacks it yields null instead of failing.
 */
@Serializable
class IdentityValidationRequestChild(override var answers : String? = null) : IdentityValidationRequest
