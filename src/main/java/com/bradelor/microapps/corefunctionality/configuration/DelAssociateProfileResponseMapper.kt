/*
 * Maps a DelAssociateProfileResponse to its response string; the singleton holds no state, so one
 * instance serves every call.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.DelAssociateProfileResponse

internal object DelAssociateProfileResponseMapper : (DelAssociateProfileResponse) -> String {
    override fun invoke(response: DelAssociateProfileResponse): String {
        return response.response
    }

}
