/*
 * Declares the inbound contract for fetching reminder info from a GetReminderInfoRequest alone.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetReminderInfoRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetReminderInfoResponse
import com.oblelio.rxcommon.observables.Single

interface GetReminderInfoService {
    /**
     * Unlike most contracts in this package, it takes no token parameter.
     */
    fun getReminderInfoService(
        getReminderInfoRequest: GetReminderInfoRequest

    ): Single<GetReminderInfoResponse>
}
