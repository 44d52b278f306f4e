/*
 * Maps a DeleteCardResponse to its response string as a stateless singleton usable wherever a
 * function is expected.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.DeleteCardResponse

internal object DeleteCardResponseMapper : (DeleteCardResponse) -> String {
    override fun invoke(response: DeleteCardResponse): String {
        return response.response
    }
}
