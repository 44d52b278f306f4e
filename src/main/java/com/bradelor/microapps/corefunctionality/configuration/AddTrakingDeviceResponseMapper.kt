/*
 * Reduces an AddTrakingDeviceResponse to its response string; the singleton can be passed wherever
 * an (AddTrakingDeviceResponse) -> String function is expected, within this module.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.AddTrakingDeviceResponse

internal object AddTrakingDeviceResponseMapper : (AddTrakingDeviceResponse) -> String {
    override fun invoke(response: AddTrakingDeviceResponse): String {
        return response.response
    }
}
