/*
 * Declares the inbound contract for updating an alert from an UpdateAlertRequest and an auth token
 * string.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.UpdateAlertRequest
import com.bradelor.microapps.corefunctionality.core.domain.UpdateAlertResponse
import com.oblelio.rxcommon.observables.Single

interface UpdateAlertService {
    /**
     * The UpdateAlertResponse is delivered through a Single.
     */
    fun updateAlert(
        updateAlertRequest: UpdateAlertRequest,
        authToken: String
    ): Single<UpdateAlertResponse>
}
