/*
 * Concrete kotlinx-serializable carrier for the verification-code response contract; decoding
 * fails unless all three mutable strings are present.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.SendVerificationCodeDataResponse
import kotlinx.serialization.Serializable

@Serializable
class SendVerificationCodeDataResponseChild(
    override var attributeName: String,
    override var deliveryMedium: String,
    override var destination: String,
) : SendVerificationCodeDataResponse
