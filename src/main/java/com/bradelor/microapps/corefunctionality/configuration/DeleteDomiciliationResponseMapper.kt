/*
 * Maps a DeleteDomiciliationResponse to its response string; the singleton holds no state, so one
 * instance serves every call.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.DeleteDomiciliationResponse

internal object DeleteDomiciliationResponseMapper : (DeleteDomiciliationResponse) -> String {
    override fun invoke(response: DeleteDomiciliationResponse): String {
        return response.response
    }
}
