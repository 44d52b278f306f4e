/*
 * Serializable login-validation result that holds one mutable response string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.ValidateLoginResponse
import kotlinx.serialization.Serializable

/**
 * The response has no default, so decoded input must contain it.
 */
@Serializable
class ValidateLoginResponseChild(
    override var response: String,
) : ValidateLoginResponse
