/*
 * Maps a GenerateLinkResponse to its response string as a stateless singleton usable wherever a
 * function is expected.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.GenerateLinkResponse

internal object GenerateLinkResponseMapper : (GenerateLinkResponse) -> String {
    override fun invoke(response: GenerateLinkResponse): String {
        return response.response
    }
}
