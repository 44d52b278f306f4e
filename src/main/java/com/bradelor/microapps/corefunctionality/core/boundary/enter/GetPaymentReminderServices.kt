/*
 * Declares the inbound contract for fetching a payment reminder from a request object and a
 * caller-supplied access token string.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetPaymentReminderRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetPaymentReminderResponse
import com.oblelio.rxcommon.observables.Single

interface GetPaymentReminderServices {

    /**
     * The response comes back wrapped in a Single, not returned directly.
     */
    fun getPaymentReminder(getPaymentReminderRequest: GetPaymentReminderRequest, accesToken: String): Single<GetPaymentReminderResponse>
}
