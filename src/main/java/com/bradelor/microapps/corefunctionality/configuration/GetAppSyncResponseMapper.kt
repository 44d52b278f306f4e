/*
 * Maps a GetAppSyncResponse to its response string as a stateless singleton usable wherever a
 * function is expected.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.GetAppSyncResponse

internal object GetAppSyncResponseMapper : (GetAppSyncResponse) -> String {
    override fun invoke(response: GetAppSyncResponse): String {
        return response.response
    }
}
