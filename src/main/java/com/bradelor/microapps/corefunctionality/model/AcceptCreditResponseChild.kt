/*
 * Gives the AcceptCreditResponse interface a concrete, kotlinx-serializable class holding one
 * mutable response string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.AcceptCreditResponse
import kotlinx.serialization.Serializable

@Serializable
class AcceptCreditResponseChild(override var response: String) : AcceptCreditResponse
