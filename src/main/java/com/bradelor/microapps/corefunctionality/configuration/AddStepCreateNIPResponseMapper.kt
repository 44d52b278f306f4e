/*
 * Reduces an AddStepCreateNIPResponse to its response string; the singleton is usable anywhere an
 * (AddStepCreateNIPResponse) -> String function is expected, within this module.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.AddStepCreateNIPResponse

internal object AddStepCreateNIPResponseMapper : (AddStepCreateNIPResponse) -> String {
    override fun invoke(response: AddStepCreateNIPResponse): String {
        return response.response
    }
}
