/*
 * Serializable concrete CardCustomerResponse that holds one mutable response string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.CardCustomerResponse
import kotlinx.serialization.Serializable

/**
 * Response has no default value, so decoding needs the response key to be present.
 */
@Serializable
class CardCustomerResponseChild (override var response: String) : CardCustomerResponse
