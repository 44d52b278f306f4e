/*
 * Maps a ChangePhoneNumberResponse to its response string through a singleton function object,
 * returning the field unchanged.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.ChangePhoneNumberResponse

internal object ChangePhoneNumberResponseExtractor : (ChangePhoneNumberResponse) -> String {
    override fun invoke(response: ChangePhoneNumberResponse): String {
        return response.response
    }
}
