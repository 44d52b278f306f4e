/*
 * Serializable DeleteCardResponse that carries a single text response.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.DeleteCardResponse
import kotlinx.serialization.Serializable

/**
 * The response has no default, so decoding fails if it is absent.
 */
@Serializable
class DeleteCardResponseChild(
   override var response: String
): DeleteCardResponse
