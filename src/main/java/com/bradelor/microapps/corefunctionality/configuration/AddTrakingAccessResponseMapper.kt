/*
 * Reduces an AddTrakingAccessResponse to its response string; the singleton can be passed wherever
 * an (AddTrakingAccessResponse) -> String function is expected, within this module.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.AddTrakingAccessResponse

internal object AddTrakingAccessResponseMapper : (AddTrakingAccessResponse) -> String {
    override fun invoke(response: AddTrakingAccessResponse): String {
        return response.response
    }
}
