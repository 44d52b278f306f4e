/*
 * Concrete, mutable implementation of the domain GetPersonBySDNResponse interface, holding one
 * response string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetPersonBySDNResponse
import kotlinx.serialization.Serializable

/**
 * Serialization encodes or decodes the response value as a single field.
 */
@Serializable
class GetPersonBySDNResponseChild (override var response: String): GetPersonBySDNResponse
