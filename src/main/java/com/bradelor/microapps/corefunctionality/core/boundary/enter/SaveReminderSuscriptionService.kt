/*
 * Declares the inbound contract for saving a reminder subscription from a
 * SaveReminderSuscriptionRequest alone.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.SaveReminderSuscriptionRequest
import com.bradelor.microapps.corefunctionality.core.domain.SaveReminderSuscriptionResponse
import com.oblelio.rxcommon.observables.Single

interface SaveReminderSuscriptionService {
    /**
     * No token parameter is declared; the request is the whole input, and the result arrives in a
     * Single.
     */
    fun saveReminderSuscriptionService(
        saveReminderSuscriptionRequest: SaveReminderSuscriptionRequest

    ): Single<SaveReminderSuscriptionResponse>
}
