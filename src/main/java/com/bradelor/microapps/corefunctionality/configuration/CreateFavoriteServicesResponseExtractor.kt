/*
 * Maps a CreateFavoriteServicesResponse to its response string through a singleton function
 * object, returning the field as it is.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.CreateFavoriteServicesResponse

internal object CreateFavoriteServicesResponseExtractor : (CreateFavoriteServicesResponse) -> String {
    override fun invoke(response: CreateFavoriteServicesResponse): String {
        return response.response
    }
}
