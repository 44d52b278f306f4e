/*
 * Reduces an AcceptCreditResponse to its response string; being a function object, it can be
 * passed wherever an (AcceptCreditResponse) -> String is expected.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.AcceptCreditResponse

internal object AcceptCreditResponseMapper : (AcceptCreditResponse) -> String {
    override fun invoke(response: AcceptCreditResponse): String {
        return response.response
    }
}
