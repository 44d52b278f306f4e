/*
 * Serializable implementation of AddStepChangePhoneNumberResponse holding a single mutable string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.AddStepChangePhoneNumberResponse
import kotlinx.serialization.Serializable

/**
 * response has no default, so decoding input without it fails.
 */
@Serializable
class AddStepChangePhoneNumberResponseChild(
    override var response: String
) : AddStepChangePhoneNumberResponse
