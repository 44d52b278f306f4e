/*
 * Serializable class that implements UpdateDomiciliationResponse. Decoding needs a response field
 * because the constructor parameter has no default.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.UpdateDomiciliationResponse
import kotlinx.serialization.Serializable

@Serializable
class UpdateDomiciliationResponseChild(
    override var response: String
) : UpdateDomiciliationResponse
