/*
 * Extracts the response string from a VerifyChangePhoneNumberResponse and can be passed wherever a
 * (VerifyChangePhoneNumberResponse) -> String is needed.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.VerifyChangePhoneNumberResponse

internal object VerifyChangePhoneNumberResponseMapper :
    (VerifyChangePhoneNumberResponse) -> String {

    override fun invoke(response: VerifyChangePhoneNumberResponse): String {
        return response.response
    }
}
