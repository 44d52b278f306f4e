/*
 * Reduces an AddBankingResponse to its response string; the singleton can be passed as an
 * (AddBankingResponse) -> String function inside this module.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.AddBankingResponse

internal object AddBankingResponseMapper : (AddBankingResponse) -> String {
    override fun invoke(response: AddBankingResponse): String {
        return response.response
    }
}
