/*
 * Declares the inbound contract for validating a domiciliation from a request object and an access
 * token string.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetValidateDomiciliationRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetValidateDomiciliationResponse
import com.oblelio.rxcommon.observables.Single

interface GetValidateDomiciliationService {
    /**
     * The request and the access token are separate parameters; the
     * GetValidateDomiciliationResponse is delivered through a Single.
     */
    fun getValidateDomiciliation(
        getValidateDomiciliationRequest: GetValidateDomiciliationRequest,
        accessToken: String
    ): Single<GetValidateDomiciliationResponse>
}
