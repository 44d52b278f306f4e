/*
 * Declares the inbound contract for updating a payment reminder from an
 * UpdatePaymentReminderRequest and an access token.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.UpdatePaymentReminderRequest
import com.bradelor.microapps.corefunctionality.core.domain.UpdatePaymentReminderResponse
import com.oblelio.rxcommon.observables.Single

interface UpdatePaymentReminderServices {

    /**
     * The token is spelled accesToken, matching the get and toggle payment reminder contracts.
     */
    fun updatePaymentReminder(updatePaymentReminderRequest: UpdatePaymentReminderRequest, accesToken: String): Single<UpdatePaymentReminderResponse>
}
