/*
 * Maps a ControlRecoverNipResponse to its response string through a singleton function object,
 * returning the field unchanged.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.ControlRecoverNipResponse

internal object ControlRecoverNipResponseExtractor : (ControlRecoverNipResponse) -> String {
    override fun invoke(response: ControlRecoverNipResponse): String {
        return response.response
    }
}
