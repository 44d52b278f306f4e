/*
 * Concrete, mutable holder implementing the DeleteDomiciliationResponse contract with a single
 * string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.DeleteDomiciliationResponse
import kotlinx.serialization.Serializable

/**
 * With no default value, the generated serializer requires response to be present when decoding.
 */
@Serializable
class DeleteDomiciliationResponseChild(
    override var response: String
): DeleteDomiciliationResponse
