/*
 * Maps an ExternalValidationResponse to its response string; the singleton holds no state, so one
 * instance serves every call.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.ExternalValidationResponse

internal object ExternalValidationResponseMapper : (ExternalValidationResponse) -> String {
    override fun invoke(response: ExternalValidationResponse): String {
        return response.response
    }
}
