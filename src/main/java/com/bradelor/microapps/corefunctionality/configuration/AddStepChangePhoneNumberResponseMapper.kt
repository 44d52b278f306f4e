/*
 * Reduces an AddStepChangePhoneNumberResponse to its response string; the singleton can be passed
 * wherever an (AddStepChangePhoneNumberResponse) -> String function is expected, within this
 * module.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.AddStepChangePhoneNumberResponse

internal object AddStepChangePhoneNumberResponseMapper : (AddStepChangePhoneNumberResponse) -> String {
    override fun invoke(response: AddStepChangePhoneNumberResponse): String {
        return response.response
    }
}
