/*
 * Function object that reduces a ValidateLoginResponse to its response string, with no further
 * transformation.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.ValidateLoginResponse

internal object ValidateLoginResponseMapper : (ValidateLoginResponse) -> String {

    override fun invoke(response: ValidateLoginResponse): String {
        return response.response
    }
}
