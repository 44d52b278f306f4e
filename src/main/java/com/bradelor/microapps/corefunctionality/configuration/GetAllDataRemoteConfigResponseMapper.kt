/*
 * Maps a GetAllDataRemoteConfigResponse to its response string, as a stateless singleton usable
 * wherever a function of that response is expected.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.GetAllDataRemoteConfigResponse

internal object GetAllDataRemoteConfigResponseMapper : (GetAllDataRemoteConfigResponse) -> String {
    override fun invoke(response: GetAllDataRemoteConfigResponse): String {
        return response.response
    }
}
