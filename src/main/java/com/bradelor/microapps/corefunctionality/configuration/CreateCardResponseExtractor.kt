/*
 * Maps a CreateCardResponse to its response string through a singleton function object, returning
 * the field unchanged.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.CreateCardResponse

internal object CreateCardResponseExtractor : (CreateCardResponse) -> String {
    override fun invoke(response: CreateCardResponse): String {
        return response.response
    }
}
