/*
 * Reduces an AddAssociateProfileResponse to its response string; the singleton is usable anywhere
 * an (AddAssociateProfileResponse) -> String function is expected, within this module only.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.AddAssociateProfileResponse

internal object AddAssociateProfileResponseMapper : (AddAssociateProfileResponse) -> String {
    override fun invoke(response: AddAssociateProfileResponse): String {
        return response.response
    }
}
