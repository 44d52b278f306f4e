/*
 * Concrete kotlinx.serialization class for GetStepChangePhoneNumberResponse, holding its response
 * as one mutable String.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetStepChangePhoneNumberResponse
import kotlinx.serialization.Serializable

@Serializable
class GetStepChangePhoneNumberResponseChild(
    override var response: String
) : GetStepChangePhoneNumberResponse
