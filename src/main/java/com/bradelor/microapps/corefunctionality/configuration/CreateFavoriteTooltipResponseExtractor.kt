/*
 * Maps a CreateFavoriteTooltipResponse to its response string through a singleton function object,
 * returning the field as it is.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.CreateFavoriteTooltipResponse

internal object CreateFavoriteTooltipResponseExtractor : (CreateFavoriteTooltipResponse) -> String {
    override fun invoke(response: CreateFavoriteTooltipResponse): String {
        return response.response
    }
}
