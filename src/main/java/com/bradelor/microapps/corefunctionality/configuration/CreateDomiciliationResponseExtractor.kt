/*
 * Maps a CreateDomiciliationResponse to its response string through a singleton function object,
 * returning the field unchanged.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.CreateDomiciliationResponse

internal object CreateDomiciliationResponseExtractor : (CreateDomiciliationResponse) -> String {
    override fun invoke(response: CreateDomiciliationResponse): String {
        return response.response
    }
}
