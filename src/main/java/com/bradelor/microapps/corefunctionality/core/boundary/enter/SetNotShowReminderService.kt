/*
 * Declares the inbound contract for marking a reminder as not to be shown, from a
 * SetNotShowReminderRequest alone.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.SetNotShowReminderRequest
import com.bradelor.microapps.corefunctionality.core.domain.SetNotShowReminderResponse
import com.oblelio.rxcommon.observables.Single

interface SetNotShowReminderService {
    /**
     * No token parameter is declared; the result arrives in a Single.
     */
    fun setNotShowReminderService(
        setNotShowReminderRequest: SetNotShowReminderRequest
    ): Single<SetNotShowReminderResponse>
}
