/*
 * Reduces a CalculateCommissionResponse to its response string; the singleton can be passed
 * wherever a (CalculateCommissionResponse) -> String function is expected, within this module.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.CalculateCommissionResponse

internal object CalculateCommissionResponseMapper : (CalculateCommissionResponse) -> String {
    override fun invoke(response: CalculateCommissionResponse): String {
        return response.response
    }
}
