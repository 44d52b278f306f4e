/*
 * Maps a DeleteFavoriteServicesResponse to its response string, as a stateless singleton usable
 * wherever a function of that response is expected.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.DeleteFavoriteServicesResponse

internal object DeleteFavoriteServicesResponseMapper : (DeleteFavoriteServicesResponse) -> String {
    override fun invoke(response: DeleteFavoriteServicesResponse): String {
        return response.response
    }
}
