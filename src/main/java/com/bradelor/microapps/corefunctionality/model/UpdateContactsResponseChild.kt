/*
 * Serializable class that implements UpdateContactsResponse with a single mutable response string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.UpdateContactsResponse
import kotlinx.serialization.Serializable

@Serializable
class UpdateContactsResponseChild(
    override var response: String
) : UpdateContactsResponse
