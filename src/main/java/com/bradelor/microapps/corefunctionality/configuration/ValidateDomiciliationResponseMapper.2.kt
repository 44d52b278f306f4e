/*
 * Maps a ValidateDomiciliationResponse to a plain String by returning its response field
 * unchanged, usable as a function value.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.ValidateDomiciliationResponse

internal object ValidateDomiciliationResponseMapper :
    (ValidateDomiciliationResponse) -> String {

    override fun invoke(response: ValidateDomiciliationResponse): String {
        return response.response
    }
}
