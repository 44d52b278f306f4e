/*
 * Serializable concrete RegisterLastTransactionResponse whose response string has no default, so
 * decoding needs it present.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.RegisterLastTransactionResponse
import kotlinx.serialization.Serializable

@Serializable
class RegisterLastTransactionResponseChild(override var response: String) : RegisterLastTransactionResponse
