/*
 * Serializable implementation of ValidateOTPTResponse; responseCode and isOtpValid must be present
 * when decoding, while a missing responseMessage decodes as null.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.ValidateOTPTResponse
import kotlinx.serialization.Serializable

@Serializable
class ValidateOTPTResponseChild(
    override var responseCode: String,
    override var responseMessage: String? = null,
    override var isOtpValid: Boolean
): ValidateOTPTResponse
