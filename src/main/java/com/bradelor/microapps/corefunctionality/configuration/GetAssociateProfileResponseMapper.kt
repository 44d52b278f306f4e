/*
 * Maps a GetAssociateProfileResponse to its response string; the singleton holds no state, so one
 * instance serves every call.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.GetAssociateProfileResponse

internal object GetAssociateProfileResponseMapper : (GetAssociateProfileResponse) -> String {
    override fun invoke(response: GetAssociateProfileResponse): String {
        return response.response
    }
}
