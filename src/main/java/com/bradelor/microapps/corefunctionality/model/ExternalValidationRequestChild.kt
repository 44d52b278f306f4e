/*
 * Serializable external-validation request pairing a config id with a JSON payload string, both
 * nullable and defaulting to null.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.ExternalValidationRequest
import kotlinx.serialization.Serializable

@Serializable
class ExternalValidationRequestChild(
    override var configId: String? = null,
    override var json: String? = null
) : ExternalValidationRequest {


}
