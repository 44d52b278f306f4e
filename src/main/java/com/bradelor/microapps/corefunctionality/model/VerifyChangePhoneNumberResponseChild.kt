/*
 * Concrete class that implements VerifyChangePhoneNumberResponse with a mutable response string,
 * which kotlinx.serialization can encode and decode.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.VerifyChangePhoneNumberResponse
import kotlinx.serialization.Serializable

@Serializable
class VerifyChangePhoneNumberResponseChild(override var response: String) : VerifyChangePhoneNumberResponse
