/*
 * Maps a CancelFromMicroAppsResponse to its response string through a singleton function object,
 * returning the field unchanged.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.CancelFromMicroAppsResponse

internal object CancelFromMicroAppsResponseExtractor : (CancelFromMicroAppsResponse) -> String {
    override fun invoke(response: CancelFromMicroAppsResponse): String {
        return response.response
    }
}
