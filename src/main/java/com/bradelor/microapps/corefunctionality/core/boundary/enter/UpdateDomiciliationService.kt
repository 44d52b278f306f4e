/*
 * Declares the inbound contract for updating a domiciliation from an UpdateDomiciliationRequest
 * and an access token.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.UpdateDomiciliationRequest
import com.bradelor.microapps.corefunctionality.core.domain.UpdateDomiciliationResponse
import com.oblelio.rxcommon.observables.Single

interface UpdateDomiciliationService {
    /**
     * The request and the access token are separate parameters; the UpdateDomiciliationResponse is
     * delivered through a Single.
     */
    fun updateDomiciliation(
        updateDomiciliationRequest: UpdateDomiciliationRequest,
        accessToken: String
    ): Single<UpdateDomiciliationResponse>
}
