/*
 * Maps a DeletePaymentReminderResponse to its response string, as a stateless singleton usable
 * wherever a function of that response is expected.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.DeletePaymentReminderResponse

internal object DeletePaymentReminderResponseMapper : (DeletePaymentReminderResponse) -> String {
    override fun invoke(response: DeletePaymentReminderResponse): String {
        return response.response
    }
}
