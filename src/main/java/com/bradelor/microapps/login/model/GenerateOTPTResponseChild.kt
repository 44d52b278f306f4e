/*
 * Kotlinx-serializable concrete implementation of GenerateOTPTResponse with mutable fields.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.GenerateOTPTResponse
import kotlinx.serialization.Serializable

/**
 * Only responseMessage has a default of null, so it is the only field that may be missing when
 * decoding.
 */
@Serializable
class GenerateOTPTResponseChild(
    override var responseCode: String,
    override var responseMessage: String? = null,
    override var isZaldedex: Boolean,
    override var ivrPhoneNumber: String
) : GenerateOTPTResponse
