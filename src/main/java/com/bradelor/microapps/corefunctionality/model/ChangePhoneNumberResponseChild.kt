/*
 * Serializable concrete ChangePhoneNumberResponse that holds one mutable response string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.ChangePhoneNumberResponse
import kotlinx.serialization.Serializable

/**
 * Response has no default value, so decoding needs the response key to be present.
 */
@Serializable
class ChangePhoneNumberResponseChild (override var response: String) : ChangePhoneNumberResponse
