/*
 * Maps a GetBalancesResponse to its response string as a stateless singleton usable wherever a
 * function is expected.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.GetBalancesResponse

internal object GetBalancesResponseMapper : (GetBalancesResponse) -> String {
    override fun invoke(response: GetBalancesResponse): String {
        return response.response
    }
}
