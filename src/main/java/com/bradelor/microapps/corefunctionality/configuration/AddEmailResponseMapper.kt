/*
 * Reduces an AddEmailResponse to its response string, as a singleton usable wherever an
 * (AddEmailResponse) -> String is expected.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.AddEmailResponse

internal object AddEmailResponseMapper : (AddEmailResponse) -> String {
    override fun invoke(response: AddEmailResponse): String {
        return response.response
    }
}
