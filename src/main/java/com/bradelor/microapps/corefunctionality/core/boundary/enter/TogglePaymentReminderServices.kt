/*
 * Declares the inbound contract for toggling a payment reminder from a
 * TogglePaymentReminderRequest and an access token.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.TogglePaymentReminderRequest
import com.bradelor.microapps.corefunctionality.core.domain.TogglePaymentReminderResponse
import com.oblelio.rxcommon.observables.Single

interface TogglePaymentReminderServices {
    /**
     * The token parameter is spelled accesToken here, as it is in the get and update payment
     * reminder contracts.
     */
    fun togglePaymentReminderServices(
        togglePaymentReminderRequest: TogglePaymentReminderRequest,
        accesToken: String
    ): Single<TogglePaymentReminderResponse>
}
