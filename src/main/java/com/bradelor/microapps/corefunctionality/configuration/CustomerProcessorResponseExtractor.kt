/*
 * Maps a CustomerProcessorResponse to its response string through a singleton function object,
 * returning the field unchanged.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.CustomerProcessorResponse

internal object CustomerProcessorResponseExtractor : (CustomerProcessorResponse) -> String {
    override fun invoke(response: CustomerProcessorResponse): String {
        return response.response
    }
}
